/*
 * Moves from the login screen to ForgetKeyActivity and finishes the login screen, so back from the
 * reset page does not return to it.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

/**
     * 跳转到忘记密码页面
     **/
    class OpenForgetKeyClickListener implements View.OnClickListener {
        final LoginActivity activity;

        OpenForgetKeyClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, ForgetKeyActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
