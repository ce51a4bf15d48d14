/*
 * Replaces MyActivity with MainActivity without a transition animation. MyActivity is finished, so
 * the screens swap rather than stack.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyToMainListener implements View.OnClickListener {
	final MyActivity myActivity;

	MyToMainListener(MyActivity myActivity) {
		this.myActivity = myActivity;
	}

	/***********************
	 * 跳转到MainActivity
	 *********************************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(myActivity, MainActivity.class);
		myActivity.startActivity(intent);
		myActivity.overridePendingTransition(0, 0);
		myActivity.finish();
	}
}
