/*
 * Positive button of the cancel-publish dialog: sets flag "cancel" on the chosen publish row by
 * its objectId and saves in the background, and CancelSaveCallback then updates the row's entries.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

import com.avos.avoscloud.AVObject;

class CancelConfirmListener implements DialogInterface.OnClickListener {
    final CancelPublishClickListener parent;

    CancelConfirmListener(CancelPublishClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AVObject publish = AVObject.createWithoutData("publish", parent.objectId);
        publish.put("flag", "cancel");
        publish.saveInBackground(new CancelSaveCallback(this));
    }
}
