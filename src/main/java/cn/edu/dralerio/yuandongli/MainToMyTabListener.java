/*
 * Behaves exactly like MainToMyListener: it opens MyActivity without animation and finishes the
 * main activity, so the screens swap instead of stacking.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MainToMyTabListener implements View.OnClickListener {
	final MainActivity mainActivity;

	MainToMyTabListener(MainActivity mainActivity) {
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
