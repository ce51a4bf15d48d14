/*
 * Lists what the signed-in user has published. A background query on "publish" keeps rows whose
 * author is the user's mobile number and whose flag is not "cancel". It sorts them by time, latest
 * first, and returns at most 30. MyPublishQueryCallback receives the results along with this
 * activity. The status bar is translucent and tinted, and back goes to MyActivity.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyPublishActivity extends Activity {
	RelativeLayout container;
	int rowCount;

	ListView listView;
	JSONObject params = new JSONObject();
	/**
	 * Formats a date as yyyy-MM-dd HH:mm, with a new formatter on each call.
	 */
	public static String formatDate(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return dateFormat.format(date);
	}
	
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
		setContentView(R.layout.activity_my_publish);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	setTranslucentStatus(true);
	    }
		SystemBarTintManager tintManager=new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
		listView = (ListView) findViewById(R.id.listView_my_publish);
		AVQuery<AVObject> query = new AVQuery<AVObject>("publish");
		query.whereEqualTo("author", AVUser.getCurrentUser().getMobilePhoneNumber());
		query.whereNotEqualTo("flag", "cancel");
		query.orderByDescending("time");
		// Only the 30 latest rows by time come back; older ones are not loaded by this query.
		query.setLimit(30);
		query.findInBackground(new MyPublishQueryCallback(this));

	}
	@Override    
	public boolean onKeyDown(int keyCode, KeyEvent event){    
	        // Back opens MyActivity without animation and finishes this screen; other keys go to
	        // the superclass.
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
