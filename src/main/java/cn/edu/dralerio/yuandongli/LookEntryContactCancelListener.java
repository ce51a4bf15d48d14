/*
 * Handles the negative button of the contact-method dialog opened through
 * ContactDialogClickListener. It keeps that listener as parent, and its click changes nothing.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

/**取消操作*/
    class LookEntryContactCancelListener implements DialogInterface.OnClickListener {
        final ContactDialogClickListener parent;
        LookEntryContactCancelListener(ContactDialogClickListener parent) {
            this.parent = parent;
        }
        /**
         * Does nothing, since the dialog closes by itself after the negative button is pressed.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }
