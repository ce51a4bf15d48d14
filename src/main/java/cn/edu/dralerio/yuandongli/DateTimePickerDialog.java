/*
 * Builds and shows a dialog holding a date picker and a 24-hour time picker, preset from a title
 * of the form Y年M月D日 H:m, or from the current time when the title is empty. showDialog inflates
 * the layout and presets both pickers through initPickers and parseCalendar, then shows the
 * dialog. After that, every date or time change goes through onDateChanged. It rebuilds dateText
 * from both pickers and puts it in the dialog title, so it must not run before dialog is assigned.
 */
package cn.edu.dralerio.yuandongli;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePickerDialog implements DatePicker.OnDateChangedListener,
		TimePicker.OnTimeChangedListener {
	private DatePicker datePicker;
	private TimePicker timePicker;
	private AlertDialog dialog;
	private Activity activity;
	private String title;
	/**
	 * Always has the shape yyyy-MM-dd HH:mm:00, the same pattern PublishActivity.parseDate reads.
	 */
	String dateText;

	public DateTimePickerDialog(Activity activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	/**
	 * Splits str01 at the first ("index") or last (any other style) occurrence of str02, and
	 * returns the part before it ("front") or after it (any other style). For example
	 * cutString("ab:cd", ":", "index", "front") gives "ab", and with "back" gives "cd". Returns ""
	 * when str02 is absent.
	 */
	public static String cutString(String str01, String str02,
			String suoYinStyle, String QAstyle) {
		String tarString = "";
		int i = -1;
		if (suoYinStyle.equalsIgnoreCase("index")) {
			i = str01.indexOf(str02);
		} else {
			i = str01.lastIndexOf(str02);
		}
		if (QAstyle.equalsIgnoreCase("front")) {
			if (i != -1) {
				tarString = str01.substring(0, i);
			}
		} else {
			if (i != -1) {
				// Skips one character past the match, which fits the single-character separators
				// used in parseCalendar.
				tarString = str01.substring(i + 1, str01.length());
			}
		}
		return tarString;
	}

	/**
	 * Cuts Y年M月D日 H:m into its five numbers. The time part keeps the space after 日, hence trim().
	 * A missing separator leaves an empty piece, and Integer.valueOf then throws
	 * NumberFormatException.
	 */
	private Calendar parseCalendar(String date) {
		Calendar ca = Calendar.getInstance();
		String cutDate = cutString(date, "日", "index", "front");
		String cutTime = cutString(date, "日", "index", "back");
		String year = cutString(cutDate, "年", "index", "front");
		String month_day = cutString(cutDate, "年", "index", "back");
		String month = cutString(month_day, "月", "index", "front");
		String day = cutString(month_day, "月", "index", "back");
		String hour = cutString(cutTime, ":", "index", "front");
		String min = cutString(cutTime, ":", "index", "back");
		// Calendar months are zero-based, so a written month of 3 is stored as 2. Seconds keep
		// whatever getInstance read from the clock.
		ca.set(Integer.valueOf(year.trim()), Integer.valueOf(month.trim()) - 1,
				Integer.valueOf(day.trim()), Integer.valueOf(hour.trim()),
				Integer.valueOf(min.trim()));
		return ca;
	}

	public AlertDialog showDialog(final TextView tv) {
		LinearLayout dateTimeLayout = (LinearLayout) activity
				.getLayoutInflater().inflate(R.layout.common_datetime, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
		// Both pickers are preset before the time listener is attached. Setting the hour or minute
		// can notify a registered listener, and on the first call onDateChanged would then use a
		// dialog that is not built yet.
		initPickers(datePicker, timePicker);
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(this);
		dialog = new AlertDialog.Builder(activity)
				.setTitle(title)
				.setView(dateTimeLayout)
				.setPositiveButton("设置", new SetTextDialogListener(this, tv))
				.setNegativeButton("取消", new DateTimePickerCancelListener(this))
				.show();
		// Runs once after show(), so the title switches straight to the formatted picker time; it
		// needs dialog already assigned.
		onDateChanged(null, 0, 0, 0);
		return dialog;
	}

	public void initPickers(DatePicker datePicker, TimePicker timePicker) {

		Calendar calendar = Calendar.getInstance();
		// With no title, one is built from the current time in the same Y年M月D日 H:m form, so a
		// later showDialog on this object parses it instead.
		if (title == null || "".equals(title)) {
			title = (calendar.get(Calendar.YEAR) + "年"
					+ (calendar.get(Calendar.MONTH) + 1) + "月"
					+ calendar.get(Calendar.DAY_OF_MONTH) + "日 "
					+ calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar
					.get(Calendar.MINUTE));
		} else {
			calendar = parseCalendar(title);
		}
		datePicker.init(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The arguments are ignored and both pickers are read directly, so date and time changes
		// share one path.
		Calendar calendar = Calendar.getInstance();
		calendar.set(datePicker.getYear(), datePicker.getMonth(),
				datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
				timePicker.getCurrentMinute());
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		dateText = dateFormat.format(calendar.getTime());
		dateText = dateText + ":00";
		dialog.setTitle(dateText);
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		onDateChanged(null, 0, 0, 0);
	}
}
