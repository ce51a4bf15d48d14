/*
 * Handles the result of the "my publish" query. On success it shows an empty-state background and
 * message when there are no rows, copies each AVObject into activity.params under keys "0", "1"
 * and so on, and attaches a new MyPublishAdapter. On failure it shows a retry toast and leaves the
 * list untouched.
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
 * Binds the "my publish" query result to the activity's list. The row count goes into
 * activity.rowCount, which MyPublishAdapter uses as its item count.
 */
class MyPublishQueryCallback extends FindCallback<AVObject> {
    final MyPublishActivity activity;

    MyPublishQueryCallback(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(List<AVObject> objects, AVException e) {
        if (e == null) {
            // rowCount must be set before the adapter is attached below, because getCount reads
            // it.
            activity.rowCount = objects.size();
            // With no rows the adapter is still attached below, with a count of 0, so the
            // container's background and message are what the user sees.
            if (activity.rowCount == 0) {
                activity.container = (RelativeLayout) activity.findViewById(R.id.rl_my_publish);
                activity.container.setBackgroundResource(R.drawable.look_for_empty);
                LinearLayout ll = new LinearLayout(activity);
                TextView tv = new TextView(activity);
                tv.setText("亲,您还没有发布活动,赶快发布一个吧!");
                tv.setTextColor(activity.getResources().getColor(R.color.White));
                tv.setTextSize(20);
                tv.setHeight(1000);
                tv.setWidth(3000);
                tv.setGravity(Gravity.CENTER);

                ll.addView(tv);
                activity.container.addView(ll);
            }
            // Keys are the decimal string of the list index, the form MyPublishAdapter.getView
            // looks up, so 3 results fill "0", "1" and "2". Keys left from an earlier, longer
            // result are not removed here.
            for (int i=0; i<activity.rowCount; i++) {
                activity.params.put(i+"", objects.get(i));
            }

            MyPublishAdapter adapter = new MyPublishAdapter(activity, activity);
            activity.listView.setAdapter(adapter);
        }
        else {
            Toast toast = Toast.makeText(activity.getApplicationContext(), "失败,请稍后重试!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
