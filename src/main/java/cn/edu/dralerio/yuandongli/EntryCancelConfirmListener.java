/*
 * Positive-button handler of the cancel-registration prompt. It marks the entry record with the
 * row's objectId as cancelled, clears flag_my, and saves in the background;
 * EntryCancelSaveCallback handles the outcome.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

import com.avos.avoscloud.AVObject;

class EntryCancelConfirmListener implements DialogInterface.OnClickListener{
	final EntryCancelPromptListener entryCancelPromptListener;
    EntryCancelConfirmListener(EntryCancelPromptListener entryCancelPromptListener) {
    	this.entryCancelPromptListener=entryCancelPromptListener;
    }
    /******************
     * 确定取消
     **********************/
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// createWithoutData references the existing record by id without fetching it, so only the
		// two fields put below are sent.
		AVObject entryCancel = AVObject.createWithoutData("entry",
				entryCancelPromptListener.objectId);
		entryCancel.put("flag_my", false);
		entryCancel.put("state", "已取消");
		entryCancel.saveInBackground(new EntryCancelSaveCallback(this));
		
	}
}
