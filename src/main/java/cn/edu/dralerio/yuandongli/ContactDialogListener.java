/*
 * Click handler for a row's phone button. It builds a dialog offering SMS or a call, and each of
 * its listeners holds this instance to reach the phone number and the activity.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class ContactDialogListener implements View.OnClickListener {
	final MyEntryAdapter myAdapter;
	final String phone;

	ContactDialogListener(MyEntryAdapter myAdapter, String phone) {
		this.myAdapter = myAdapter;
		this.phone = phone;
	}

	/***************
	 * 联系发布人对话框的弹出和点击监听
	 ********************/
	@Override
	public void onClick(View v) {
		final String[] items = new String[] { "发短信", "直接拨打电话" };
		// A checkedItem of -1 starts with nothing selected, so label keeps its earlier value until
		// an item is tapped.
		AlertDialog.Builder builder = new AlertDialog.Builder(
				myAdapter.myEntryActivity)
				.setSingleChoiceItems(items, -1, new ContactChoiceListener(this,
						items));
		builder.setPositiveButton("确定",
				new ContactChoiceConfirmListener(this));
		builder.setNegativeButton("取消", new ContactCancelListener(
				this));
		builder.create().show();
	}
}
