/*
 * Positive button of the publish confirmation. It builds a new "publish" row from the form values
 * captured when the dialog was created and parses the time text into a Date. It adds flag
 * "publish" and the current user's profile fields, then saves in the background, with
 * PublishSaveCallback reporting the outcome.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

class PublishConfirmListener implements DialogInterface.OnClickListener {
    final PublishSubmitClickListener parent;
    /**
     * These fields are a snapshot of the form taken when the dialog was built, so edits made while
     * the dialog is open are not included.
     */
    final String author;
    final String type;
    final String time;
    final String place;
    final String friend;
    /**
     * count is stored as a number, unlike the other form values.
     */
    final int count;
    final String money;
    final String content;

    PublishConfirmListener(PublishSubmitClickListener parent, String author, String type, String time, String place, String friend, int count, String money, String content) {
        this.parent = parent;
        this.author = author;
        this.type = type;
        this.time = time;
        this.place = place;
        this.friend = friend;
        this.count = count;
        this.money = money;
        this.content = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final AVObject publish = new AVObject("publish");
        publish.put("author", author);
        publish.put("type", type);
        // If parseDate throws, nothing is saved: a row without a time never shows in its category.
        try {
            publish.put("time", PublishActivity.parseDate(time));
        } catch (Exception e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(parent.activity.getApplicationContext(), "时间有误,请重新选择.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        publish.put("place", place);
        publish.put("friend", friend);
        publish.put("count", count);
        publish.put("money", money);
        publish.put("content", content);
        // flag "publish" marks an active row, and CancelConfirmListener later overwrites it with
        // "cancel".
        publish.put("flag", "publish");
        // The profile fields are copied from the logged-in AVUser, so a user must be logged in
        // when this runs.
        publish.put("name", AVUser.getCurrentUser().getString("name"));
        publish.put("gender", AVUser.getCurrentUser().getString("gender"));
        publish.put("num", AVUser.getCurrentUser().getString("num"));
        publish.put("college", AVUser.getCurrentUser().getString("college"));
        publish.put("school", AVUser.getCurrentUser().getString("school"));
        publish.saveInBackground(new PublishSaveCallback(this));
    }
}
