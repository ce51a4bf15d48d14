/*
 * Receives the result of the registrations query. On success it records the count, shows an
 * empty-state message when there are no results, copies each result into params and installs a new
 * MyEntryAdapter on the list. On error it only shows a toast.
 */
package cn.edu.dralerio.yuandongli;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

/**
 * Fills MyEntryActivity from the query: rowCount holds the row count and params holds one row per
 * string index.
 */
class MyEntryQueryCallback extends FindCallback<AVObject>{
	final MyEntryActivity myEntryActivity;
    MyEntryQueryCallback(MyEntryActivity myEntryActivity) {
    	this.myEntryActivity=myEntryActivity;
    }
	@Override
	public void done(List<AVObject> dataList, AVException ex) {
		if (ex == null) {
			// This must be set before the adapter is created, because getCount returns it.
			myEntryActivity.rowCount = dataList.size();
			if(myEntryActivity.rowCount==0)
			{
				// With zero results the container gets an empty-state background and a centred
				// white message sized in fixed pixels.
				myEntryActivity.container = (RelativeLayout) myEntryActivity.findViewById(R.id.rl_my_entry);
				myEntryActivity.container.setBackgroundResource(R.drawable.look_for_empty);
				LinearLayout ll=new LinearLayout(myEntryActivity);
				TextView tv=new TextView(myEntryActivity);
				tv.setText("亲,您还没有报名过活动,赶快来参加吧!");
				tv.setTextColor(myEntryActivity.getResources().getColor(R.color.White));
				tv.setTextSize(20);
				tv.setHeight(1000);
				tv.setWidth(3000);
				tv.setGravity(Gravity.CENTER);
				ll.addView(tv);
				myEntryActivity.container.addView(ll);
				
			}
			// Keys run from "0" to rowCount-1. For example, three results are stored under "0",
			// "1" and "2", the keys the adapter reads by position.
			for (int i = 0; i < myEntryActivity.rowCount; i++) {
				myEntryActivity.params.put("" + i, dataList.get(i));
			}
			// The adapter is still set when rowCount is 0, which gives an empty list over the
			// message.
			MyEntryAdapter adapter = new MyEntryAdapter(myEntryActivity, myEntryActivity);
			myEntryActivity.listView.setAdapter(adapter);
		} else {
			Toast toast = Toast.makeText(
					myEntryActivity.getApplicationContext(), "出错了,请重试!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}

	}
}
