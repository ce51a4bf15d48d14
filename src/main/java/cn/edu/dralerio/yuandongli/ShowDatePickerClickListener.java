/*
 * Opens dialog 1 of UpdateInfoActivity when clicked, the same dialog BirthdayFocusListener opens
 * when the birthday field gains focus.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

/**
     * 显示日历
     */
    class ShowDatePickerClickListener implements View.OnClickListener {
        final UpdateInfoActivity activity;

        ShowDatePickerClickListener(UpdateInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.showDialog(1);
        }
    }
