/*
 * Gates publishing on the current user's flag_user field. When it is true, PublishActivity opens
 * without animation and the center screen stays; otherwise a toast asks the user to complete their
 * profile.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

class MyCenterPublishListener implements View.OnClickListener{
	final MyCenterActivity myCenterActivity;
	MyCenterPublishListener(MyCenterActivity myCenterActivity) {
		this.myCenterActivity=myCenterActivity;
	}
    /****************************
     * 先判断是否信息完善
     *************************/
	@Override
	public void onClick(View v) {
		// The current user is dereferenced directly, so a user must be logged in before this
		// listener fires.
		boolean flag_user = AVUser.getCurrentUser().getBoolean(
				"flag_user");
		if (flag_user) {
			Intent intent = new Intent(myCenterActivity,
					PublishActivity.class);
			myCenterActivity.startActivity(intent);
			myCenterActivity.overridePendingTransition(0, 0);
		} else {
			Toast toast = Toast.makeText(
					myCenterActivity.getApplicationContext(),
					"完善所有个人信息后才可发布,谢谢", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

}
