/*
 * Negative-button handler of the cancel-registration prompt. Its onClick is empty, so choosing it
 * only dismisses the dialog and leaves the entry unchanged.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class EntryCancelDeclineListener implements DialogInterface.OnClickListener{
	final EntryCancelPromptListener entryCancelPromptListener;
    EntryCancelDeclineListener(EntryCancelPromptListener entryCancelPromptListener) {
    	this.entryCancelPromptListener=entryCancelPromptListener;
    }
    /****************
     * 退出提示对话框
     *******************/
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
