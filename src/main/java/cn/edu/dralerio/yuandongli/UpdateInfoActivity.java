/*
 * A profile editing screen. onCreate fills the birthday, school, college, number and name fields
 * and the gender choice from the signed-in user's stored values. It then attaches listeners to the
 * gender group, to the birthday field (click and focus) and to the submit button. The year, month
 * and day fields seed the date picker built in onCreateDialog, whose choice goes to
 * BirthdayDateSetListener. Back returns to MyCenterActivity.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.avos.avoscloud.AVUser;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class UpdateInfoActivity extends Activity {
	private RadioGroup genderGroup;
	private RadioButton maleRadio, femaleRadio;
	private Button submitButton;
	EditText birthdayEdit, ageEdit, schoolEdit, collegeEdit, numEdit, nameEdit;
	/**
	 * Holds "男" or "女". Defaults to "男" when the user has no gender stored, and stays null when
	 * the stored value is neither.
	 */
	String gender;
	/**
	 * Start values for the date picker. The month is zero-based, as DatePickerDialog expects, so 0
	 * is the first month.
	 */
	int year = 1990, month = 0, day = 1;

	/**
	 * Hides the soft keyboard of the view's window. It does nothing when the view has no window
	 * token, and any exception is caught and ignored.
	 */
	void hideKeyboard(View view) {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder token = view.getWindowToken();
			if (token != null) {
				imm.hideSoftInputFromWindow(token, 0);
			}
		} catch (Exception e) {

		}

	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		android.view.WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 状态栏透明color
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_info);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus(true);
		}
		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
		birthdayEdit = (EditText) findViewById(R.id.Birthday);
		ageEdit = (EditText) findViewById(R.id.Age);
		schoolEdit = (EditText) findViewById(R.id.editText_School);
		collegeEdit = (EditText) findViewById(R.id.editText_College);
		numEdit = (EditText) findViewById(R.id.editText_Num);
		nameEdit = (EditText) findViewById(R.id.editText_name);
		genderGroup = (RadioGroup) findViewById(R.id.rg);
		maleRadio = (RadioButton) findViewById(R.id.radioButton_male);
		femaleRadio = (RadioButton) findViewById(R.id.radioButton_female);
		submitButton = (Button) findViewById(R.id.bn_submit);

		// Every value is read from the current user, so this screen needs a signed-in user.
		birthdayEdit.setText(AVUser.getCurrentUser().getString("birthday"));
		schoolEdit.setText(AVUser.getCurrentUser().getString("school"));
		collegeEdit.setText(AVUser.getCurrentUser().getString("college"));
		numEdit.setText(AVUser.getCurrentUser().getString("num"));
		nameEdit.setText(AVUser.getCurrentUser().getString("name"));
		String gender_update = AVUser.getCurrentUser().getString("gender");
		// When a gender is stored but is neither value, no radio button is checked.
		if (gender_update != null) {
			if (gender_update.equals("男")) {
				maleRadio.setChecked(true);
				gender = "男";
			} else if (gender_update.equals("女")) {
				femaleRadio.setChecked(true);
				gender = "女";
			}
		} else {
			gender = "男";
		}

		genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
		birthdayEdit.setOnClickListener(new ShowDatePickerClickListener(this));
		birthdayEdit
				.setOnFocusChangeListener(new BirthdayFocusListener(this));
		submitButton.setOnClickListener(new SaveInfoClickListener(this));
	}

	/**
	 * Built as a field initializer when the activity object is created, before onCreate, and holds
	 * this activity.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new BirthdayDateSetListener(
			this);

	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is ignored: any id gets a DatePickerDialog starting at year, month and day as
		// they stand when the dialog is created.
		return new DatePickerDialog(this, dateSetListener, year, month, day);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens MyCenterActivity without animation and finishes this screen; other keys go to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, MyCenterActivity.class);
			this.startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

}
