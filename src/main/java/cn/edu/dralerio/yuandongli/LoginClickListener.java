/*
 * Reads the phone and password fields, trims them and stores them on LoginActivity. It starts a
 * background login with LoginCallback only if both are non-empty; otherwise it shows a toast and
 * makes no request.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

/**
     * 登录响应
     */
    class LoginClickListener implements View.OnClickListener {
        final LoginActivity activity;

        LoginClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.phone = activity.phoneEdit.getText().toString().trim();
            activity.password = activity.pwdEdit.getText().toString().trim();

            // Trimming comes first, so input made only of spaces counts as empty.
            if (activity.phone == null || activity.phone.length() == 0 || activity.password.length() == 0) {
                Toast toast = Toast.makeText(activity.getApplicationContext(), "账号密码不能为空", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                AVUser.logInInBackground(activity.phone, activity.password, new LoginCallback(this));
            }
        }
    }
