/*
 * Opens LookForActivity from the main screen, passing the "other" category name as the string
 * extra under the key "extra". The main activity stays open underneath.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MainOtherClickListener implements View.OnClickListener{
	final MainActivity mainActivity;
	MainOtherClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
    /**************
	 * 点击进入其它
	 *************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("extra", "其它");
		intent.setClass(mainActivity, LookForActivity.class);
		mainActivity.startActivity(intent);
	}
}
