/*
 * Opens LookForActivity from the main screen, passing the game category name as the string extra
 * under the key "extra". The main activity is not finished, so it stays underneath.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MainGameClickListener implements View.OnClickListener{
	final MainActivity mainActivity;
	MainGameClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
/**************
 * 点击进入游戏
 *************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("extra", "游戏");
		intent.setClass(mainActivity, LookForActivity.class);
		mainActivity.startActivity(intent);
	}
}
