/*
 * Handles the result of the profile save started by SaveInfoClickListener. On success it shows a
 * toast, opens MyCenterActivity with the transition animation turned off by the zero resource ids,
 * and finishes the edit screen. On failure it shows a retry toast and the form stays open with its
 * input.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

/**
     * 保存用户信息回调判断
     */
    class SaveInfoCallback extends SaveCallback {
        final SaveInfoClickListener parent;

        SaveInfoCallback(SaveInfoClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void done(final AVException e) {
            if (e == null) {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "保存成功", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                Intent intent = new Intent(parent.activity, MyCenterActivity.class);
                parent.activity.startActivity(intent);
                parent.activity.overridePendingTransition(0, 0);
                parent.activity.finish();
            } else {
                Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "失败,请重试!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
