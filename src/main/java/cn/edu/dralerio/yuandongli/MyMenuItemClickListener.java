/*
 * Handles menu taps on MyActivity. Position 0 opens the feedback thread screen through
 * FeedbackAgent without leaving; positions 1 and 2 open AboutActivity and ContactActivity and
 * finish MyActivity. Other positions do nothing.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.avos.avoscloud.feedback.FeedbackAgent;

class MyMenuItemClickListener implements AdapterView.OnItemClickListener {
	final MyActivity myActivity;

	MyMenuItemClickListener(MyActivity myActivity) {
		this.myActivity = myActivity;
	}

	/**********************
	 * 转到相应菜单页面
	 ***************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			// The feedback screen opens over MyActivity, so pressing back returns here.
			FeedbackAgent agent = new FeedbackAgent(myActivity);
			agent.startDefaultThreadActivity();
			break;
		case 1:
			Intent intent_about = new Intent(myActivity, AboutActivity.class);
			myActivity.startActivity(intent_about);
			myActivity.finish();
			break;
		case 2:
			Intent intent_contact = new Intent(myActivity,
					ContactActivity.class);
			myActivity.startActivity(intent_contact);
			myActivity.finish();
			break;
		}

	}
}
