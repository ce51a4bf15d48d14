package cn.edu.dralerio.yuandongli;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
     * 日期选择后的回调，显示生日并计算年龄
     */
    class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
        final UpdateInfoActivity activity;

        BirthdayDateSetListener(UpdateInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

            activity.year = year;
            //对月份的处理
            String m;
            // The picker's month is zero-based: 8 is stored as 9 and shown as "09", while 9
            // becomes "10".
            if (month < 9) {
                activity.month = month + 1;
                m = "0" + activity.month;
            } else {
                activity.month = month + 1;
                m = String.valueOf(activity.month);
            }

            //对日的处理
            String d;
            // Days up to 9 get a leading zero, e.g. 5 becomes "05", to match the yyyy-MM-dd
            // pattern below.
            if (dayOfMonth <= 9) {
                activity.day = dayOfMonth;
                d = "0" + activity.day;
            } else {
                activity.day = dayOfMonth;
                d = String.valueOf(activity.day);
            }

            //时间日期的显示
            activity.birthdayEdit.setText(String.valueOf(activity.year) + "-" + m + "-" + d);
            //以下计算年龄，并自动显示出来
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            Date curDate;
            try {
                // Formatting and then parsing today drops the time of day, so both dates fall at
                // midnight.
                curDate = formatter.parse(formatter.format(new Date()));
                Date birDate = formatter.parse(String.valueOf(activity.year) + "-" + m + "-" + d);
                // Whole days are divided by 365 and truncated, so 3660 days gives 10. If parsing
                // fails, the age field keeps its old text.
                long age = (((curDate.getTime() - birDate.getTime()) / (1000 * 60 * 60 * 24) / 365));
                activity.ageEdit.setText(age + "岁");
            } catch (ParseException e) {

                e.printStackTrace();
            }
        }
    }
