/*
 * Handles the result of checking the SMS code entered during registration. A null exception means
 * the phone is verified: it shows a toast, starts LoginActivity and finishes the register screen,
 * so the user signs in next. Any exception shows a wrong-code toast and keeps the register screen
 * open for another try.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;

/**
     * 验证手机号回调
     */
    class VerifyPhoneCallback extends AVMobilePhoneVerifyCallback {
        final VerifyPhoneClickListener verifier;

        VerifyPhoneCallback(VerifyPhoneClickListener verifier) {
            this.verifier = verifier;
        }

        @Override
        public void done(final AVException e) {
            if (e == null) {

                Toast toast = Toast.makeText(verifier.activity.getApplicationContext(), "验证成功,欢迎登录", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(verifier.activity, LoginActivity.class);
                verifier.activity.startActivity(intent);
                verifier.activity.finish();
            } else {

                Toast toast = Toast.makeText(verifier.activity.getApplicationContext(), "验证码错误,请检查", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
