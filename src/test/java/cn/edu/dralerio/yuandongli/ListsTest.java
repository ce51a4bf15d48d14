/*
 * Tests the list screens: a user's published meet-ups, the user's sign-ups, and the organiser's
 * review of who signed up. Each test builds data with App.meetUp and App.signUp under fresh phones
 * and changes user with logIn or switchTo. It then finds rows by their content text and checks
 * labels, button states, started intents and the stored publish and entry records.
 */
package cn.edu.dralerio.yuandongli;

import static cn.edu.dralerio.yuandongli.App.back;
import static cn.edu.dralerio.yuandongli.App.dialog;
import static cn.edu.dralerio.yuandongli.App.find;
import static cn.edu.dralerio.yuandongli.App.logIn;
import static cn.edu.dralerio.yuandongli.App.meetUp;
import static cn.edu.dralerio.yuandongli.App.next;
import static cn.edu.dralerio.yuandongli.App.phone;
import static cn.edu.dralerio.yuandongli.App.press;
import static cn.edu.dralerio.yuandongli.App.row;
import static cn.edu.dralerio.yuandongli.App.rows;
import static cn.edu.dralerio.yuandongli.App.shows;
import static cn.edu.dralerio.yuandongli.App.signUp;
import static cn.edu.dralerio.yuandongli.App.start;
import static cn.edu.dralerio.yuandongli.App.startedIntent;
import static cn.edu.dralerio.yuandongli.App.switchTo;
import static cn.edu.dralerio.yuandongli.App.text;
import static cn.edu.dralerio.yuandongli.App.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * One hour in milliseconds, used to place meet-up times before or after now.
     */
    private static final long HOUR = 3600 * 1000L;

    @Before
    public void loggedOut() {
        AVUser.logOut();
    }

    /**
     * Opens item position of MyCenterActivity's first list and returns the screen it started.
     */
    private static <T extends Activity> T fromMyCenter(int position, Class<T> screen) {
        ((ListView) start(MyCenterActivity.class).findViewById(R.id.listView_my_1)).performItemClick(null, position, position);
        return next(screen);
    }

    private static ListView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Clicks a contact button, picks an item in the choice dialog and confirms it. Item 0 leads to
     * an SMS and item 1 to a call, as assertContactIntents shows.
     */
    private static void contact(View button, int choice) {
        button.performClick();
        shadowOf(dialog()).clickOnItem(choice);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * The SMS must go to smsto:phone with a body containing 我是 plus the given name and a comma.
     * The call must use tel:phone.
     */
    private static void assertContactIntents(View button, String phone, String name) {
        contact(button, 0);
        Intent sms = startedIntent();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + phone, sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("我是" + name + ","));
        contact(button, 1);
        Intent call = startedIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void myMeetUps() {
        // The organiser stores four meet-ups: a game in one hour, a film in 48 hours, a meal an
        // hour ago and a cancelled singing meet-up. A second user then signs up for the game.
        String organiser = phone();
        logIn(organiser, true);
        AVObject game = meetUp(organiser, "游戏", HOUR, "publish", "game " + organiser);
        meetUp(organiser, "电影", 48 * HOUR, "publish", "film " + organiser);
        meetUp(organiser, "吃饭", -HOUR, "publish", "past " + organiser);
        meetUp(organiser, "唱歌", HOUR, "cancel", "cancelled " + organiser);
        String participant = phone();
        logIn(participant, true);
        signUp("游戏", "game " + organiser);
        switchTo(organiser);

        MyPublishActivity screen = fromMyCenter(0, MyPublishActivity.class);
        ListView list = list(screen, R.id.listView_my_publish);
        // The cancelled meet-up is left out. The rest run film (+48h), game (+1h), past (−1h), so
        // later times come first.
        assertEquals(Arrays.asList("film " + organiser, "game " + organiser, "past " + organiser),
                rows(list, R.id.textView_item_my_pub_text));
        View row = row(list, R.id.textView_item_my_pub_text, "game " + organiser);
        assertEquals("游戏", text(row, R.id.textView_item_my_pub_title));
        assertEquals("西区大操场", text(row, R.id.textView_item_my_pub_place));
        assertEquals(MyPublishActivity.formatDate((Date) game.get("time")), text(row, R.id.textView_item_my_pub_time));
        assertEquals(R.drawable.game,
                shadowOf(row.findViewById(R.id.button_item_my_pub_icon).getBackground()).getCreatedFromResId());
        // A past meet-up's button reads 已过时 and is disabled.
        View past = row(list, R.id.textView_item_my_pub_text, "past " + organiser).findViewById(R.id.button_entry_agree);
        assertEquals("已过时", ((android.widget.Button) past).getText().toString());
        assertFalse(past.isEnabled());

        View cancel = row.findViewById(R.id.button_entry_agree);
        assertEquals("取消发布", text(row, R.id.button_entry_agree));
        cancel.performClick();
        // Declining the cancel dialog leaves the flag at publish.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("publish", find("publish", "content", "game " + organiser).get(0).getString("flag"));
        cancel.performClick();
        // Confirming sets flag to cancel and changes the participant's entry state to 召集人取消发布.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("取消成功", toast());
        assertEquals("cancel", find("publish", "content", "game " + organiser).get(0).getString("flag"));
        assertEquals("召集人取消发布", find("entry", "my_phone", participant).get(0).getString("state"));
        // The screen restarts itself after a cancel, and the reloaded list no longer holds the
        // game.
        screen = next(MyPublishActivity.class);
        assertFalse(rows(list(screen, R.id.listView_my_publish), R.id.textView_item_my_pub_text).contains("game " + organiser));
        back(screen);
        next(MyActivity.class);
    }

    @Test
    public void noMeetUpsOrSignUpsShowHints() {
        logIn(phone(), true);
        MyPublishActivity publishes = fromMyCenter(0, MyPublishActivity.class);
        assertTrue(shows(publishes.findViewById(R.id.rl_my_publish), "亲,您还没有发布活动,赶快发布一个吧!"));
        MyEntryActivity entries = fromMyCenter(1, MyEntryActivity.class);
        assertTrue(shows(entries.findViewById(R.id.rl_my_entry), "亲,您还没有报名过活动,赶快来参加吧!"));
        String content = "nobody " + AVUser.getCurrentUser().getMobilePhoneNumber();
        AVObject meetUp = meetUp(AVUser.getCurrentUser().getMobilePhoneNumber(), "唱歌", HOUR, "publish", content);
        LookEntryActivity review = org.robolectric.Robolectric.buildActivity(LookEntryActivity.class,
                new Intent().putExtra("extra", meetUp.getObjectId())).setup().get();
        assertTrue(shows(review.findViewById(R.id.rl_look_entry), "亲,这里还未有人报名,邀请别人参与吧!"));
    }

    @Test
    public void reviewSignUps() {
        String organiser = phone();
        AVUser organiserUser = logIn(organiser, true);
        String content = "review " + organiser;
        meetUp(organiser, "电影", HOUR, "publish", content);
        AVUser agreed = logIn(phone(), true);
        signUp("电影", content);
        AVUser cancelled = logIn(phone(), true);
        signUp("电影", content);
        // Confirming the cancel button on the second user's own sign-up row withdraws that
        // sign-up.
        row(list(start(MyEntryActivity.class), R.id.listView_my_entry), R.id.textView_item_my_text, content)
                .findViewById(R.id.button_entry_agree).performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        switchTo(organiser);

        MyPublishActivity mine = start(MyPublishActivity.class);
        row(list(mine, R.id.listView_my_publish), R.id.textView_item_my_pub_text, content)
                .findViewById(R.id.button_look_entry).performClick();
        LookEntryActivity screen = next(LookEntryActivity.class);
        ListView list = list(screen, R.id.listView_look_entry);
        View row = row(list, R.id.textView_item_entry_name, agreed.getString("name"));
        assertEquals("我是女生", text(row, R.id.textView_item_entry_gender));
        assertEquals("天津商业大学", text(row, R.id.textView_item_entry_school));
        assertEquals("信息工程学院", text(row, R.id.textView_item_entry_college));
        assertEquals("20180001", text(row, R.id.textView_item_entry_num));
        View cancelledRow = row(list, R.id.textView_item_entry_name, cancelled.getString("name"));
        assertEquals("已取消", text(cancelledRow, R.id.button_entry_agree));
        assertFalse(cancelledRow.findViewById(R.id.button_entry_agree).isEnabled());
        assertFalse(cancelledRow.findViewById(R.id.button_entry_tel).isEnabled());

        assertContactIntents(row.findViewById(R.id.button_entry_tel), agreed.getMobilePhoneNumber(),
                organiserUser.getString("name"));

        assertEquals("同意参加", text(row, R.id.button_entry_agree));
        row.findViewById(R.id.button_entry_agree).performClick();
        assertEquals("已成功同意参加!", toast());
        // Agreeing sets agree to true and state to 已同意参加 on that participant's entry.
        AVObject entry = find("entry", "my_phone", agreed.getMobilePhoneNumber()).get(0);
        assertTrue(entry.getBoolean("agree"));
        assertEquals("已同意参加", entry.getString("state"));
        // The review restarts after agreeing, and the reloaded row shows a disabled 已同意 button.
        list = list(next(LookEntryActivity.class), R.id.listView_look_entry);
        row = row(list, R.id.textView_item_entry_name, agreed.getString("name"));
        assertEquals("已同意", text(row, R.id.button_entry_agree));
        assertFalse(row.findViewById(R.id.button_entry_agree).isEnabled());
        // The list reuses the cancelled sign-up's row view for the live one: 联系 is enabled again.
        View reused = list.getAdapter().getView(rows(list, R.id.textView_item_entry_name).indexOf(agreed.getString("name")),
                row(list, R.id.textView_item_entry_name, cancelled.getString("name")), list);
        assertTrue(reused.findViewById(R.id.button_entry_tel).isEnabled());
    }

    @Test
    public void mySignUps() {
        String organiser = phone();
        logIn(organiser, true);
        String me = phone();
        meetUp(organiser, "电影", HOUR, "publish", "first " + me);
        meetUp(organiser, "唱歌", 2 * HOUR, "publish", "second " + me);
        meetUp(organiser, "吃饭", HOUR, "publish", "dropped " + me);
        AVUser user = logIn(me, true);
        signUp("电影", "first " + me);
        signUp("唱歌", "second " + me);
        signUp("吃饭", "dropped " + me);
        // A past sign-up is stored straight into entry with its time an hour ago and flag_my set.
        AVObject past = new AVObject("entry");
        past.put("my_phone", me);
        past.put("type", "运动");
        past.put("content", "past " + me);
        past.put("time", new Date(System.currentTimeMillis() - HOUR));
        past.put("state", "已报名");
        past.put("flag_my", true);
        past.saveInBackground();
        // Marks the dropped entry as cancelled by the organiser, the way a cancelled publish does.
        for (AVObject entry : find("entry", "content", "dropped " + me)) {
            entry.put("state", "召集人取消发布");
            entry.saveInBackground();
        }

        MyEntryActivity screen = fromMyCenter(1, MyEntryActivity.class);
        ListView list = list(screen, R.id.listView_my_entry);
        assertEquals(Arrays.asList("dropped " + me, "past " + me, "second " + me, "first " + me),
                rows(list, R.id.textView_item_my_text));
        // Past and organiser-cancelled rows hide both the cancel and contact buttons but stay in
        // the list.
        for (String hidden : new String[] {"dropped ", "past "}) {
            View row = row(list, R.id.textView_item_my_text, hidden + me);
            assertEquals(View.INVISIBLE, row.findViewById(R.id.button_entry_agree).getVisibility());
            assertEquals(View.INVISIBLE, row.findViewById(R.id.button_tel).getVisibility());
        }
        View row = row(list, R.id.textView_item_my_text, "second " + me);
        assertEquals("唱歌", text(row, R.id.textView_item_my_entry_title));
        assertEquals("已报名", text(row, R.id.textView_state));
        assertEquals(R.drawable.sing,
                shadowOf(row.findViewById(R.id.button_item_my_entry_icon).getBackground()).getCreatedFromResId());
        assertContactIntents(row.findViewById(R.id.button_tel), organiser, user.getString("name"));

        View cancel = row.findViewById(R.id.button_entry_agree);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Declining keeps the state 已报名 and starts no screen.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("已报名", find("entry", "content", "second " + me).get(0).getString("state"));
        assertNull(startedIntent());
        cancel.performClick();
        // Confirming sets flag_my to false and state to 已取消, then restarts the screen, where the
        // row shows the new state with its cancel button hidden.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("成功取消!", toast());
        AVObject entry = find("entry", "content", "second " + me).get(0);
        assertFalse(entry.getBoolean("flag_my"));
        assertEquals("已取消", entry.getString("state"));
        screen = next(MyEntryActivity.class);
        row = row(list(screen, R.id.listView_my_entry), R.id.textView_item_my_text, "second " + me);
        assertEquals("已取消", text(row, R.id.textView_state));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.button_entry_agree).getVisibility());
        // Back from the sign-up list opens MyActivity.
        back(screen);
        next(MyActivity.class);
    }
}
