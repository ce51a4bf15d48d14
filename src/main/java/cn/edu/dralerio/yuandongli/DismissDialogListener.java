/*
 * Negative-button handler of the cancel-publish dialog: it does nothing, and the dialog closes on
 * the click.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CancelPublishClickListener parent;

    DismissDialogListener(CancelPublishClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
