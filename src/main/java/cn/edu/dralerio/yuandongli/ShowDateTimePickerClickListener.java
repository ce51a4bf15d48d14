/*
 * Opens a new DateTimePickerDialog on every click, built with PublishActivity and the type given
 * at construction. The dialog is attached to the activity's timeView.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

class ShowDateTimePickerClickListener implements View.OnClickListener {
    final PublishActivity activity;
    final String type;

    ShowDateTimePickerClickListener(PublishActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The picker is given timeView, and PublishSubmitClickListener later reads that text as the
        // time.
        new DateTimePickerDialog(activity, type).showDialog(activity.timeView);
    }
}
