/*
 * Test helpers that drive screens through Robolectric and set up backend data through the AVOS
 * classes: users, meet-ups stored as publish objects, and queries. Screen helpers find views by id
 * to click, type and read. Navigation is checked through the application's next started intent,
 * and dialogs through the latest shown one. Results are read right after each InBackground call,
 * so the helpers rely on its callback having already run by then.
 */
package cn.edu.dralerio.yuandongli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SignUpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user does, and sets up accounts in the backend stand-in. */
final class App {
    /**
     * Shared by all tests in the run, so every phone() result is new.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A phone number no other test uses. */
    static String phone() {
        // 139 followed by the counter padded to eight digits. The third call gives 13900000003.
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** The last SMS code sent to the phone, read from the log as a person reads it. */
    static String smsCode(String phone) {
        // Scans every log line under the SMS tag and keeps the last match, so a resent code
        // replaces an earlier one. It returns null when nothing was sent to the phone.
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AVUser.SMS_LOG_TAG)) {
            if (item.msg.startsWith("to " + phone + ": ")) {
                // The code is taken as the last six characters of the message.
                code = item.msg.substring(item.msg.length() - 6);
            }
        }
        return code;
    }

    /** Registers, verifies and logs in a user; a complete profile also sets flag_user. */
    static AVUser logIn(String phone, boolean complete) {
        // Starts with no current user before signing up the new account.
        AVUser.logOut();
        AVUser user = new AVUser();
        user.setUsername(phone);
        user.setPassword("pw");
        user.setMobilePhoneNumber(phone);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                assertNull(e);
            }
        });
        // Verifies with the code the sign-up logged, because login refuses an unverified account.
        AVUser.verifyMobilePhoneInBackground(smsCode(phone), new AVMobilePhoneVerifyCallback() {
            @Override
            public void done(AVException e) {
                assertNull(e);
            }
        });
        // Logs in to get the current user, then fills the profile. The name uses the digits after
        // the seventh, so 13900000003 gives 用户0003.
        AVUser current = switchTo(phone);
        current.put("name", "用户" + phone.substring(7));
        current.put("gender", "女");
        if (complete) {
            current.put("birthday", "2000-01-15");
            current.put("school", "天津商业大学");
            current.put("college", "信息工程学院");
            current.put("num", "20180001");
            current.put("flag_user", true);
        }
        current.saveInBackground();
        return current;
    }

    /** Logs in again as a user that App.logIn made. */
    static AVUser switchTo(String phone) {
        AVUser.logInInBackground(phone, "pw", new LogInCallback() {
            @Override
            public void done(AVUser user, AVException e) {
                assertNull(e);
            }
        });
        // Returns the user now current. The assertNull in the callback fails the test if the login
        // was refused.
        return AVUser.getCurrentUser();
    }

    /**
     * Opens the list for one category, passed as the extra named extra.
     */
    static LookForActivity browse(String category) {
        return Robolectric.buildActivity(LookForActivity.class,
                new Intent().putExtra("extra", category)).setup().get();
    }

    static ListView list(LookForActivity screen) {
        return screen.findViewById(R.id.listView_look_for);
    }

    /** Signs the current user up for a meet-up through its row in its category's list. */
    static void signUp(String category, String content) {
        // Finds the row by its content text. row returns null when no row matches, and this call
        // then throws.
        row(list(browse(category)), R.id.textView_one_text, content).findViewById(R.id.button_look).performClick();
        // The positive button of the detail dialog is the sign-up action.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen the app started last, checked and brought up. */
    static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each start is checked once. The
        // screen is built from that intent, so its extras arrive.
        Intent intent = startedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of one view of each row of a list, in order. */
    static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row each time, so reading rows does
            // not depend on scrolling or view reuse.
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return texts;
    }

    /** The row of a list whose view shows the text. */
    static View row(ListView list, int id, String text) {
        int position = rows(list, id).indexOf(text);
        // Uses the first row with the text.
        return position < 0 ? null : list.getAdapter().getView(position, null, list);
    }

    /** Whether a text view under root shows the text. */
    static boolean shows(View root, String text) {
        // Searches depth-first. Only a TextView whose whole text equals the argument counts.
        if (root instanceof TextView) {
            return text.equals(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores a meet-up as the publish screen does, starting the given time from now. */
    static AVObject meetUp(String author, String type, long fromNowMillis, String flag, String content) {
        AVObject meetUp = new AVObject("publish");
        meetUp.put("author", author);
        meetUp.put("type", type);
        // The time is relative to now, so a negative offset stores a meet-up that has already
        // passed.
        meetUp.put("time", new Date(System.currentTimeMillis() + fromNowMillis));
        meetUp.put("place", "西区大操场");
        meetUp.put("friend", "限男生");
        meetUp.put("count", 3);
        meetUp.put("money", "求请客");
        meetUp.put("content", content);
        meetUp.put("flag", flag);
        meetUp.put("name", "召集人" + author.substring(7));
        meetUp.put("gender", "男");
        meetUp.put("school", "天津商业大学");
        meetUp.put("college", "理学院");
        meetUp.put("num", "2017001");
        meetUp.saveInBackground();
        return meetUp;
    }

    /** The stored rows of a class whose field has the value. */
    static List<AVObject> find(String className, String key, Object value) {
        List<AVObject> found = new ArrayList<>();
        // The matches are added to found inside the callback, and the list is returned straight
        // after.
        new AVQuery<AVObject>(className).whereEqualTo(key, value).findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> objects, AVException e) {
                found.addAll(objects);
            }
        });
        return found;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the posted click, so its listener has finished before the
        // caller checks results.
        ShadowLooper.idleMainLooper();
    }

    static void back(Activity screen) {
        // Calls onKeyDown directly with a Back key-down event, without going through key dispatch.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
