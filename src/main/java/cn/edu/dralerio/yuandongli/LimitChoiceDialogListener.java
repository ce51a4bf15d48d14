/*
 * Copies the tapped restriction label into PublishActivity's objView. which is an index into the
 * same array the dialog was built from, so it matches the shown item.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class LimitChoiceDialogListener implements DialogInterface.OnClickListener {
    final LimitChoiceClickListener parent;
    final String[] choiceItems;

    LimitChoiceDialogListener(LimitChoiceClickListener parent, String[] choiceItems) {
        this.parent = parent;
        this.choiceItems = choiceItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.objView.setText(choiceItems[which]);
    }
}
