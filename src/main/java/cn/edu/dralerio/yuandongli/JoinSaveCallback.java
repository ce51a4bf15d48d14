/*
 * Reports the result of saving an approval made through AgreeEntryClickListener. On success it
 * shows a confirmation toast, opens LookEntryActivity with the publish ID under the "extra" key,
 * and finishes the current activity. On failure it only shows a retry toast.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class JoinSaveCallback extends SaveCallback {
	final AgreeEntryClickListener parent;

	JoinSaveCallback(AgreeEntryClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void done(AVException e) {
		if (e == null) {
			Toast success = Toast.makeText(
					parent.adapter.activity.getApplicationContext(),
					"已成功同意参加!", Toast.LENGTH_LONG);
			success.setGravity(Gravity.CENTER, 0, 0);
			success.show();
			Intent intent = new Intent();
			intent.putExtra("extra", parent.publishId);
			intent.setClass(parent.adapter.activity, LookEntryActivity.class);
			parent.adapter.activity.startActivity(intent);
			// Passing 0 for both animations suppresses the transition, so the switch to the new
			// screen is not animated.
			parent.adapter.activity.overridePendingTransition(0, 0);
			parent.adapter.activity.finish();
		} else {
			Toast error = Toast.makeText(
					parent.adapter.activity.getApplicationContext(),
					"失败,请稍后重试!", Toast.LENGTH_LONG);
			error.setGravity(Gravity.CENTER, 0, 0);
			error.show();
		}
	}
}
