/*
 * Opens UpdateInfoActivity and finishes MyCenterActivity, so backing out of the edit screen does
 * not return to the center screen. The default transition animation is kept.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyCenterEditInfoListener implements View.OnClickListener{
	final MyCenterActivity myCenterActivity;
	MyCenterEditInfoListener(MyCenterActivity myCenterActivity) {
		this.myCenterActivity=myCenterActivity;
	}
    /************************
     *  点击按钮修改个人信息
     **************************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(myCenterActivity,
				UpdateInfoActivity.class);
		myCenterActivity.startActivity(intent);
		myCenterActivity.finish();
	}

}
