/*
 * Holder for one row's place, content, time, money and friend text views and its action button,
 * along with the owning LookForActivity.
 */
package cn.edu.dralerio.yuandongli;

import android.widget.Button;
import android.widget.TextView;

public final class LookForViewHolder {
	final LookForActivity activity;
	public TextView placeView;
	public TextView contentView;
	public TextView timeView;
	public TextView moneyView;
	public TextView friendView;
	public Button actionButton;

	public LookForViewHolder(LookForActivity activity) {
		this.activity = activity;
	}
}
