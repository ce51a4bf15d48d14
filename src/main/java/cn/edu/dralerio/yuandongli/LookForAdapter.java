/*
 * Builds list rows from JSON objects that the activity stores under the position as a string key.
 * getView reads each object's objectId and its serverData fields, reuses a row's LookForViewHolder
 * through the view tag, and fills the place, content, time, money and friend views. It also
 * attaches a PublishDetailClickListener that carries the remaining fields for the detail action.
 * getItem and getItemId return fixed values, so callers cannot look up items through the adapter.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;

/**
 * Lists published items from activity.json. The row count is activity.rowCount, so both must be
 * filled before this adapter is set.
 */
public class LookForAdapter extends BaseAdapter {
	final LookForActivity activity;

	public LookForAdapter(LookForActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Created once in the constructor from the given context and reused for every inflated row.
	 */
	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return activity.rowCount;
	}

	@Override
	public Object getItem(int position) {
		// Always null, so row data is reached only through activity.json, never through the
		// adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LookForViewHolder holder = null;
		// The key is the position as a decimal string, so position 2 reads the object stored under
		// "2".
		String objectId = activity.json.getJSONObject("" + position)
				.getString("objectId");
		String updatedAt = activity.json.getJSONObject("" + position)
				.getString("updatedAt");
		String creatdAt = activity.json.getJSONObject("" + position).getString(
				"createdAt");
		JSONObject json = activity.json.getJSONObject("" + position);
		String author = json.getJSONObject("serverData").getString("author");
		String content = json.getJSONObject("serverData").getString("content");
		String count = json.getJSONObject("serverData").getString("count");
		String friend = json.getJSONObject("serverData").getString("friend");
		String money = json.getJSONObject("serverData").getString("money");
		String place = json.getJSONObject("serverData").getString("place");
		Date time = json.getJSONObject("serverData").getDate("time");
		String type = json.getJSONObject("serverData").getString("type");
		String name = json.getJSONObject("serverData").getString("name");
		String school = json.getJSONObject("serverData").getString("school");
		String college = json.getJSONObject("serverData").getString("college");
		String gender = json.getJSONObject("serverData").getString("gender");
		String num = json.getJSONObject("serverData").getString("num");
		// A row is inflated only when no recycled view is offered; its holder is kept in the tag
		// so that later calls skip the findViewById lookups.
		if (convertView == null) {
			holder = new LookForViewHolder(activity);
			convertView = inflater.inflate(R.layout.arr_list_look_for, null);
			holder.placeView = (TextView) convertView
					.findViewById(R.id.textView_place);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.textView_one_text);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.textView_time);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.textView_buy);
			holder.friendView = (TextView) convertView
					.findViewById(R.id.textView_firend);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.button_look);
			convertView.setTag(holder);
		} else {
			holder = (LookForViewHolder) convertView.getTag();
		}
		holder.placeView.setText(place);
		holder.contentView.setText(content);
		holder.timeView.setText(LookForActivity.formatDate(time));
		holder.moneyView.setText(money);
		holder.friendView.setText(friend);
		// A new listener is attached on each call, because a recycled row must not keep the
		// previous item's data.
		holder.actionButton.setOnClickListener(new PublishDetailClickListener(this,
				name, gender, school, college, count, objectId, author,
				content, type, place, time));
		// Colors the money label by its exact text; any other value leaves the current color,
		// which on a recycled row may be the previous item's.
		switch (money) {
		case "我埋单":
			holder.moneyView.setTextColor(activity.getResources().getColor(
					R.color.MY));
			break;
		case "AA制":
			holder.moneyView.setTextColor(activity.getResources().getColor(
					R.color.AA));
			break;
		case "求请客":
			holder.moneyView.setTextColor(activity.getResources().getColor(
					R.color.YOU));
			break;
		}
		return convertView;
	}
}
