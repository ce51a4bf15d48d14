/*
 * Dialog click handler whose onClick does nothing; it only stores the PublishDetailClickListener
 * passed in.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final PublishDetailClickListener owner;

	CancelClickListener(PublishDetailClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
