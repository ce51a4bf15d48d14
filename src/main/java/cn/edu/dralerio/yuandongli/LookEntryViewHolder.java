package cn.edu.dralerio.yuandongli;

import android.widget.Button;
import android.widget.TextView;

/**
 * Holds the views of an entry screen together with the activity that owns them.
 */
public final class LookEntryViewHolder {
	public TextView nameView;
	public TextView moneyView;
	public TextView friendView;
	public Button lookButton;
	public Button joinButton;
	public TextView titleView;
	public TextView contentView;
	public TextView timeView;
	public TextView placeView;
	public TextView countView;
	public Button actionButton;
	public  Button activityButton;
	final LookEntryActivity activity;

	public LookEntryViewHolder(LookEntryActivity activity) {
		this.activity = activity;
	}
}
