/*
 * Decides what happens after the duplicate sign-up query started by SignUpClickListener. Only an
 * error-free empty result can create an entry, and two guards run first: the author cannot sign up
 * for their own item, and a user whose flag_user is false is sent to UpdateInfoActivity. If both
 * pass, it builds an "entry" row from the item data held in owner.owner plus the current user's
 * profile fields. It then saves the row in the background, and SignUpSaveCallback handles the
 * result.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;

import java.util.List;

class CheckEntryFindCallback extends FindCallback<AVObject> {
	final SignUpClickListener owner;

	CheckEntryFindCallback(SignUpClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void done(List<AVObject> list, AVException e) {
		if (e == null && list.size() == 0) {
			// Requires a logged-in user, because getCurrentUser is dereferenced without a check
			// here and in the branches below.
			if (owner.owner.authorPhone.equals(AVUser.getCurrentUser()
					.getMobilePhoneNumber())) {
				Toast error = Toast.makeText(owner.owner.adapter.activity
						.getApplicationContext(), "这是您自己发布的呀!",
						Toast.LENGTH_LONG);
				error.setGravity(Gravity.CENTER, 0, 0);
				error.show();
			} else if (!AVUser.getCurrentUser().getBoolean("flag_user")) {
				Toast error = Toast.makeText(owner.owner.adapter.activity
						.getApplicationContext(), "请先完善信息才可报名!",
						Toast.LENGTH_LONG);
				error.setGravity(Gravity.CENTER, 0, 0);
				error.show();
				Intent intent = new Intent(owner.owner.adapter.activity,
						UpdateInfoActivity.class);
				owner.owner.adapter.activity.startActivity(intent);
				// finish removes the current screen, so pressing Back from the profile form does
				// not return to it.
				owner.owner.adapter.activity.finish();
			} else {
				AVObject entry = new AVObject("entry");// 建立同意参加任务表
				entry.put("publish_oid", owner.owner.entryId);// 放入发布任务的ID
				entry.put("my_phone", AVUser.getCurrentUser()
						.getMobilePhoneNumber());// 放入我的联系方式
				// A new entry starts unapproved with state 已报名, and flag_my true is what the query
				// in SignUpClickListener matches on.
				entry.put("agree", false);
				entry.put("flag_my", true);
				entry.put("state", "已报名");
				entry.put("author_phone", owner.owner.authorPhone);// 放入作者的联系方式
				entry.put("content", owner.owner.content);
				entry.put("type", owner.owner.type);
				entry.put("place", owner.owner.place);
				entry.put("time", owner.owner.time);
				entry.put("num", AVUser.getCurrentUser().getString("num"));
				entry.put("college", AVUser.getCurrentUser().getString(
						"college"));
				entry.put("school", AVUser.getCurrentUser().getString("school"));
				entry.put("name", AVUser.getCurrentUser().getString("name"));
				entry.put("gender", AVUser.getCurrentUser().getString("gender"));
				entry.saveInBackground(new SignUpSaveCallback(this));
			}
		} else if (e == null) {// 已经报过名
			Toast erro = Toast.makeText(owner.owner.adapter.activity
					.getApplicationContext(), "已经报过名,请在我的报名中查看!",
					Toast.LENGTH_LONG);
			erro.setGravity(Gravity.CENTER, 0, 0);
			erro.show();
		} else {// 报名失败
			Toast erro = Toast.makeText(owner.owner.adapter.activity
					.getApplicationContext(), "报名失败,请重试!",
					Toast.LENGTH_LONG);
			erro.setGravity(Gravity.CENTER, 0, 0);
			erro.show();
		}
	}
}
