/*
 * Opens LookForActivity from the main screen, passing the travel category name as the string extra
 * under the key "extra". The main activity stays open underneath.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MainTravelClickListener implements View.OnClickListener{
	final MainActivity mainActivity;
	MainTravelClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
/**************
 * 点击进入出行
 *************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("extra", "出行");
		intent.setClass(mainActivity, LookForActivity.class);
		mainActivity.startActivity(intent);
	}
}
