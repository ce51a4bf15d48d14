/*
 * Opens LoginActivity and finishes MyActivity, the same as MyToLoginAltListener. The default
 * transition animation is kept here.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class MyToLoginListener implements View.OnClickListener{
    final MyActivity myActivity;
    MyToLoginListener(MyActivity myActivity) {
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
