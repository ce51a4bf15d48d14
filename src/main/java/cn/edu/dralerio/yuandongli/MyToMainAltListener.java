/*
 * Replaces MyActivity with MainActivity with the transition animation turned off. MyActivity is
 * finished, so the two screens swap instead of stacking.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyToMainAltListener implements View.OnClickListener {
	final MyActivity myActivity;

	MyToMainAltListener(MyActivity myActivity) {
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
