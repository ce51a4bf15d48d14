/*
 * Reads and trims the code from the register screen's verify field, stores it on RegisterActivity
 * as codeText, and sends it for phone verification; VerifyPhoneCallback acts on the result.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVUser;

/**
     * 验证手机号
     */
    class VerifyPhoneClickListener implements View.OnClickListener {
        final RegisterActivity activity;

        VerifyPhoneClickListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.codeText = activity.verifyEdit.getText().toString().trim();
            AVUser.verifyMobilePhoneInBackground(activity.codeText, new VerifyPhoneCallback(this));
        }
    }
