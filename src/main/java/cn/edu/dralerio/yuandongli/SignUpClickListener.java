/*
 * Starts the sign-up check when its dialog button is pressed. It queries "entry" for a row with
 * this item's ID, the current user's phone and flag_my not false, then lets CheckEntryFindCallback
 * decide.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

class SignUpClickListener implements DialogInterface.OnClickListener {
	final PublishDetailClickListener owner;

	SignUpClickListener(PublishDetailClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AVQuery<AVObject> query = new AVQuery<AVObject>("entry");
		query.whereEqualTo("publish_oid", owner.entryId);
		query.whereEqualTo("my_phone", AVUser.getCurrentUser()
				.getMobilePhoneNumber());
		query.whereNotEqualTo("flag_my", false);
		query.findInBackground(new CheckEntryFindCallback(this));
	}

}
