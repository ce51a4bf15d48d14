/*
 * Plain holder of one list row's widget references. The fields are public so the adapter can
 * assign them when it inflates a row and read them back when the row is reused.
 */
package cn.edu.dralerio.yuandongli;

import android.widget.Button;
import android.widget.TextView;

/**
 * Holds one row's views of the my-entry list, so getView can skip findViewById when a row is
 * recycled.
 */
public final class MyEntryViewHolder {
	public TextView titleText;
	public TextView placeText;
	public TextView contentText;
	public TextView timeText;
	public TextView stateText;
	public Button telButton;
	public Button entryButton;
	public Button iconButton;
	/**
	 * The activity that owns the list, fixed at construction. The view fields stay null until the
	 * adapter assigns them.
	 */
	final MyEntryActivity activity;

	public MyEntryViewHolder(MyEntryActivity activity) {
		this.activity = activity;
	}
}
