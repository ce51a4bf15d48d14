/*
 * Shows the collection layout under a translucent, tinted status bar. The back key goes to
 * MyActivity instead of getting the default handling.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class MyCollectionActivity extends Activity {
	
	@TargetApi(Build.VERSION_CODES.KITKAT) 
	private void setTranslucentStatus(boolean on){
	    Window win =getWindow();
	    android.view.WindowManager.LayoutParams winParams =win.getAttributes();
	    final int bits =WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;  
	    if(on){
	        winParams.flags|= bits;
	    }else{
	        winParams.flags  &= ~bits;
	    }
	    win.setAttributes(winParams);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//状态栏透明color
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	setTranslucentStatus(true);
	    }
		// The tint manager colors the area behind the translucent status bar with the
		// StatusBarTint resource.
		SystemBarTintManager tintManager=new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
	}
	@Override    
	public boolean onKeyDown(int keyCode, KeyEvent event){    
	        // Back opens MyActivity with no transition animation and finishes this screen.
	        // Returning true stops the default handling, and other keys go to the superclass.
	        if (keyCode == KeyEvent.KEYCODE_BACK){ 
	        	//实现点击返回键 直接跳转到MyActivity
	        	Intent intent=new Intent(this,MyActivity.class);
	        	startActivity(intent);
	        	overridePendingTransition(0,0);
	        	finish();
	        	return true;    
	        }else  
	        	return super.onKeyDown(keyCode, event);     
	 }
}
