package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

/**
 * Negative button; nothing has been saved yet, so there is nothing to undo.
 */
class PublishCancelListener implements DialogInterface.OnClickListener {
    final PublishClickListener2 parent;

    PublishCancelListener(PublishClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
