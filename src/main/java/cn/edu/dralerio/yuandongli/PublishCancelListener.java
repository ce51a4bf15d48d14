/*
 * Negative-button handler of the publish confirmation dialog: it does nothing, so nothing is saved
 * and the form keeps its values.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class PublishCancelListener implements DialogInterface.OnClickListener {
    final PublishSubmitClickListener parent;

    PublishCancelListener(PublishSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
