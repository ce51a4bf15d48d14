/*
 * Binds the current user's registrations to list rows. Each row reads its record from
 * MyEntryActivity.params under the string form of its position and takes its fields from that
 * record's serverData object. It fills the text views and the type icon, and attaches a contact
 * listener carrying the author's phone and a cancel listener carrying the record's objectId. Both
 * action buttons are hidden for rows that are no longer active. The row listeners keep a reference
 * to this adapter to reach the activity.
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
 * Row count comes from rowCount and row data from params, so both must be filled before this
 * adapter is set.
 */
public class MyEntryAdapter extends BaseAdapter {
	/**
	 * Shared with the row listeners, which use it to build dialogs, set label and switch screens.
	 */
	final MyEntryActivity myEntryActivity;
	private LayoutInflater inflater;

	public MyEntryAdapter(MyEntryActivity myEntryActivity,
			Context context) {
		this.myEntryActivity = myEntryActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return myEntryActivity.rowCount;
	}

	/**
	 * No item objects or ids are exposed; rows are reached only by position through params.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyEntryViewHolder bean = null;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views are cached in a holder stored as the tag. Recycled rows reuse that holder.
		if (null == convertView) {
			// 每次实例化一个bean对象，装载相关视图
			bean = new MyEntryViewHolder(myEntryActivity);
			convertView = inflater.inflate(R.layout.arr_list_my_entry,
					null);
			bean.titleText = (TextView) convertView
					.findViewById(R.id.textView_item_my_entry_title);
			bean.placeText = (TextView) convertView
					.findViewById(R.id.textView_item_my_place);
			bean.contentText = (TextView) convertView
					.findViewById(R.id.textView_item_my_text);
			bean.timeText = (TextView) convertView
					.findViewById(R.id.textView_item_my_time);
			bean.stateText = (TextView) convertView
					.findViewById(R.id.textView_state);
			bean.telButton = (Button) convertView
					.findViewById(R.id.button_tel);
			bean.entryButton = (Button) convertView
					.findViewById(R.id.button_entry_agree);
			bean.iconButton = (Button) convertView
					.findViewById(R.id.button_item_my_entry_icon);
			convertView.setTag(bean);
		} else {
			// 从缓存中获取bean对象
			bean = (MyEntryViewHolder) convertView.getTag();
		}
		// 解析
		String objectId = myEntryActivity.params.getJSONObject(position + "")
				.getString("objectId");

		// For example, position 2 reads the key "2", the same string key MyEntryQueryCallback
		// wrote. objectId above comes from this same record.
		JSONObject jsonObjectInfo = myEntryActivity.params
				.getJSONObject(position + "");
		String state = jsonObjectInfo.getJSONObject("serverData").getString(
				"state");
		boolean flag_my = jsonObjectInfo.getJSONObject("serverData")
				.getBoolean("flag_my");
		String place = jsonObjectInfo.getJSONObject("serverData")
				.getString("place");
		String type = jsonObjectInfo.getJSONObject("serverData")
				.getString("type");
		String text = jsonObjectInfo.getJSONObject("serverData")
				.getString("content");
		// time must be present, because it is both formatted and compared with the current time
		// below.
		Date time = jsonObjectInfo.getJSONObject("serverData")
				.getDate("time");
		String author_phone = jsonObjectInfo.getJSONObject("serverData")
				.getString("author_phone");
		// 初始化控件
		bean.placeText.setText(place);
		bean.titleText.setText(type);
		bean.contentText.setText(text);
		bean.timeText.setText(MyEntryActivity.formatDate(time));
		bean.stateText.setText(state);
		// New listeners are attached on every bind and replace those of a recycled row, so each
		// button acts on the row now shown.
		bean.telButton.setOnClickListener(new ContactDialogListener(this, author_phone));
		bean.entryButton.setOnClickListener(new EntryCancelPromptListener(this, objectId));
		// A type not listed here keeps whatever background the icon view already has.
		switch (type) {
		case "吃饭":
			bean.iconButton.setBackgroundResource(R.drawable.eat);
			break;
		case "唱歌":
			bean.iconButton.setBackgroundResource(R.drawable.sing);
			break;
		case "运动":
			bean.iconButton.setBackgroundResource(R.drawable.run);
			break;
		case "电影":
			bean.iconButton.setBackgroundResource(R.drawable.moive);
			break;
		case "游戏":
			bean.iconButton.setBackgroundResource(R.drawable.game);
			break;
		case "出行":
			bean.iconButton.setBackgroundResource(R.drawable.trip);
			break;
		case "其它":
			bean.iconButton.setBackgroundResource(R.drawable.other);
			break;
		}
		// 判断按钮是否可用
		if (flag_my == false || state.equals("召集人取消发布")
				|| time.before(new Date(System.currentTimeMillis())))// 已取消或已过期
		{
			// Hidden when flag_my is false, the organiser cancelled, or the time has passed.
			// INVISIBLE keeps the row's layout space.
			bean.entryButton.setEnabled(false);
			bean.telButton.setVisibility(View.INVISIBLE);
			bean.entryButton.setVisibility(View.INVISIBLE);
		} else {
			// The else branch resets enabled state, visibility and text because a recycled row may
			// arrive hidden and disabled. Example: flag_my is true, the state is not the
			// organiser-cancelled text and the time is tomorrow, so both buttons are shown.
			bean.entryButton.setEnabled(true);
			bean.telButton.setVisibility(View.VISIBLE);
			bean.entryButton.setText("取消报名");
			bean.entryButton.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
