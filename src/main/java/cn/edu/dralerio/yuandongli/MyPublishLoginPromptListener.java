/*
 * Handles a publish tap by showing a toast that says login is required, then replacing MyActivity
 * with LoginActivity without animation. The toast is built on the application context and is shown
 * before the activity finishes.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class MyPublishLoginPromptListener implements View.OnClickListener{
	final MyActivity myActivity;
	MyPublishLoginPromptListener(MyActivity myActivity) {
		this.myActivity=myActivity;
	}
    /**************************
     *    提示发布前登录
     *************************/
	@Override
	public void onClick(View v) {
		Toast toast = Toast.makeText(
				myActivity.getApplicationContext(), "如要发布新内容,请先登录.",
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		Intent intent=new Intent(myActivity, LoginActivity.class);
		myActivity.startActivity(intent);
		myActivity.overridePendingTransition(0, 0);
		myActivity.finish();
	}
}
