/*
 * Re-reads the trimmed phone text into RegisterActivity.phoneText and requests a phone
 * verification code for it, with MobileCodeSendCallback handling the reply.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVUser;

class RequestVerifyClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RequestVerifyClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneText = activity.phoneEdit.getText().toString().trim();
        AVUser.requestMobilePhoneVerifyInBackground(activity.phoneText, new MobileCodeSendCallback(this));
    }
}
