/*
 * Returns from the center screen to MainActivity with the transition animation turned off. The
 * center screen is finished, so the two screens replace each other instead of stacking.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyCenterToMainListener implements View.OnClickListener{
	final MyCenterActivity myCenterActivity;
	MyCenterToMainListener(MyCenterActivity myCenterActivity) {
		this.myCenterActivity=myCenterActivity;
	}
    /**********************
     *    点击跳转到主页
     ***********************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(myCenterActivity,
				MainActivity.class);
		myCenterActivity.startActivity(intent);
		myCenterActivity.overridePendingTransition(0, 0);
		myCenterActivity.finish();
	}

}
