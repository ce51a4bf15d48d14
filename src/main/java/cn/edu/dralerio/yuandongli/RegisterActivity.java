/*
 * The registration screen. onCreate binds the phone, password and code fields and three buttons.
 * Each button gets its own listener built with this activity: RegisterClickListener,
 * RequestVerifyClickListener and VerifyPhoneClickListener. The fields are package-visible, so
 * those listeners can reach them. The status bar is translucent and tinted, and back returns to
 * LoginActivity.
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
import android.widget.Button;
import android.widget.EditText;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class RegisterActivity extends Activity {
	EditText phoneEdit,passwordEdit,verifyEdit;
	String phoneText,passwordText,codeText;
	private Button registerButton,getVerifyButton,verifyButton;
	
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
		setContentView(R.layout.activity_register);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	setTranslucentStatus(true);
	    }
		SystemBarTintManager tintManager=new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
		phoneEdit=(EditText)findViewById(R.id.editText_phone_reg);
		passwordEdit=(EditText)findViewById(R.id.editText_pwd_reg);
		verifyEdit=(EditText)findViewById(R.id.editText_verify);
		
		getVerifyButton=(Button)findViewById(R.id.button_getverify);
		registerButton=(Button)findViewById(R.id.button_register);
		verifyButton=(Button)findViewById(R.id.button_verify);
		registerButton.setOnClickListener(new RegisterClickListener(this));
		getVerifyButton.setOnClickListener(new RequestVerifyClickListener(this));
		verifyButton.setOnClickListener(new VerifyPhoneClickListener(this));
	}
	@Override    
	public boolean onKeyDown(int keyCode, KeyEvent event){    
	        // Back opens LoginActivity without animation and finishes registration, so the key
	        // never reaches the default handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {    
	            Intent intent = new Intent(this, LoginActivity.class);
	            this.startActivity(intent);
	            overridePendingTransition(0, 0);
	        	finish();   
	        	return true;  
	        }else  
	        	return super.onKeyDown(keyCode, event);     
	 }	
}
