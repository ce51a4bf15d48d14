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
 * Fills LookForActivity from a query result. rowCount becomes the result count, and
 * LookForAdapter.getCount returns it.
 */
class LookForFindCallback extends FindCallback<AVObject> {
	final LookForActivity activity;

	LookForFindCallback(LookForActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(List<AVObject> list, AVException e) {
		if (e == null) {
			// rowCount holds the number of rows received. Zero triggers the empty-state view below.
			activity.rowCount = list.size();
			if (activity.rowCount == 0) {
				activity.publishLayout = (RelativeLayout) activity
						.findViewById(R.id.rl_look_for);
				activity.publishLayout
						.setBackgroundResource(R.drawable.look_for_empty);
				LinearLayout layout = new LinearLayout(activity);
				TextView text = new TextView(activity);
				text.setText("亲,这里还未发布过任何内容,赶快发布一个吧!");
				text.setTextColor(activity.getResources().getColor(
						R.color.White));
				text.setTextSize(20);
				text.setHeight(1000);
				text.setWidth(3000);
				text.setGravity(Gravity.CENTER);
				layout.addView(text);
				activity.publishLayout.addView(layout);
			}
			// Rows are stored under the string keys "0", "1" and so on, which LookForAdapter reads
			// back by position.
			for (int i = 0; i < activity.rowCount; i++) {
				activity.json.put("" + i, list.get(i));
			}
			// The adapter is set even when rowCount is 0, so the list then shows no rows.
			LookForAdapter adapter = new LookForAdapter(activity, activity);
			activity.publishList.setAdapter(adapter);
		} else {
			Toast error = Toast.makeText(activity.getApplicationContext(),
					"出错了,请重试!", Toast.LENGTH_LONG);
			error.setGravity(Gravity.CENTER, 0, 0);
			error.show();

		}

	}
}
