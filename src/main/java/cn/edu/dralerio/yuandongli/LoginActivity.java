/*
 * Login screen, shown full screen. It binds the phone and password fields, the login button, and
 * the register and forgot-password links. Each of these gets a listener constructed with this
 * activity. Back goes to MyActivity instead of leaving the app.
 */
package cn.edu.dralerio.yuandongli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

//登录界面
public class LoginActivity extends Activity {
    private TextView registerText;
    private TextView forgetText;
    private Button loginButton;
    /**
     * Package access lets same-package listeners reach these inputs.
     */
    EditText phoneEdit;
    EditText pwdEdit;
    /**
     * Not assigned in this class; they start as null.
     */
    String phone;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is applied before setContentView and hides the status bar, so this
        // screen does not use the tint manager.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_login);

        registerText = (TextView) findViewById(R.id.textView_register);
        forgetText = (TextView) findViewById(R.id.textView_forget);
        loginButton = (Button) findViewById(R.id.button_login);
        phoneEdit = (EditText) findViewById(R.id.editText_phone);
        pwdEdit = (EditText) findViewById(R.id.editText_pwd);

        //设置按钮监听器
        loginButton.setOnClickListener(new LoginClickListener(this));
        // Register and forgot-password are plain TextViews that are made clickable by giving them
        // listeners.
        registerText.setOnClickListener(new OpenRegisterClickListener(this));
        forgetText.setOnClickListener(new OpenForgetKeyClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                //返回到MyActivity界面
                Intent intent = new Intent(this,MyActivity.class);
                // Back opens MyActivity without animation and finishes login, so it leaves the
                // back stack.
                startActivity(intent);
                overridePendingTransition(0,0);
                finish();
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }

        return res;
    }


}
