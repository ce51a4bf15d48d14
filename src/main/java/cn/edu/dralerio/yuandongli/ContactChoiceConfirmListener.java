/*
 * Positive-button handler of the contact dialog. It reads the option last stored in
 * MyEntryActivity.label and either opens an SMS composer or places a call, using the row's phone
 * number.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.avos.avoscloud.AVUser;

class ContactChoiceConfirmListener implements
		DialogInterface.OnClickListener {
	final ContactDialogListener dialogListener;

	ContactChoiceConfirmListener(
			ContactDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/***********************
	 * 选择对话框点击监听
	 *************************/
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// label is written by ContactChoiceListener when an item is tapped. A value matching
		// neither case falls to default, and nothing is launched.
		switch (dialogListener.myAdapter.myEntryActivity.label) {
		case "发短信":
			Intent intent_note = new Intent();
			intent_note.setAction(Intent.ACTION_SENDTO);
			intent_note.setData(Uri.parse("smsto:" + dialogListener.phone));
			// The prefilled SMS text includes the current user's name field, so a user must be
			// logged in here.
			intent_note.putExtra("sms_body", "你好,我是"
					+ AVUser.getCurrentUser().get("name") + ",我报名了你的约会,我们约一下具体事宜吧!");
			dialogListener.myAdapter.myEntryActivity.startActivity(intent_note);
			break;
		case "直接拨打电话":
			Intent intent_call = new Intent();
			// ACTION_CALL dials at once without showing the dialer, which needs the CALL_PHONE
			// permission.
			intent_call.setAction(Intent.ACTION_CALL);
			intent_call.setData(Uri.parse("tel:" + dialogListener.phone));
			dialogListener.myAdapter.myEntryActivity.startActivity(intent_call);
			break;
		default:
			break;
		}
	}
}
