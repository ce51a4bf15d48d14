/*
 * Caches the views of one arr_list_my_pub row, so MyPublishAdapter.getView can fetch them from the
 * view tag instead of looking them up again.
 */
package cn.edu.dralerio.yuandongli;

import android.widget.Button;
import android.widget.TextView;

public final class ViewHolder {
    public TextView titleView;
    public TextView placeView;
    public TextView contentView;
    public TextView timeView;
    public Button iconButton;
    public Button agreeButton;
    public Button lookButton;

    final MyPublishActivity activity;

    public ViewHolder(MyPublishActivity activity) {
        this.activity = activity;
    }
}
