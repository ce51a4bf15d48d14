package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class SingCategoryListener implements View.OnClickListener {
	final MainActivity activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The category text travels to LookForActivity under the key "extra".
		intent.putExtra("extra", "唱歌");
		intent.setClass(this.activity, LookForActivity.class);
		activity.startActivity(intent);
	}

	SingCategoryListener(MainActivity mainActivity) {
		super();
		activity = mainActivity;
	}
}
