/*
 * Reports whether the request for a verification SMS succeeded, as a centred long toast on the
 * activity of the RequestVerifyClickListener that made the request. A null exception means the
 * code was sent; any exception gives the retry message, and nothing else changes.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.RequestMobileCodeCallback;

/**
     * 获取验证码回调，发送验证码
     */
    class MobileCodeSendCallback extends RequestMobileCodeCallback {
        final RequestVerifyClickListener owner;

        MobileCodeSendCallback(RequestVerifyClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void done(final AVException e) {

            if (e == null) {
                Toast toast = Toast.makeText(owner.activity.getApplicationContext(), "验证码已发送,请查收!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else {
                Toast toast = Toast.makeText(owner.activity.getApplicationContext(), "验证码发送失败,请重试", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
