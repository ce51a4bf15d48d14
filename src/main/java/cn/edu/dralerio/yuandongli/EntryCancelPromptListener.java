/*
 * Click handler for a row's cancel-registration button. It shows a yes/no confirmation dialog, and
 * both button listeners hold this instance to reach the row's objectId and the adapter's activity.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class EntryCancelPromptListener implements View.OnClickListener{
	final String objectId;
	final MyEntryAdapter myAdapter;
    EntryCancelPromptListener(MyEntryAdapter myAdapter,String objectId) {
    	this.myAdapter=myAdapter;
    	this.objectId=objectId;
    }
    /*************************
     * 取消报名提示
     *********************************/
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				myAdapter.myEntryActivity).setMessage("是否取消报名?");
		builder.setPositiveButton("是",
				new EntryCancelConfirmListener(this));
		builder.setNegativeButton("否",
				new EntryCancelDeclineListener(
						this));
		builder.create().show();
	}
}
