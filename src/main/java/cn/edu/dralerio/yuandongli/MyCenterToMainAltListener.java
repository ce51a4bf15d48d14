/*
 * Returns from the center screen to MainActivity with the animation turned off. The center screen
 * is finished so the screens swap instead of stacking, the same as MyCenterToMainListener.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyCenterToMainAltListener implements View.OnClickListener{
	final MyCenterActivity myCenterActivity;
	MyCenterToMainAltListener(MyCenterActivity myCenterActivity) {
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
