/*
 * Handles the birthday picked in the date dialog. It stores year, month and day on
 * UpdateInfoActivity and writes the date as zero-padded yyyy-MM-dd text into the birthday field.
 * It then parses that text back to fill the age field with whole years.
 */
package cn.edu.dralerio.yuandongli;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
            // DatePicker months run 0 to 11, so the stored month is month + 1, with a leading zero
            // when month is below 9: month 8 (September) gives "09" and month 9 gives "10".
            if (month < 9) {
                activity.month = month + 1;
                m = "0" + activity.month;
            } else {
                activity.month = month + 1;
                m = String.valueOf(activity.month);
            }

            //对日的处理
            String d;
            // Days arrive 1-based, so only days 1 to 9 get padded: 5 gives "05".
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
                // Formatting today and parsing it back drops the time of day, so the comparison
                // below sees only dates and a birthday falling today counts as reached.
                curDate = formatter.parse(formatter.format(new Date()));
                Date birDate = formatter.parse(String.valueOf(activity.year) + "-" + m + "-" + d);
                // Whole years between the dates, one less while this year's birthday is still to
                // come. If parsing fails, the age field keeps its old text.
                Calendar cur = Calendar.getInstance();
                cur.setTime(curDate);
                Calendar bir = Calendar.getInstance();
                bir.setTime(birDate);
                long age = cur.get(Calendar.YEAR) - bir.get(Calendar.YEAR);
                bir.set(Calendar.YEAR, cur.get(Calendar.YEAR));
                if (bir.after(cur)) {
                    age--;
                }
                activity.ageEdit.setText(age + "岁");
            } catch (ParseException e) {

                e.printStackTrace();
            }
        }
    }
