/*
 * Moves from the login screen to RegisterActivity and finishes the login screen, so it leaves the
 * back stack; VerifyPhoneCallback later starts a fresh LoginActivity.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

/**
     * 打开注册界面
     **/
    class OpenRegisterClickListener implements View.OnClickListener {
        final LoginActivity activity;

        OpenRegisterClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
