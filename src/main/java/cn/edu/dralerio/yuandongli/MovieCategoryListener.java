/*
 * Click handler that opens LookForActivity with the extra "extra" set to the movie label, started
 * from the MainActivity it holds.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MovieCategoryListener implements View.OnClickListener {
	final MainActivity activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("extra", "电影");
		intent.setClass(this.activity, LookForActivity.class);
		activity.startActivity(intent);
	}

	MovieCategoryListener(MainActivity mainActivity) {
		super();
		activity = mainActivity;
	}
}
