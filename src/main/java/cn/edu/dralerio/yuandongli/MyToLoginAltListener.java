/*
 * Opens LoginActivity and finishes MyActivity. Unlike the animation-free screen swaps elsewhere,
 * this one keeps the default transition animation.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyToLoginAltListener implements View.OnClickListener{
    final MyActivity myActivity;
    MyToLoginAltListener(MyActivity myActivity) {
    	this.myActivity=myActivity;
    }
    /***************************
     * 点击跳转到登录界面
     *************************/
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(myActivity, LoginActivity.class);
		myActivity.startActivity(intent);
		myActivity.finish();
	}

}
