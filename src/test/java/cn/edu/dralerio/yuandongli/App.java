package cn.edu.dralerio.yuandongli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SignUpCallback;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user does, and sets up accounts in the backend stand-in. */
final class App {
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A phone number no other test uses. */
    static String phone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** The last SMS code sent to the phone, read from the log as a person reads it. */
    static String smsCode(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AVUser.SMS_LOG_TAG)) {
            if (item.msg.startsWith("to " + phone + ": ")) {
                code = item.msg.substring(item.msg.length() - 6);
            }
        }
        return code;
    }

    /** Registers, verifies and logs in a user; a complete profile also sets flag_user. */
    static AVUser logIn(String phone, boolean complete) {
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
        AVUser.verifyMobilePhoneInBackground(smsCode(phone), new AVMobilePhoneVerifyCallback() {
            @Override
            public void done(AVException e) {
                assertNull(e);
            }
        });
        AVUser.logInInBackground(phone, "pw", new LogInCallback() {
            @Override
            public void done(AVUser user, AVException e) {
                assertNull(e);
            }
        });
        AVUser current = AVUser.getCurrentUser();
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

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen the app started last, checked and brought up. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = startedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void clearStarted() {
        while (startedIntent() != null) {
        }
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void back(Activity screen) {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
