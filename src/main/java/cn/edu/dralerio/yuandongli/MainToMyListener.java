/*
 * Replaces the main screen with MyActivity with the transition animation turned off. The main
 * activity is finished, so the two screens swap rather than stack.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MainToMyListener implements View.OnClickListener {
	final MainActivity mainActivity;

	MainToMyListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/************************
	 * 跳转到MyActivity
	 *****************************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(mainActivity, MyActivity.class);
		mainActivity.startActivity(intent);
		mainActivity.overridePendingTransition(0, 0);
		mainActivity.finish();
	}
}
