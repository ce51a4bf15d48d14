/*
 * Copies the tapped headcount into PublishActivity's countView. which indexes the same array the
 * dialog shows, so index 0 writes "2" and index 8 writes "10".
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class PeopleCountDialogListener implements DialogInterface.OnClickListener {
    final PeopleCountClickListener parent;
    final String[] choiceItems;

    PeopleCountDialogListener(PeopleCountClickListener parent, String[] choiceItems) {
        this.parent = parent;
        this.choiceItems = choiceItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Writes the digit text that PublishSubmitClickListener later parses into count.
        parent.activity.countView.setText(choiceItems[which]);
    }
}
