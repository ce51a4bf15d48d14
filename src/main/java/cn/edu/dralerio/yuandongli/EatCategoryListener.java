/*
 * Click handler that opens LookForActivity with the extra "extra" set to the eating label, started
 * from the MainActivity it holds.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class EatCategoryListener implements View.OnClickListener {
	final MainActivity activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("extra", "吃饭");
		intent.setClass(this.activity, LookForActivity.class);
		activity.startActivity(intent);
	}

	EatCategoryListener(MainActivity mainActivity) {
		super();
		activity = mainActivity;
	}
}
