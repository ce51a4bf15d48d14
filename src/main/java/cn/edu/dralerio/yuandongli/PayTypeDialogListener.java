/*
 * Copies the tapped payment label into PublishActivity's buyView. which indexes the same array the
 * dialog was built from, so the written text matches the tapped item.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class PayTypeDialogListener implements DialogInterface.OnClickListener {
    final PayTypeClickListener parent;
    final String[] choiceItems;

    PayTypeDialogListener(PayTypeClickListener parent, String[] choiceItems) {
        this.parent = parent;
        this.choiceItems = choiceItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.buyView.setText(choiceItems[which]);
    }
}
