/*
 * Receives the result of the background login started by LoginClickListener. A returned user means
 * success: it shows a toast, starts MyActivity and finishes the login screen so that back does not
 * return to it. Otherwise the error code picks the message. Code 215 has its own message about an
 * unverified account, and every other failure gets a generic retry toast.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

/**
     * 判断登录信息
     */
    class LoginCallback extends LogInCallback {
        final LoginClickListener parent;

        LoginCallback(LoginClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void done(AVUser user, AVException e) {
            if (user != null) {

                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "登录成功", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                Intent intent = new Intent(parent.activity, MyActivity.class);
                parent.activity.startActivity(intent);
                parent.activity.finish();
            } else if (e.getCode() == 215) {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "您的账号已注册,但并未验证,请验证后再次尝试,谢谢!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else {

                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "登录失败,请重试!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
