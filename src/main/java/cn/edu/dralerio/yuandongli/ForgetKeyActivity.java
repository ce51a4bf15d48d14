/*
 * Password-reset screen. It binds the phone, verification-code and new-password fields and two
 * buttons. The get-code button gets a RequestResetCodeClickListener and the verify button a
 * ResetPasswordClickListener, each built with this activity. The EditText and String fields have
 * package access, so classes in the same package can reach them. Back returns to LoginActivity
 * rather than to the main screens.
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

//忘记密码界面
public class ForgetKeyActivity extends Activity {
    private Button getVerifyButton;
    private Button verifyButton;
    /**
     * Package-private rather than private, so same-package classes such as the listeners can read
     * these views.
     */
    EditText phoneEdit;
    EditText verifyEdit;
    EditText pwdEdit;

    /**
     * These start as null; nothing in this class assigns them.
     */
    String phone;
    String verifyCode;
    String password;

    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Toggles only the translucent-status bit and keeps the other window flags.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on)
        {winParams.flags |= bits;
        } else
        {winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_forget_key);
        //状态栏渲染
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        phoneEdit = (EditText) findViewById(R.id.editText_phone);
        verifyEdit = (EditText) findViewById(R.id.editText_verify);
        pwdEdit = (EditText) findViewById(R.id.editText_pwd);
        getVerifyButton = (Button) findViewById(R.id.button_getverify);
        verifyButton = (Button) findViewById(R.id.button_verify);

        //设置按钮监听器
        getVerifyButton.setOnClickListener(new RequestResetCodeClickListener(this));
        // Both listeners hold this activity, which gives them a route to its fields.
        verifyButton.setOnClickListener(new ResetPasswordClickListener(this));
    }

    //监听回退键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                //返回到登录界面
                Intent intent = new Intent(this,LoginActivity.class);
                // Back leads to LoginActivity, not MyActivity, and is shown without animation.
                startActivity(intent);
                overridePendingTransition(0,0);
                // finish removes the reset screen so back from login does not return here.
                finish();
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }

        return res;
    }


}
