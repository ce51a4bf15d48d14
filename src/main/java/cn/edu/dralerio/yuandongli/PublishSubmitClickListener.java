/*
 * Checks PublishActivity's form and asks for confirmation before anything is saved. It reads and
 * trims every field, then rejects an empty description or an empty place with a centred long
 * toast. Otherwise it shows a summary dialog whose confirm button gets a PublishConfirmListener
 * holding the captured values and this listener, and whose cancel button gets a
 * PublishCancelListener. No data is written in this class.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

/**
 * Checks the publish form, then shows a summary that must be confirmed before anything is saved.
 */
class PublishSubmitClickListener implements View.OnClickListener {
    final PublishActivity activity;

    PublishSubmitClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Needs a logged-in user, and the phone number is stored as the author.
        final String author = AVUser.getCurrentUser().getMobilePhoneNumber();
        final String type = activity.yueView.getText().toString().trim();
        final String time = activity.timeView.getText().toString().trim();
        final String place = activity.placeEdit.getText().toString().trim();
        final String friend = activity.objView.getText().toString().trim();
        // Throws NumberFormatException unless countView holds an integer, so its text must always
        // start as a number.
        final int count = Integer.parseInt(activity.countView.getText().toString().trim());
        final String money = activity.buyView.getText().toString().trim();
        final String content = activity.yueEdit.getText().toString().trim();
        // Only content and place are required. Type, time, limit and payer are sent as they stand,
        // even if empty.
        if (content.length() == 0) {
            Toast toast = Toast.makeText(activity.getApplicationContext(), "约会说明为必填项,请检查.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        else if (place.length() == 0) {
            Toast toast = Toast.makeText(activity.getApplicationContext(), "地点为必填项,请检查.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        else {
            // Each field becomes one label and value line. For example, type 吃饭 with count 3 gives
            // a first line of 约吃饭 and a line 人数:3, and empty fields appear with nothing after
            // their label.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("是否确定发布此条?").setMessage(
                "约"+ type + "\n" +
                "时间:"+ time + "\n" +
                "地点:"+ place + "\n" +
                "限制:"+ friend +"\n" +
                        "人数:"+count+"\n" +
                "埋单:"+ money +"\n" +
                "说明:"+ content +"\n"
            );
            // Values are captured now, so editing the form while the dialog is open does not
            // change what is saved.
            builder.setPositiveButton("确定", new PublishConfirmListener(this, author, type, time, place, friend, count, money, content));
            // create().show() displays the dialog and onClick returns at once. Any save happens
            // later, only from the confirm listener.
            builder.setNegativeButton("取消", new PublishCancelListener(this)).create().show();
        }
    }
}
