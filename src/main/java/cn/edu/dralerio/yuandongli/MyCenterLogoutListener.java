/*
 * Logs the current user out, then replaces the center screen with MyActivity without animation.
 * Finishing the center screen keeps the logged-in view off the back stack.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

import com.avos.avoscloud.AVUser;

class MyCenterLogoutListener implements View.OnClickListener{
	final MyCenterActivity myCenterActivity;
	MyCenterLogoutListener(MyCenterActivity myCenterActivity) {
		this.myCenterActivity=myCenterActivity;
	}
    /******************
     *    注销
     ******************/
	@Override
	public void onClick(View v) {
		AVUser.logOut(); // 清除缓存用户对象
		Intent intent = new Intent(myCenterActivity,
				MyActivity.class);
		myCenterActivity.startActivity(intent);
		myCenterActivity.overridePendingTransition(0, 0);
		myCenterActivity.finish();
	}

}
