/*
 * Reports the sign-up result with a centered toast. Success tells the user a verification code was
 * sent to the phone, and failure asks them to retry. Nothing else changes, and the input on
 * RegisterActivity keeps its values either way.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SignUpCallback;

class RegisterSignUpCallback extends SignUpCallback {
    final RegisterClickListener parent;

    RegisterSignUpCallback(RegisterClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "验证码已发送,请验证您的手机", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "注册失败,请重试!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
