/*
 * Gates the publish action from MainActivity. A signed-in user whose "flag_user" is true goes to
 * PublishActivity. A signed-in user without it gets a centered toast asking them to complete their
 * profile. With no user, a toast asks them to log in, LoginActivity opens and MainActivity
 * finishes.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

class PublishClickListener implements View.OnClickListener {
	final MainActivity activity;
	@Override
	public void onClick(View v) {
		
		AVUser currentUser = AVUser.getCurrentUser();
		if (currentUser != null) {	
			if (currentUser.getBoolean("flag_user")) {
				
				Intent intent = new Intent(this.activity, PublishActivity.class);		
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
								
				
			} else {
				Toast toast=Toast.makeText(activity.getApplicationContext(), "完善所有个人信息后才可发布,谢谢",
						Toast.LENGTH_LONG);
			    toast.setGravity(Gravity.CENTER, 0, 0);
			    toast.show();
			}
		} else {
			Toast toast=Toast.makeText(activity.getApplicationContext(), "如要发布新内容,请先登录.",
					Toast.LENGTH_LONG);
		    toast.setGravity(Gravity.CENTER, 0, 0);
		    toast.show();
			Intent intent=new Intent(this.activity,LoginActivity.class);
        	activity.startActivity(intent);
        	activity.overridePendingTransition(0, 0);
        	// Finishing MainActivity removes it from the back stack, so it is not under the login
        	// screen.
        	activity.finish();
		}
	
	}

	PublishClickListener(MainActivity mainActivity) {
		super();
		activity = mainActivity;
	}	

}
