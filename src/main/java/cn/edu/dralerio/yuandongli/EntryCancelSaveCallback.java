/*
 * Handles the result of saving a cancelled entry. On success it shows a toast, starts a new
 * MyEntryActivity and finishes the current one, so a fresh list screen replaces it. On failure it
 * only shows a retry toast and leaves the screen as it is.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class EntryCancelSaveCallback extends SaveCallback {
	final EntryCancelConfirmListener entryCancelConfirmListener;
	EntryCancelSaveCallback(EntryCancelConfirmListener entryCancelConfirmListener) {
		this.entryCancelConfirmListener=entryCancelConfirmListener;
	}
	public void done(AVException e) {
		// A null exception means the save succeeded.
		if (e == null) {
			Toast toast = Toast.makeText(
					entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity
							.getApplicationContext(), "成功取消!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			// The list screen starts itself again rather than updating the adapter in place.
			Intent intent = new Intent(
					entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity,
					MyEntryActivity.class);
			entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity
					.startActivity(intent);
			// Turning the transition animation off makes the swap look like an in-place refresh.
			entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity
					.overridePendingTransition(0, 0);
			// Finishing the old instance leaves a single copy of the list screen on the back
			// stack.
			entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity
					.finish();
		} else {
			Toast toast = Toast.makeText(
					entryCancelConfirmListener.entryCancelPromptListener.myAdapter.myEntryActivity
							.getApplicationContext(), "取消失败,请稍后重试!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
}
