/*
 * Opens one meet-up's details from its list row. With a signed-in user, it builds an AlertDialog
 * from the captured fields: the positive button gets a SignUpClickListener and the negative a
 * CancelClickListener, and both are given this listener so they read the clicked row's values.
 * Without a user, it shows a centred toast, starts LoginActivity without a transition and finishes
 * the list activity.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

import java.util.Date;

/**
 * Click handler for a row's button. It keeps that row's values so the dialog and the sign-up use
 * the row that was clicked.
 */
class PublishDetailClickListener implements View.OnClickListener {
	/**
	 * The adapter gives the hosting activity, which serves as the dialog context and performs the
	 * navigation.
	 */
	final LookForAdapter adapter;
	/** 发起人的姓名 */
	final String initiatorName;
	final String gender;
	final String school;
	final String college;
	final String count;
	final String entryId;
	/**
	 * The publisher's phone is compared later with the current user's phone to stop users signing
	 * up for their own item.
	 */
	final String authorPhone;
	/**
	 * content, type, place, time and entryId do not appear in the dialog text. They are kept for
	 * the button listeners, which receive this object.
	 */
	final String content;
	final String type;
	final String place;
	final Date time;

	PublishDetailClickListener(LookForAdapter adapter, String initiatorName,
			String gender, String school, String college, String count,
			String entryId, String authorPhone, String content, String type,
			String place, Date time) {
		this.adapter = adapter;
		this.initiatorName = initiatorName;
		this.gender = gender;
		this.school = school;
		this.college = college;
		this.count = count;
		this.entryId = entryId;
		this.authorPhone = authorPhone;
		this.content = content;
		this.type = type;
		this.place = place;
		this.time = time;
	}

	@Override
	public void onClick(View v) {
		// Signed-in users get a summary dialog that offers sign-up. Others are sent to
		// LoginActivity and this list is closed.
		if (AVUser.getCurrentUser() != null) {
			AlertDialog.Builder pickDialog = new AlertDialog.Builder(
					adapter.activity);
			// The fields are joined as they are, so a null field appears as the text "null".
			pickDialog
					.setMessage(
							"发起人："
									+ initiatorName
									+ "\n\n我是"
									+ gender
									+ "生哦\n\n我来自"
									+ school
									+ college
									+ "\n\n我们一共"
									+ count
									+ "个人一起哦!\n\n欢迎一起来!")
					.setPositiveButton("报名参加",
							new SignUpClickListener(this))
					.setNegativeButton("关闭", new CancelClickListener(this))
					.show();
		} else {
			// The toast is made on the application context, not on the activity that finish()
			// closes a few lines below.
			Toast erro = Toast.makeText(adapter.activity.getApplicationContext(),
					"想要查看内容,请先登录.", Toast.LENGTH_LONG);
			erro.setGravity(Gravity.CENTER, 0, 0);
			erro.show();
			Intent intent = new Intent(adapter.activity, LoginActivity.class);
			adapter.activity.startActivity(intent);
			// Passing zero for both animations turns off the switch animation. It has to follow
			// startActivity to apply to that transition.
			adapter.activity.overridePendingTransition(0, 0);
			// Finishing takes the list off the back stack, so leaving LoginActivity does not land
			// on the list again.
			adapter.activity.finish();
		}
	}

}
