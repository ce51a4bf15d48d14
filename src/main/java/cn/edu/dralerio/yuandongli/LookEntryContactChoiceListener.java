/*
 * Records the contact method picked in the choice dialog by writing its label to the activity's
 * typeLabel. The activity is reached through parent.adapter.activity, and its value is replaced on
 * every pick.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

/**标识选择的联系方式*/
    class LookEntryContactChoiceListener implements DialogInterface.OnClickListener {
        final ContactDialogClickListener parent;
        /**
         * The labels shown in the dialog. The which index of onClick points into this array, so
         * the array must list the same items in the same order as the dialog.
         */
        final String[] choices;
        LookEntryContactChoiceListener(ContactDialogClickListener parent, String[] choices) {
            this.parent = parent;
            this.choices = choices;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Stores the label rather than the index, so the action listener switches on the exact
            // text.
            parent.adapter.activity.typeLabel = choices[which];
        }
    }
