/*
 * Second step of cancelling a publish. Only after the flag save succeeds does it query the entry
 * rows whose publish_oid equals the cancelled objectId, so the flag is changed before any entry is
 * touched. It hands those rows to CancelEntriesCallback. On failure it only shows a toast and
 * leaves the entries as they are.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.SaveCallback;

class CancelSaveCallback extends SaveCallback {
    final CancelConfirmListener parent;

    CancelSaveCallback(CancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            AVQuery<AVObject> avQuery = new AVQuery<>("entry");
            avQuery.whereEqualTo("publish_oid", parent.parent.objectId);
            avQuery.findInBackground(new CancelEntriesCallback(this));
        } else {
            Toast toast = Toast.makeText(parent.parent.adapter.activity.getApplicationContext(), "取消失败", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
