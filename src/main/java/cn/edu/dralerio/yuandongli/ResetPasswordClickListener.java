/*
 * Reads and trims the verification code and the new password, stores them on ForgetKeyActivity and
 * submits both in one background reset request. The code must be one sent by
 * RequestResetCodeClickListener, and ResetPasswordCallback shows the result.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVUser;

/**
     * 发送重设密码请求
     */
    class ResetPasswordClickListener implements View.OnClickListener {
        final ForgetKeyActivity activity;

        ResetPasswordClickListener(ForgetKeyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.verifyCode = activity.verifyEdit.getText().toString().trim();
            activity.password = activity.pwdEdit.getText().toString().trim();
            AVUser.resetPasswordBySmsCodeInBackground(activity.verifyCode, activity.password, new ResetPasswordCallback(this));
        }
    }
