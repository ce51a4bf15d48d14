/*
 * Reads and trims the phone field, stores it on ForgetKeyActivity, and asks the service to send a
 * password-reset SMS code to that number; ResetCodeSentCallback reports the outcome.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVUser;

/**重置密码请求发送*/
    class RequestResetCodeClickListener implements View.OnClickListener {
        final ForgetKeyActivity activity;

        RequestResetCodeClickListener(ForgetKeyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.phone = activity.phoneEdit.getText().toString().trim();
            AVUser.requestPasswordResetBySmsCodeInBackground(activity.phone, new ResetCodeSentCallback(this));
        }
    }
