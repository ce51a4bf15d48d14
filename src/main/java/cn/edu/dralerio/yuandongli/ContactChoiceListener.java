/*
 * Records the tapped single-choice item by copying items[which] into MyEntryActivity.label.
 * ContactChoiceConfirmListener reads that field when confirm is pressed.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class ContactChoiceListener implements
		DialogInterface.OnClickListener {
	final ContactDialogListener dialogListener;
	final String[] items;

	ContactChoiceListener(
			ContactDialogListener dialogListener, String[] items) {
		this.dialogListener = dialogListener;
		this.items = items;

	}

	public void onClick(DialogInterface dialog, int which) {
		dialogListener.myAdapter.myEntryActivity.label = items[which];
	};
}
