/*
 * Tests the information screens behind MyActivity's guest menu (the feedback thread, about and
 * contact) plus the collection screen, and checks that Back on each returns to MyActivity. openRow
 * logs out so that MyActivity shows the visitor menu, clicks the given position and builds the
 * screen that was started.
 */
package cn.edu.dralerio.yuandongli;

import static cn.edu.dralerio.yuandongli.App.back;
import static cn.edu.dralerio.yuandongli.App.logIn;
import static cn.edu.dralerio.yuandongli.App.next;
import static cn.edu.dralerio.yuandongli.App.phone;
import static cn.edu.dralerio.yuandongli.App.shows;
import static cn.edu.dralerio.yuandongli.App.start;
import static cn.edu.dralerio.yuandongli.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.feedback.ThreadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private static <T extends Activity> T openRow(int position, Class<T> screen) {
        AVUser.logOut();
        ((ListView) start(MyActivity.class).findViewById(R.id.listView_visitor)).performItemClick(null, position, position);
        return next(screen);
    }

    /**
     * Back must finish the screen and start MyActivity.
     */
    private static void backToMy(Activity screen) {
        back(screen);
        assertTrue(screen.isFinishing());
        next(MyActivity.class);
    }

    @Test
    public void feedbackThread() {
        ThreadActivity thread = openRow(0, ThreadActivity.class);
        // The thread's widgets are found by child position under the content root: 0 holds the
        // message text, 1 the input and 2 the send button.
        ViewGroup views = (ViewGroup) ((ViewGroup) thread.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) views.getChildAt(1)).setText("希望增加收藏功能");
        views.getChildAt(2).performClick();
        assertTrue(((TextView) views.getChildAt(0)).getText().toString().contains("希望增加收藏功能"));
        // Sending clears the input after the message shows in the text.
        assertEquals("", ((EditText) views.getChildAt(1)).getText().toString());

        logIn(phone(), false);
        ((ListView) start(MyCenterActivity.class).findViewById(R.id.listView_my_2)).performItemClick(null, 0, 0);
        next(ThreadActivity.class);
        FeedbackActivity feedback = start(FeedbackActivity.class);
        next(ThreadActivity.class);
        backToMy(feedback);
    }

    @Test
    public void aboutShowsVersion() {
        AboutActivity about = openRow(1, AboutActivity.class);
        assertEquals("1.0", text(about, R.id.textView_version));
        backToMy(about);
    }

    @Test
    public void contactUs() {
        ContactActivity contact = openRow(2, ContactActivity.class);
        assertTrue(shows(contact.findViewById(android.R.id.content), "联系我们"));
        backToMy(contact);
    }

    @Test
    public void myCollection() {
        MyCollectionActivity collection = start(MyCollectionActivity.class);
        assertTrue(shows(collection.findViewById(android.R.id.content), "我的收藏"));
        backToMy(collection);
    }
}
