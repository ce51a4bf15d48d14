/*
 * Handles taps on the center screen's menu list. Position 0 opens the feedback thread screen
 * through FeedbackAgent and keeps this screen; positions 1 and 2 open AboutActivity and
 * ContactActivity and finish it.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.avos.avoscloud.feedback.FeedbackAgent;

class MyCenterMenuItemClickListener implements AdapterView.OnItemClickListener{
	final MyCenterActivity myCenterActivity;
    MyCenterMenuItemClickListener(MyCenterActivity myCenterActivity) {
    	this.myCenterActivity=myCenterActivity;
    }
    /**********************
     *  转到相应菜单页面
     ***************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions other than 0, 1 and 2 match no case and are ignored.
		switch (position) {
		case 0:
			FeedbackAgent agent = new FeedbackAgent(
					myCenterActivity);
			agent.startDefaultThreadActivity();
			break;
		case 1:
			Intent intent_about = new Intent(myCenterActivity, AboutActivity.class);
			myCenterActivity.startActivity(intent_about);
			myCenterActivity.finish();
			break;
		case 2:
			Intent intent_contact = new Intent(myCenterActivity, ContactActivity.class);
			myCenterActivity.startActivity(intent_contact);
			myCenterActivity.finish();
			break;
		}

	}

}
