package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class SportCategoryListener implements View.OnClickListener {
	final MainActivity activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The category text travels to LookForActivity under the key "extra".
		intent.putExtra("extra", "运动");
		intent.setClass(this.activity, LookForActivity.class);
		activity.startActivity(intent);
	}

	SportCategoryListener(MainActivity mainActivity) {
		super();
		activity = mainActivity;
	}
}
