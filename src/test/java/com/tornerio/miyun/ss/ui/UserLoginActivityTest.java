/*
 * Drives the login screen and the screens it leads to (QQ login, register, profile completion) in
 * Robolectric against the shared test server, then checks both the activity results and what
 * UserSession and the server's users table hold afterwards. Every test starts logged out, and the
 * static helpers open() and login() are reused by other screen tests to reach this screen the way
 * the app does. Login, QQ login and registration answer asynchronously, so the tests wait for the
 * screen to finish, for a started activity or for a toast rather than asserting straight after a
 * click, while local input checks are asserted at once.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import miyunserver.MiyunServer;
import unnamed.UserSession;

import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static com.tornerio.miyun.ss.ui.AccountSteps.app;
import static com.tornerio.miyun.ss.ui.AccountSteps.text;
import static com.tornerio.miyun.ss.ui.AccountSteps.type;
import static com.tornerio.miyun.ss.ui.AccountSteps.waitToast;
import static com.calrobex.life.LifeTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, QQ login, register and complete the profile. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    static {
        // Reading MiyunTestSupport.SERVER in the static initialiser forces that support class to
        // initialise when this test class loads, before the first activity is built.
        MiyunTestSupport.SERVER.port();
    }

    /**
     * Runs before every test; user ID 0 is what the session reports when nobody is logged in, as
     * the last check of loginRefusesIncompleteWrongAndOffline shows.
     */
    @Before
    public void loggedOut() {
        AccountSteps.start(0);
    }

    /** The screen as the My page and the other screens open it. */
    static UserLoginActivity open() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are wired when this returns.
        return Robolectric.buildActivity(UserLoginActivity.class, new Intent(app(), UserLoginActivity.class)).setup().get();
    }

    /**
     * Fills both fields on a fresh screen and taps login without waiting, so each caller decides
     * whether to wait for the screen to finish or for a toast.
     */
    static UserLoginActivity login(String account, String password) {
        UserLoginActivity login = open();
        type(login, R.id.edit_userLogin_userName, account);
        type(login, R.id.edit_userLogin_userPas, password);
        login.findViewById(R.id.button_UserLogin_login).performClick();
        return login;
    }

    @Test
    public void logInWithAccountAndPassword() throws Exception {
        UserLoginActivity login = login("miyun", "123456");
        waitUntil(login::isFinishing);
        // A successful login finishes the screen with result code 1, and the session then carries
        // the server's user 1 from the fixture.
        assertEquals(1, shadowOf(login).getResultCode());
        UserSession session = new UserSession(app());
        assertEquals(1, session.getUserID());
        assertEquals("密云人", session.getUserName());
        assertEquals("normal", session.getAccountType());
    }

    @Test
    public void qqLoginRegistersTheQqUserThenLogsIn() throws Exception {
        // The QQ login reads this property as "account,nickname": the part before the comma
        // becomes the stored account, the part after it the prefilled nickname.
        System.setProperty("qq.user", "QQ-7F3A,小密");
        UserLoginActivity login = open();
        login.findViewById(R.id.imgButton_qqLogin).performClick();
        // The QQ round trip is asynchronous, so the test waits until the screen has started its
        // next activity before fetching it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        UserExtraInfoActivity extra = next(login, UserExtraInfoActivity.class);
        assertEquals("小密", text(extra, R.id.edit_userExtraInfo_nickname));
        assertTrue(login.isFinishing());
        UserSession session = new UserSession(app());
        int uid = session.getUserID();
        // Finds the server row whose uid matches the session, proving the first QQ login created a
        // user whose account is the QQ ID.
        assertEquals("QQ-7F3A", MiyunServer.s(MiyunServer.where(MiyunTestSupport.SERVER.table("users"), "uid", "" + uid).get(0), "account"));
        assertEquals("tencent", session.getAccountType());

        // With the session cleared, a second QQ login with the same account must log straight back
        // into the same uid instead of opening the profile screen for a new user.
        session.clearUserInfo();
        UserLoginActivity again = open();
        again.findViewById(R.id.imgButton_qqLogin).performClick();
        waitUntil(again::isFinishing);
        assertEquals(1, shadowOf(again).getResultCode());
        assertEquals(uid, new UserSession(app()).getUserID());
    }

    @Test
    public void registerThenSkipTheProfile() throws Exception {
        UserLoginActivity login = open();
        login.findViewById(R.id.button_UserLogin_register).performClick();
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        type(register, R.id.edit_userRegister_userName, "xinyonghu");
        type(register, R.id.edit_userRegister_userPas, "secret99");
        type(register, R.id.edit_userRegister_pasAgain, "secret99");
        register.findViewById(R.id.button_userRegister_register).performClick();
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        UserExtraInfoActivity extra = next(register, UserExtraInfoActivity.class);
        // Registering closes both the login screen and the register screen, and the profile screen
        // is prefilled with the new account name.
        assertTrue(login.isFinishing() && register.isFinishing());
        int uid = new UserSession(app()).getUserID();
        assertEquals("xinyonghu", text(extra, R.id.edit_userExtraInfo_nickname));

        type(extra, R.id.edit_userExtraInfo_nickname, "新用户");
        // The nickname is changed before skipping; the login afterwards still reports the new
        // nickname, so skipping keeps what was typed.
        extra.findViewById(R.id.button_userExtraInfo_jump).performClick();
        waitUntil(extra::isFinishing);
        UserLoginActivity back = login("xinyonghu", "secret99");
        waitUntil(back::isFinishing);
        assertEquals(uid, new UserSession(app()).getUserID());
        assertEquals("新用户", new UserSession(app()).getUserName());
    }

    @Test
    public void loginRefusesIncompleteWrongAndOffline() throws Exception {
        // The empty-password toast is asserted without waiting because this check happens locally,
        // before any request.
        login("miyun", "");
        assertEquals("信息不完整", AccountSteps.toast());
        UserLoginActivity wrong = login("miyun", "wrong1");
        waitToast("您输入的密码错误");
        // A wrong password clears the password field, while an unknown account (next case) leaves
        // it as typed.
        assertEquals("", text(wrong, R.id.edit_userLogin_userPas));
        UserLoginActivity unknown = login("nobody", "123456");
        waitToast("该账户不存在");
        assertEquals("123456", text(unknown, R.id.edit_userLogin_userPas));
        // Offline, the network error toast is shown at once and no user ends up logged in.
        AccountSteps.online(false);
        login("miyun", "123456");
        assertEquals("您的网络出错了，请检查网络连接", AccountSteps.toast());
        assertEquals(0, new UserSession(app()).getUserID());
    }

    @Test
    public void registerRefusesTakenShortAndDifferent() throws Exception {
        UserLoginActivity login = open();
        login.findViewById(R.id.button_UserLogin_register).performClick();
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        type(register, R.id.edit_userRegister_userName, "miyun");
        // The account-taken notice comes from an asynchronous check fired while typing, and typing
        // a free name ("abc") clears it again.
        waitUntil(() -> "该账户已存在".equals(text(register, R.id.text_userRegister_checkAccount)));
        register.findViewById(R.id.button_userRegister_register).performClick();
        assertEquals("账户名已存在", AccountSteps.toast());
        type(register, R.id.edit_userRegister_userName, "abc");
        waitUntil(() -> text(register, R.id.text_userRegister_checkAccount).isEmpty());
        // Each row is account, password and the expected toast, so the rows also pin the order of
        // the checks: "abc" with a matching six-character password fails on account length before
        // anything else is checked.
        String[][] cases = {{"", "", "账户名密码不能为空"}, {"abc", "abcdef", "账户名长度不能小于4位"},
                {"abcd", "abcdef", "两次密码不同"}, {"abcd", "abc", "密码长度不能小于6位"}};
        for (String[] c : cases) {
            type(register, R.id.edit_userRegister_userName, c[0]);
            type(register, R.id.edit_userRegister_userPas, c[1]);
            // Only the row ("abcd", "abcdef") gets a different repeat, "abcdeg", so it alone fails
            // on mismatched passwords; every other row repeats its password unchanged.
            type(register, R.id.edit_userRegister_pasAgain, c[1].equals("abcdef") && c[0].equals("abcd") ? "abcdeg" : c[1]);
            register.findViewById(R.id.button_userRegister_register).performClick();
            assertEquals(c[2], AccountSteps.toast());
        }
        // None of the attempts registered or logged anyone in.
        assertEquals(0, new UserSession(app()).getUserID());
    }
}
