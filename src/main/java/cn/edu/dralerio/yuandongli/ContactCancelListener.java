/*
 * Negative-button handler for the contact dialog. Its onClick is empty, so pressing the button
 * only lets the AlertDialog dismiss itself, as dialog buttons do by default.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class ContactCancelListener implements
		DialogInterface.OnClickListener {
	final ContactDialogListener dialogListener;

	ContactCancelListener(ContactDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/***********************
	 * 退出对话框
	 *************************/
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
