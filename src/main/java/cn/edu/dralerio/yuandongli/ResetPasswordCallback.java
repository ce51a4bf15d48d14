/*
 * Reports the result of resetting the password with the SMS code as a centred long toast on
 * ForgetKeyActivity: success when the exception is null, a retry message otherwise. Unlike the
 * login and save callbacks, it starts no other screen on success, so the user stays on the page.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.UpdatePasswordCallback;

/**
     * 重设密码请求判断
     */
    class ResetPasswordCallback extends UpdatePasswordCallback {
        final ResetPasswordClickListener parent;

        ResetPasswordCallback(ResetPasswordClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void done(final AVException e) {
            if (e == null) {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "密码修改成功!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "密码修改失败,请重试", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
