/*
 * Gives the date-time picker dialog a cancel-button handler whose click does nothing. The picker's
 * target text is left as it was.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class DateTimePickerCancelListener implements
		DialogInterface.OnClickListener {
	final DateTimePickerDialog dateTimePickerDialog;

	DateTimePickerCancelListener(
			DateTimePickerDialog dateTimePickerDialog) {
		this.dateTimePickerDialog = dateTimePickerDialog;
	}

	/*******************
	 * 取消对话框
	 *********************/
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
