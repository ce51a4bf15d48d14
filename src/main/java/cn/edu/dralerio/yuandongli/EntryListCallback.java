/*
 * Handles the query result for LookEntryActivity's signup list. On success it records the count
 * and shows an empty-state background and message when there are no rows. It then stores each
 * result in activity.json keyed by index and sets a new EntryListAdapter on the list. On failure
 * it only shows a retry toast and leaves the list as it was.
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
     * 响应查询结果
     **/
    class EntryListCallback extends FindCallback<AVObject> {
        final LookEntryActivity activity;

        EntryListCallback(LookEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void done(final List<AVObject> avObjects, AVException e) {
            if (e == null) {
                // rowCount is the row count the adapter reports, so it must be set before the
                // adapter is built.
                activity.rowCount = avObjects.size();
                if(activity.rowCount == 0){
                    // With zero results the layout gets the empty background and a large, centred
                    // white message in a new LinearLayout added to it; the adapter is still set
                    // below, with zero rows.
                    activity.entryLayout = (RelativeLayout)activity.findViewById(R.id.rl_look_entry);
                    activity.entryLayout.setBackgroundResource(R.drawable.look_for_empty);
                    LinearLayout linearLayout = new LinearLayout(activity);
                    TextView textView = new TextView(activity);
                    textView.setText("亲,这里还未有人报名,邀请别人参与吧!");
                    textView.setTextColor(activity.getResources().getColor(R.color.White));
                    textView.setTextSize(20);
                    textView.setHeight(1000);
                    textView.setWidth(3000);
                    textView.setGravity(Gravity.CENTER);
                    linearLayout.addView(textView);
                    activity.entryLayout.addView(linearLayout);

                }
                for (int i = 0; i < activity.rowCount; i++) {
                    // Keys are the index as text, "0" for the first result, the same form getView
                    // looks up by position.
                    activity.json.put(i + "", avObjects.get(i));
                }
                EntryListAdapter listAdapter = new EntryListAdapter(activity, activity);
                activity.entryList.setAdapter(listAdapter);
            } else {
                Toast toast = Toast.makeText(activity.getApplicationContext(), "出错了,请重试!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
