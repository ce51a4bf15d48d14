/*
 * Lists the signed-in user's entries. onCreate makes the status bar translucent and tinted, then
 * finds the list view. It starts a background query on the "entry" class for rows whose my_phone
 * matches the user's mobile number, newest update first. MyEntryQueryCallback gets the results
 * together with this activity, so it can reach listView and the other package-visible fields. Back
 * returns to MyActivity.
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

public class MyEntryActivity extends Activity {
	ListView listView;
	RelativeLayout container;
	JSONObject params = new JSONObject();
	int rowCount;
	String label = "发短信";
	/**
	 * Formats a date as yyyy-MM-dd HH:mm in the default time zone. It creates a new formatter on
	 * each call, so no SimpleDateFormat is shared.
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
		setContentView(R.layout.activity_my_entry);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	setTranslucentStatus(true);
	    }
		SystemBarTintManager tintManager=new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
		listView = (ListView) findViewById(R.id.listView_my_entry);
		AVQuery<AVObject> query = new AVQuery<AVObject>("entry");
		// The current user's phone number is read straight away, so this needs getCurrentUser to
		// return a user.
		query.whereEqualTo("my_phone", AVUser.getCurrentUser()
				.getMobilePhoneNumber());
		query.orderByDescending("updatedAt");
		// The query runs off the main thread, so onCreate returns before any results arrive.
		query.findInBackground(new MyEntryQueryCallback(this));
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
