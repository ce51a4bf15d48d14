/*
 * A form for publishing a new activity. onCreate binds the type radio buttons, the text fields and
 * the option rows, and gives each row its own click listener built with this activity. The OK view
 * gets PublishSubmitClickListener last. The time row starts one hour from now. It is shown in
 * timeView as yyyy-MM-dd HH:mm:ss and handed to the picker listener as a Y年M月D日 HH:mm string.
 * Fields without private are package-visible, so listeners in this package can reach them.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PublishActivity extends Activity {
	//一大堆变量调用权限ˊ_>ˋˊ_>ˋˊ_>ˋˊ_>ˋ
	private RadioGroup typeGroup;
	private RadioButton eatRadio, singRadio, gameRadio, runRadio, tripRadio,
			otherRadio, movieRadio;
	private RelativeLayout timeLayout, objLayout, countLayout, buyLayout;
	private TextView okView; // 确定发布按钮
	TextView timeView, objView, countView, buyView, yueView;
	EditText yueEdit, placeEdit;
	/**
	 * Left null by onCreate.
	 */
	String type;
	/**
	 * Parses yyyy-MM-dd HH:mm:ss text, the shape of timeView's default and of
	 * DateTimePickerDialog.dateText. Text in any other shape throws ParseException.
	 */
	public static Date parseDate(String datestring) throws ParseException {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.parse(datestring);

	}
	@TargetApi(Build.VERSION_CODES.KITKAT) 
	private void setTranslucentStatus(boolean on){
	    Window win =getWindow();
	    android.view.WindowManager.LayoutParams winParams =win.getAttributes();
	    final int bits =WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;  
	    if(on){
	        winParams.flags|= bits;
	    }else{
	        winParams.flags  &= ~bits;
	    }
	    win.setAttributes(winParams);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//状态栏透明color
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	    	setTranslucentStatus(true);
	    }
		SystemBarTintManager tintManager=new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.StatusBarTint);
		// 初始化数据 ←_←for变量初始化→_←
		typeGroup = (RadioGroup) findViewById(R.id.rg);

		eatRadio = (RadioButton) findViewById(R.id.radioButton_eat);
		singRadio = (RadioButton) findViewById(R.id.radioButton_sing);
		runRadio = (RadioButton) findViewById(R.id.radioButton_run);
		movieRadio = (RadioButton) findViewById(R.id.radioButton_moive);
		gameRadio = (RadioButton) findViewById(R.id.radioButton_game);
		tripRadio = (RadioButton) findViewById(R.id.radioButton_trip);
		otherRadio = (RadioButton) findViewById(R.id.radioButton_other);

		okView = (TextView) findViewById(R.id.textView_ok);

		yueView = (TextView) findViewById(R.id.textView_yue);
		timeView = (TextView) findViewById(R.id.textView_time);
		objView = (TextView) findViewById(R.id.textView_obj);
		countView = (TextView) findViewById(R.id.textView_count);
		buyView = (TextView) findViewById(R.id.textView_buy);

		placeEdit = (EditText) findViewById(R.id.editText_place);
		yueEdit = (EditText) findViewById(R.id.editText_yue_text);

		timeLayout = (RelativeLayout) findViewById(R.id.rl_yuetime);
		objLayout = (RelativeLayout) findViewById(R.id.rl_yueobj);
		countLayout = (RelativeLayout) findViewById(R.id.rl_yuecount);
		buyLayout = (RelativeLayout) findViewById(R.id.rl_yuebuy);

		typeGroup.setOnCheckedChangeListener(new ActivityTypeChangeListener(
				this));

		String dateformat1 = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateformat1);
		// 1000 * 60 * 60 is 3,600,000 ms, one hour, so the default time is an hour ahead. That int
		// product is well within range before it is added to the long.
		long now = System.currentTimeMillis() + 1000 * 60 * 60;
		String nowTime = dateFormat1.format(new Date(now));
		timeView.setText(nowTime);

		// The 年月日 pattern with no seconds that DateTimePickerDialog.parseCalendar splits.
		String dateformat2 = "yyyy年MM月dd日 HH:mm";
		SimpleDateFormat dateFormat2 = new SimpleDateFormat(dateformat2);
		// It is read from the clock again, so it can differ from now by a few milliseconds.
		long pendingTime = System.currentTimeMillis() + 1000 * 60 * 60;
		String pendingTimeText = dateFormat2.format(new Date(pendingTime));

		// pendingTimeText is fixed when onCreate runs. The string held by the listener does not
		// advance while the screen stays open.
		timeLayout.setOnClickListener(new ShowDateTimePickerClickListener(this,
				pendingTimeText));

		objLayout.setOnClickListener(new LimitChoiceClickListener(this));

		countLayout.setOnClickListener(new PeopleCountClickListener(this));

		buyLayout.setOnClickListener(new PayTypeClickListener(this));
		// 最后执行这一句 才是发布成功
		okView.setOnClickListener(new PublishSubmitClickListener(this));

	}
	
}
