/*
 * When the birthday field gains focus, hides the soft keyboard for that view and opens dialog 1 on
 * UpdateInfoActivity, the same dialog ShowDatePickerClickListener opens; losing focus does
 * nothing.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

/**
     * 选择生日时，软键盘无效，直接选择日历
     */
    class BirthdayFocusListener implements View.OnFocusChangeListener {
        final UpdateInfoActivity activity;

        BirthdayFocusListener(UpdateInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == true) {
                activity.hideKeyboard(v);
                activity.showDialog(1);
            }
        }
    }
