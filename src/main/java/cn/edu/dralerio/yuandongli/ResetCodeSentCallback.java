/*
 * Reports the outcome of the reset-code request made by RequestResetCodeClickListener as a centred
 * long toast. A null exception means the SMS was sent and the code can then be entered for
 * ResetPasswordClickListener; any exception asks for a retry. The page stays open either way.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.RequestMobileCodeCallback;

/**
     * 验证请求发送回调
     */
    class ResetCodeSentCallback extends RequestMobileCodeCallback {
        final RequestResetCodeClickListener parent;

        ResetCodeSentCallback(RequestResetCodeClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void done(final AVException e) {

            if (e == null) {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "验证码已发送,请查收!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "验证码发送失败,请重试", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
