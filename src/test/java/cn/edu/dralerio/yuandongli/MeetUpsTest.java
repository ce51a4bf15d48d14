/*
 * Robolectric tests that drive the app's screens through the static helpers of App: the home
 * buttons, browsing a category, publishing a meet-up and signing up for one. Rows are seeded with
 * meetUp and read back with find, so the assertions check both what a screen shows and what was
 * stored. Every test begins logged out. logIn with true or false sets up the user a step needs,
 * and the tests show that only the true form lets a user publish or sign up. Checks pick rows by
 * their content text rather than by their position.
 */
package cn.edu.dralerio.yuandongli;

import static cn.edu.dralerio.yuandongli.App.browse;
import static cn.edu.dralerio.yuandongli.App.click;
import static cn.edu.dralerio.yuandongli.App.dialog;
import static cn.edu.dralerio.yuandongli.App.find;
import static cn.edu.dralerio.yuandongli.App.list;
import static cn.edu.dralerio.yuandongli.App.logIn;
import static cn.edu.dralerio.yuandongli.App.meetUp;
import static cn.edu.dralerio.yuandongli.App.next;
import static cn.edu.dralerio.yuandongli.App.phone;
import static cn.edu.dralerio.yuandongli.App.press;
import static cn.edu.dralerio.yuandongli.App.row;
import static cn.edu.dralerio.yuandongli.App.rows;
import static cn.edu.dralerio.yuandongli.App.shows;
import static cn.edu.dralerio.yuandongli.App.start;
import static cn.edu.dralerio.yuandongli.App.startedIntent;
import static cn.edu.dralerio.yuandongli.App.text;
import static cn.edu.dralerio.yuandongli.App.toast;
import static cn.edu.dralerio.yuandongli.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MeetUpsTest {
    /**
     * One hour in milliseconds (3,600,000), used as a time offset for meetUp rows: 48 * HOUR is
     * two days ahead, and -HOUR gives the row the tests treat as already past.
     */
    private static final long HOUR = 3600 * 1000L;

    /**
     * Logging out before each test makes every test start as a guest, which the login prompts in
     * homeButtons and signUpForAMeetUp rely on.
     */
    @Before
    public void loggedOut() {
        AVUser.logOut();
    }

    @Test
    public void homeButtons() {
        MainActivity main = start(MainActivity.class);
        // The ids are listed in the same order as the labels split below, so index i pairs each
        // button with the category name it must pass as the "extra" string; for example, i = 3 is
        // button_moive and 电影.
        int[] buttons = {R.id.button_eat, R.id.button_sing, R.id.button_run, R.id.button_moive,
                R.id.button_game, R.id.button_trip, R.id.button_other};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            Intent intent = startedIntent();
            assertEquals(LookForActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("吃饭 唱歌 运动 电影 游戏 出行 其它".split(" ")[i], intent.getStringExtra("extra"));
        }
        // Both the button and the bottom-bar layout must lead to MyActivity.
        click(main, R.id.button_my);
        next(MyActivity.class);
        click(start(MainActivity.class), R.id.layout_bn_my);
        next(MyActivity.class);

        // Publishing is gated in three steps. A guest gets a toast and the login screen. A user
        // logged in with false is refused, with no screen started. Only the login with true
        // reaches PublishActivity.
        click(main, R.id.button_pub);
        assertEquals("如要发布新内容,请先登录.", toast());
        next(LoginActivity.class);
        logIn(phone(), false);
        click(main, R.id.button_pub);
        assertEquals("完善所有个人信息后才可发布,谢谢", toast());
        assertNull(startedIntent());
        logIn(phone(), true);
        click(main, R.id.button_pub);
        next(PublishActivity.class);
    }

    /** Drawn on a 360x640 dp phone, the home screen and the publish screen start below the action bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screensBelowTheActionBar() {
        assertBelowBarAndOnScreen(start(MainActivity.class), R.id.button_eat);
        assertBelowBarAndOnScreen(start(PublishActivity.class), R.id.radioButton_other);
    }

    /**
     * Passes when the view's top edge, in window coordinates, is at or below the bottom of the
     * platform's action bar container, and the view lies wholly within the window's width. For
     * example, a bar at y = 24 with height 56 needs the view's top at 80 or lower. The bar is
     * looked up by its id name in the "android" package, so a screen without an action bar gives
     * null and the test fails with an exception rather than an assertion.
     */
    private static void assertBelowBarAndOnScreen(android.app.Activity screen, int id) {
        View window = screen.getWindow().getDecorView();
        View bar = window.findViewById(screen.getResources().getIdentifier("action_bar_container", "id", "android"));
        View view = screen.findViewById(id);
        int[] barAt = new int[2];
        int[] at = new int[2];
        bar.getLocationInWindow(barAt);
        view.getLocationInWindow(at);
        assertTrue(at[1] >= barAt[1] + bar.getHeight());
        // A zero width fails too, so a view laid out with no size cannot pass just by having an x
        // in range.
        assertTrue(view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
    }

    @Test
    public void browseACategory() {
        String author = phone();
        // Of these five rows only "soon film" and "later film" are film, published and in the
        // future; the past, cancelled and game rows must be absent from the film list.
        meetUp(author, "电影", 48 * HOUR, "publish", "later film");
        AVObject soon = meetUp(author, "电影", HOUR, "publish", "soon film");
        meetUp(author, "电影", -HOUR, "publish", "past film");
        meetUp(author, "电影", HOUR, "cancel", "cancelled film");
        meetUp(author, "游戏", HOUR, "publish", "a game");
        click(start(MainActivity.class), R.id.button_moive);
        LookForActivity screen = next(LookForActivity.class);
        assertEquals("约电影", screen.getTitle().toString());

        List<String> contents = rows(list(screen), R.id.textView_one_text);
        assertTrue(contents.indexOf("soon film") >= 0);
        // Soonest first: the one-hour row must come before the 48-hour row.
        assertTrue(contents.indexOf("soon film") < contents.indexOf("later film"));
        for (String absent : Arrays.asList("past film", "cancelled film", "a game")) {
            assertFalse(contents.contains(absent));
        }
        // The row shows the place, the time as formatDate prints the stored date, the audience and
        // the payer, with the payer text in R.color.YOU; none of these values are passed to meetUp
        // above.
        View row = row(list(screen), R.id.textView_one_text, "soon film");
        assertEquals("西区大操场", text(row, R.id.textView_place));
        assertEquals(LookForActivity.formatDate((java.util.Date) soon.get("time")), text(row, R.id.textView_time));
        assertEquals("限男生", text(row, R.id.textView_firend));
        TextView payer = row.findViewById(R.id.textView_buy);
        assertEquals("求请客", payer.getText().toString());
        assertEquals(screen.getColor(R.color.YOU), payer.getCurrentTextColor());

        // 51 published trips give a list of 50 rows, so the list holds at most 50 even when more
        // rows match.
        for (int i = 0; i < 51; i++) {
            meetUp(author, "出行", HOUR, "publish", "trip " + i);
        }
        assertEquals(50, list(browse("出行")).getAdapter().getCount());
    }

    @Test
    public void emptyCategoryShowsHint() {
        // The only 其它 rows are past or cancelled, so the list is empty and the screen shows its
        // hint text instead.
        meetUp(phone(), "其它", -HOUR, "publish", "past other");
        meetUp(phone(), "其它", HOUR, "cancel", "cancelled other");
        LookForActivity screen = browse("其它");
        assertEquals(0, list(screen).getAdapter().getCount());
        assertTrue(shows(screen.findViewById(R.id.rl_look_for), "亲,这里还未发布过任何内容,赶快发布一个吧!"));
    }

    @Test
    public void publishAMeetUp() {
        AVUser user = logIn(phone(), true);
        click(start(MainActivity.class), R.id.button_pub);
        PublishActivity publish = next(PublishActivity.class);
        // Picking the sing category sets the type label and prefills the place, which the test
        // later clears and retypes.
        click(publish, R.id.radioButton_sing);
        assertEquals("唱歌", text(publish, R.id.textView_yue));
        assertEquals("畅想时空", text(publish, R.id.editText_place));

        click(publish, R.id.rl_yuetime);
        AlertDialog picker = dialog();
        // Next year keeps the chosen time in the future, which the final browse needs because past
        // rows are left out of the list. DatePicker months start at 0, so (year, 0, 2) shows as
        // "-01-02".
        int year = LocalDate.now().getYear() + 1;
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(year, 0, 2);
        ((TimePicker) picker.findViewById(R.id.timepicker)).setHour(18);
        ((TimePicker) picker.findViewById(R.id.timepicker)).setMinute(30);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        assertEquals(year + "-01-02 18:30:00", text(publish, R.id.textView_time));

        int[] rows = {R.id.rl_yueobj, R.id.rl_yuecount, R.id.rl_yuebuy};
        for (int row : rows) {
            click(publish, row);
            // clickOnItem(2) picks the third entry of each list dialog, giving 限男生, 4 and AA制 for
            // audience, count and payer.
            shadowOf(dialog()).clickOnItem(2);
        }
        assertEquals("限男生", text(publish, R.id.textView_obj));
        assertEquals("4", text(publish, R.id.textView_count));
        assertEquals("AA制", text(publish, R.id.textView_buy));

        // With nothing typed, the first refusal is for the content; only once content is typed and
        // the place cleared does the place check fail, so content is checked before place.
        click(publish, R.id.textView_ok);
        assertEquals("约会说明为必填项,请检查.", toast());
        // The content carries the user's phone so that find can pick out this row.
        String content = "K歌 " + user.getMobilePhoneNumber();
        type(publish, R.id.editText_yue_text, content);
        type(publish, R.id.editText_place, "");
        click(publish, R.id.textView_ok);
        assertEquals("地点为必填项,请检查.", toast());
        type(publish, R.id.editText_place, "畅想时空");
        click(publish, R.id.textView_ok);
        // The confirm dialog's message begins with the category and the chosen time; pressing its
        // negative button must store nothing.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("约唱歌\n时间:" + year + "-01-02 18:30:00"));
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(find("publish", "content", content).isEmpty());

        click(publish, R.id.textView_ok);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("发布成功,请在我的发布中查看!", toast());
        assertTrue(publish.isFinishing());
        AVObject saved = find("publish", "content", content).get(0);
        assertEquals(user.getMobilePhoneNumber(), saved.getString("author"));
        assertEquals("publish", saved.getString("flag"));
        // assertEquals with an int boxes 4 to Integer, so the stored count must be an Integer, not
        // the text "4" or a Long.
        assertEquals(4, saved.get("count"));
        assertEquals(user.getString("school"), saved.getString("school"));
        assertTrue(saved.get("time") instanceof java.util.Date);
        // In the list the time is shown to the minute, without the seconds the publish screen
        // showed.
        View row = row(list(browse("唱歌")), R.id.textView_one_text, content);
        assertEquals(year + "-01-02 18:30", text(row, R.id.textView_time));
        assertEquals("AA制", text(row, R.id.textView_buy));
    }

    @Test
    public void signUpForAMeetUp() {
        // The organiser logs in with a complete profile and then out again, leaving a guest to
        // browse the organiser's meet-up.
        String organiser = phone();
        logIn(organiser, true);
        AVUser.logOut();
        String content = "dinner " + organiser;
        meetUp(organiser, "吃饭", HOUR, "publish", content);

        LookForActivity screen = browse("吃饭");
        // For a guest, the row's button only prompts for login.
        row(list(screen), R.id.textView_one_text, content).findViewById(R.id.button_look).performClick();
        assertEquals("想要查看内容,请先登录.", toast());
        next(LoginActivity.class);

        AVUser user = logIn(phone(), true);
        screen = browse("吃饭");
        View signUp = row(list(screen), R.id.textView_one_text, content).findViewById(R.id.button_look);
        // The look-up for an earlier sign-up fails: the user is told so, not that they signed up.
        new CheckEntryFindCallback(new SignUpClickListener((PublishDetailClickListener) shadowOf(signUp).getOnClickListener()))
                .done(null, new AVException(100, "network"));
        assertEquals("报名失败,请重试!", toast());
        // After the failed look-up, no entry row is stored for the user.
        assertTrue(find("entry", "my_phone", user.getMobilePhoneNumber()).isEmpty());

        signUp.performClick();
        // Confirming shows a dialog naming the organiser from the phone number's eighth character
        // on. Saving stores one entry whose state is 已报名 and whose author_phone is the
        // organiser's.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("发起人：召集人" + organiser.substring(7)));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("报名已成功,请在我的报名中查看!", toast());
        List<AVObject> entries = find("entry", "my_phone", user.getMobilePhoneNumber());
        assertEquals(1, entries.size());
        assertEquals("已报名", entries.get(0).getString("state"));
        assertEquals(organiser, entries.get(0).getString("author_phone"));

        // A second sign-up by the same user is refused with a toast, and the entry count stays at
        // 1.
        signUp.performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已经报过名,请在我的报名中查看!", toast());
        assertEquals(1, find("entry", "my_phone", user.getMobilePhoneNumber()).size());
    }

    @Test
    public void signUpRefusals() {
        String organiser = phone();
        logIn(organiser, true);
        String content = "run " + organiser;
        meetUp(organiser, "运动", HOUR, "publish", content);
        // The same button view is clicked by two different users, so the outcome depends on who is
        // logged in at click time. First the organiser is refused for their own meet-up; then a
        // user logged in with false is sent to UpdateInfoActivity.
        View signUp = row(list(browse("运动")), R.id.textView_one_text, content).findViewById(R.id.button_look);
        signUp.performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("这是您自己发布的呀!", toast());

        logIn(phone(), false);
        signUp.performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("请先完善信息才可报名!", toast());
        next(UpdateInfoActivity.class);
        // Neither refusal stores an entry against the organiser's meet-ups.
        assertTrue(find("entry", "author_phone", organiser).isEmpty());
    }
}
