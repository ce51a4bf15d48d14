/*
 * Robolectric tests of the account flows, driven through the real screens by the App helpers:
 * registration with SMS verification, login, password reset, the guest and signed-in profile
 * screens, profile editing and Back-key handling. Each test starts logged out and takes fresh
 * numbers from App.phone, so accounts never collide between tests. Outcomes are checked by the
 * latest toast, the next started intent and the records App.find returns.
 */
package cn.edu.dralerio.yuandongli;

import static cn.edu.dralerio.yuandongli.App.back;
import static cn.edu.dralerio.yuandongli.App.click;
import static cn.edu.dralerio.yuandongli.App.dialog;
import static cn.edu.dralerio.yuandongli.App.logIn;
import static cn.edu.dralerio.yuandongli.App.next;
import static cn.edu.dralerio.yuandongli.App.phone;
import static cn.edu.dralerio.yuandongli.App.smsCode;
import static cn.edu.dralerio.yuandongli.App.start;
import static cn.edu.dralerio.yuandongli.App.startedIntent;
import static cn.edu.dralerio.yuandongli.App.text;
import static cn.edu.dralerio.yuandongli.App.toast;
import static cn.edu.dralerio.yuandongli.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.avos.avoscloud.AVUser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Runs before every test, so a user left signed in by an earlier test cannot change which
     * screens open.
     */
    @Before
    public void loggedOut() {
        AVUser.logOut();
    }

    @Test
    public void registerWithSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.textView_register);
        RegisterActivity register = next(RegisterActivity.class);
        click(register, R.id.button_register);
        assertEquals("注册失败,请重试!", toast());
        // A username of empty text finds no record, so the failed attempt stored nothing.
        assertTrue(App.find("_User", "username", "").isEmpty());
        // No SMS was logged for an empty phone.
        assertNull(smsCode(""));
        String phone = phone();
        type(register, R.id.editText_phone_reg, phone);
        click(register, R.id.button_register);
        assertEquals("注册失败,请重试!", toast());
        assertTrue(App.find("_User", "username", phone).isEmpty());
        type(register, R.id.editText_pwd_reg, "secret");
        click(register, R.id.button_register);
        assertEquals("验证码已发送,请验证您的手机", toast());
        String first = smsCode(phone);
        assertNotNull(first);

        // The resend may log a new code. smsCode then returns the latest one, and that is the code
        // that must verify.
        click(register, R.id.button_getverify);
        assertEquals("验证码已发送,请查收!", toast());
        String code = smsCode(phone);
        // Types the first code, or x when the resend produced the same code, so the entered code
        // always differs from the latest one.
        type(register, R.id.editText_verify, first.equals(code) ? "x" : first);
        click(register, R.id.button_verify);
        assertEquals("验证码错误,请检查", toast());

        type(register, R.id.editText_verify, code);
        click(register, R.id.button_verify);
        assertEquals("验证成功,欢迎登录", toast());
        // A successful verification starts LoginActivity. next asserts that.
        next(LoginActivity.class);

        // Registering the same, now verified phone a second time fails with the usual toast.
        click(register, R.id.button_register);
        assertEquals("注册失败,请重试!", toast());
    }

    @Test
    public void logInFromMyScreen() {
        String phone = phone();
        logIn(phone, false);
        AVUser.logOut();
        MyActivity my = start(MyActivity.class);
        click(my, R.id.textView_gender);
        LoginActivity login = next(LoginActivity.class);

        // An empty form gets its own toast, distinct from the one for a wrong password.
        click(login, R.id.button_login);
        assertEquals("账号密码不能为空", toast());
        type(login, R.id.editText_phone, phone);
        type(login, R.id.editText_pwd, "wrong");
        click(login, R.id.button_login);
        assertEquals("登录失败,请重试!", toast());
        assertNull(AVUser.getCurrentUser());

        type(login, R.id.editText_pwd, "pw");
        click(login, R.id.button_login);
        assertEquals("登录成功", toast());
        // A successful login finishes LoginActivity and starts MyActivity. That screen sees the
        // user, finishes itself and starts MyCenterActivity.
        assertTrue(login.isFinishing());
        MyActivity loggedIn = next(MyActivity.class);
        assertTrue(loggedIn.isFinishing());
        next(MyCenterActivity.class);
    }

    @Test
    public void unverifiedPhoneCannotLogIn() {
        RegisterActivity register = start(RegisterActivity.class);
        String phone = phone();
        type(register, R.id.editText_phone_reg, phone);
        type(register, R.id.editText_pwd_reg, "pw");
        click(register, R.id.button_register);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.editText_phone, phone);
        type(login, R.id.editText_pwd, "pw");
        click(login, R.id.button_login);
        assertEquals("您的账号已注册,但并未验证,请验证后再次尝试,谢谢!", toast());
        assertNull(AVUser.getCurrentUser());
    }

    @Test
    public void resetForgottenPassword() {
        String phone = phone();
        logIn(phone, false);
        AVUser.logOut();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.textView_forget);
        ForgetKeyActivity forget = next(ForgetKeyActivity.class);
        type(forget, R.id.editText_phone, phone);
        click(forget, R.id.button_getverify);
        assertEquals("验证码已发送,请查收!", toast());
        String code = smsCode(phone);
        type(forget, R.id.editText_verify, code);
        click(forget, R.id.button_verify);
        assertEquals("密码修改失败,请重试", toast());
        App.switchTo(phone); // the old password still logs in

        // Picks a six-digit code that cannot be the real one: 000000, or 111111 when 000000 was
        // the code sent.
        type(forget, R.id.editText_verify, "000000".equals(code) ? "111111" : "000000");
        type(forget, R.id.editText_pwd, "newpw");
        click(forget, R.id.button_verify);
        assertEquals("密码修改失败,请重试", toast());

        type(forget, R.id.editText_verify, code);
        click(forget, R.id.button_verify);
        assertEquals("密码修改成功!", toast());

        // After the reset, the old password pw is refused and newpw is accepted.
        login = start(LoginActivity.class);
        type(login, R.id.editText_phone, phone);
        type(login, R.id.editText_pwd, "pw");
        click(login, R.id.button_login);
        assertEquals("登录失败,请重试!", toast());
        type(login, R.id.editText_pwd, "newpw");
        click(login, R.id.button_login);
        assertEquals("登录成功", toast());
    }

    @Test
    public void myScreenAsGuest() {
        MyActivity my = start(MyActivity.class);
        assertEquals("立即登录", text(my, R.id.textView_gender));
        assertEquals("登录后体验更多精彩内容", text(my, R.id.textView_tel));
        ListView menu = my.findViewById(R.id.listView_visitor);
        assertEquals(3, menu.getAdapter().getCount());
        assertEquals("联系我们", ((java.util.Map<?, ?>) menu.getAdapter().getItem(2)).get("item_visitor"));

        click(my, R.id.button_home);
        next(MainActivity.class);
        my = start(MyActivity.class);
        click(my, R.id.bn_face_icon);
        next(LoginActivity.class);
        my = start(MyActivity.class);
        click(my, R.id.button_pub);
        assertEquals("如要发布新内容,请先登录.", toast());
        next(LoginActivity.class);
    }

    @Test
    public void myCenter() {
        logIn(phone(), false);
        MyCenterActivity center = start(MyCenterActivity.class);
        assertEquals("女", text(center, R.id.textView_gender));
        assertEquals(R.drawable.female,
                shadowOf(center.findViewById(R.id.bn_face_icon).getBackground()).getCreatedFromResId());
        click(center, R.id.button_pub);
        assertEquals("完善所有个人信息后才可发布,谢谢", toast());
        assertNull(startedIntent());

        AVUser user = logIn(phone(), true);
        center = start(MyCenterActivity.class);
        assertEquals("欢迎您, " + user.getString("name"), text(center, R.id.textView_name));
        assertEquals("2000-01-15", text(center, R.id.textView_birth));
        click(center, R.id.button_pub);
        next(PublishActivity.class);

        ListView tabs = center.findViewById(R.id.listView_my_1);
        // Positions 0 and 1 of listView_my_1 open the user's published list and sign-up list.
        tabs.performItemClick(null, 0, 0);
        next(MyPublishActivity.class);
        tabs.performItemClick(null, 1, 1);
        next(MyEntryActivity.class);
        click(center, R.id.bn_face_icon);
        next(UpdateInfoActivity.class);

        // Logout clears the current user and returns to MyActivity in guest mode.
        click(center, R.id.button_logout);
        assertNull(AVUser.getCurrentUser());
        MyActivity guest = next(MyActivity.class);
        assertEquals("立即登录", text(guest, R.id.textView_gender));
    }

    @Test
    public void editProfile() {
        AVUser user = logIn(phone(), false);
        UpdateInfoActivity edit = start(UpdateInfoActivity.class);
        assertEquals(user.getString("name"), text(edit, R.id.editText_name));
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.radioButton_female)).isChecked());

        click(edit, R.id.Birthday);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePicker months count from zero, so updateDate(2001, 2, 5) shows as 2001-03-05.
        picker.updateDate(2001, 2, 5);
        App.press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2001-03-05", text(edit, R.id.Birthday));
        // The expected age is the number of whole years from the birthday to today, so the check
        // holds on whatever day the test runs.
        long age = ChronoUnit.YEARS.between(LocalDate.of(2001, 3, 5), LocalDate.now());
        assertEquals(age + "岁", text(edit, R.id.Age));

        // A name of a single space counts as missing.
        type(edit, R.id.editText_name, " ");
        click(edit, R.id.bn_submit);
        assertEquals("请填写您的姓名", toast());

        type(edit, R.id.editText_name, "李四");
        click(edit, R.id.radioButton_male);
        type(edit, R.id.editText_School, "天津商业大学");
        type(edit, R.id.editText_College, "理学院");
        click(edit, R.id.bn_submit);
        assertEquals("保存成功", toast());
        // The save succeeds without a student number but leaves flag_user false. The second edit
        // below adds the number and sets it.
        assertFalse(AVUser.getCurrentUser().getBoolean("flag_user"));
        next(MyCenterActivity.class);

        edit = start(UpdateInfoActivity.class);
        type(edit, R.id.editText_Num, "2019123");
        click(edit, R.id.bn_submit);
        assertTrue(AVUser.getCurrentUser().getBoolean("flag_user"));
        MyCenterActivity center = next(MyCenterActivity.class);
        assertEquals("欢迎您, 李四", text(center, R.id.textView_name));
        assertEquals("男", text(center, R.id.textView_gender));
        assertEquals("2001-03-05", text(center, R.id.textView_birth));
    }

    @Test
    public void backKeys() {
        logIn(phone(), false);
        for (Activity screen : new Activity[] {start(MainActivity.class), start(MyCenterActivity.class)}) {
            ShadowToast.reset();
            back(screen);
            assertFalse(screen.isFinishing());
            assertTrue(toast().startsWith("再按一次退出缘动力"));
            back(screen);
            assertTrue(screen.isFinishing());
        }
        back(start(UpdateInfoActivity.class));
        next(MyCenterActivity.class);
        AVUser.logOut();
        MyActivity my = start(MyActivity.class);
        back(my);
        assertEquals("再按一次退出缘动力", toast());
        back(my);
        assertTrue(my.isFinishing());
        back(start(LoginActivity.class));
        next(MyActivity.class);
        back(start(RegisterActivity.class));
        next(LoginActivity.class);
        back(start(ForgetKeyActivity.class));
        next(LoginActivity.class);
    }
}
