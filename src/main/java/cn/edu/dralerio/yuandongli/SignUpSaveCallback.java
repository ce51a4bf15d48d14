/*
 * Reports the result of a sign-up save with a centred long toast: a success message when the
 * backend passes a null exception, and a retry message for any error. It is built by
 * CheckEntryFindCallback. It reaches the activity for its context through three owner links and
 * then the adapter.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class SignUpSaveCallback extends SaveCallback {
	final CheckEntryFindCallback owner;

	@Override
	public void done(AVException e) {
		// A null exception means the save succeeded, and any error shows the retry toast. The
		// context is reached through the owner chain, so every link must be set.
		if (e == null) {
			Toast toast=Toast.makeText(owner.owner.owner.adapter.activity.getApplicationContext(), "报名已成功,请在我的报名中查看!",
					Toast.LENGTH_LONG);
		    toast.setGravity(Gravity.CENTER, 0, 0);
		    toast.show();
		} else {
			Toast toast=Toast.makeText(owner.owner.owner.adapter.activity.getApplicationContext(), "报名失败,请重试!",
					Toast.LENGTH_LONG);
		    toast.setGravity(Gravity.CENTER, 0, 0);
		    toast.show();
		}

	}

	/**
	 * The owner is the find callback that created this one. It is set once here and only read in
	 * done().
	 */
	SignUpSaveCallback(CheckEntryFindCallback checkEntryFindCallback) {
		super();
		owner = checkEntryFindCallback;
	}
}
