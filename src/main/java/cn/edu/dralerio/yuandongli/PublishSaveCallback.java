/*
 * Reports the publish save. On success it shows a toast pointing to the my-publish list and
 * finishes PublishActivity. On failure it shows a retry toast and keeps the form open, so the user
 * can submit and confirm again.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class PublishSaveCallback extends SaveCallback {
    final PublishConfirmListener parent;

    PublishSaveCallback(PublishConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            Toast toast = Toast.makeText(parent.parent.activity.getApplicationContext(), "发布成功,请在我的发布中查看!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            parent.parent.activity.finish();
        }
        else {
            Toast toast = Toast.makeText(parent.parent.activity.getApplicationContext(), "发布失败,请稍后重试!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
