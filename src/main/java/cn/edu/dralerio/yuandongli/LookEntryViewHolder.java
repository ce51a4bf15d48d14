/*
 * Plain holder of view references for one row; each view field starts null until assigned from
 * outside, and only the activity is fixed at construction.
 */
package cn.edu.dralerio.yuandongli;

import android.widget.Button;
import android.widget.TextView;

public final class LookEntryViewHolder {
	public TextView nameView;
	public TextView collegeView;
	public TextView numView;
	public Button telButton;
	public Button agreeButton;
	public TextView titleView;
	public TextView contentView;
	public TextView schoolView;
	public TextView genderView;
	public TextView countView;
	public Button actionButton;
	public  Button activityButton;
	final LookEntryActivity activity;

	public LookEntryViewHolder(LookEntryActivity activity) {
		this.activity = activity;
	}
}
