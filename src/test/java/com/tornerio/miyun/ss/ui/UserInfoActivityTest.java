/*
 * Tests the My page against the shared test server: the profile, the counters and the rows that
 * lead to other screens. It also covers editing the profile, changing the avatar, logging out,
 * changing the password, and the logged-out and offline cases. open logs a user in and returns
 * once the nickname shows. Tests that change a user make their own with newUser, leaving users 1
 * and 2 as they are. menu opens the page's menu and presses one item. Screens started for a result
 * are built from the started intent, and their results are handed back by hand.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import miyunserver.MiyunServer;
import unnamed.UserSession;

import static com.tornerio.miyun.ss.MiyunTestSupport.SERVER;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static com.tornerio.miyun.ss.ui.AccountSteps.app;
import static com.tornerio.miyun.ss.ui.AccountSteps.text;
import static com.tornerio.miyun.ss.ui.AccountSteps.type;
import static com.tornerio.miyun.ss.ui.AccountSteps.waitToast;
import static com.tornerio.miyun.ss.ui.SellerSteps.idle;
import static com.calrobex.life.LifeTestSupport.next;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My page, its profile, avatar, logout and password. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        BaseApplication.hasLocation = false;
    }

    /** The page as the main screen's third tab shows it, once the profile has come. */
    static UserInfoActivity open(int uid, String nickname) throws Exception {
        AccountSteps.start(uid);
        UserInfoActivity my = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class)).setup().get();
        // The nickname showing is the sign that the profile has arrived; for uid 0 the wait is for
        // an empty nickname.
        waitUntil(() -> nickname.equals(text(my, R.id.textView_user_nickName)));
        return my;
    }

    static int count(String table, String uid) {
        return where(SERVER.table(table), "uid", uid).size();
    }

    /** A user of its own for the tests that change one. */
    static int newUser(String account) {
        // The new user gets the next free uid and the same old password that the password tests
        // type.
        int uid = SERVER.nextId("users", "uid");
        SERVER.table("users").add(MiyunServer.obj("uid", uid, "account", account, "password", "oldpass1",
                "type", "normal", "username", account));
        return uid;
    }

    static Button menu(UserInfoActivity my, int item) {
        // The button that reads 管理 when logged in opens the menu; the item is looked up only after
        // that click.
        my.findViewById(R.id.button_user_info_exit).performClick();
        Button button = my.findViewById(item);
        button.performClick();
        return button;
    }

    @Test
    public void myPageShowsProfileCountersAndLeadsOn() throws Exception {
        UserInfoActivity my = open(2, "白河");
        // The counters must match user 2's server rows at that moment, so they follow whatever the
        // shared tables hold.
        waitUntil(() -> ("您共发布 " + count("sellers", "2") + " 个商家").equals(text(my, R.id.textView_user_publish_seller))
                && ("您共有 " + count("appeals", "2") + " 条民意诉求").equals(text(my, R.id.textView_user_appeal)));
        assertEquals("13800000002", text(my, R.id.textView_user_phone));
        assertEquals("管理", text(my, R.id.button_user_info_exit));
        // Only complaints of type 1 count as reports.
        int reports = where(where(SERVER.table("complaints"), "uid", "2"), "type", "1").size();
        assertEquals("您共发布 " + reports + " 条工商举报", text(my, R.id.textView_ic_prefecture_tag_report));
        int[] rows = {R.id.relativeLayout_appeal, R.id.relativeLayout_release_seller, R.id.relativeLayout_collection,
                R.id.relativeLayout_ic_prefecture_report, R.id.relativeLayout_ic_prefecture_complaint, R.id.relativeLayout_more};
        Class<?>[] screens = {UserAppealManageActivity.class, UserReleasedSellerActivity.class, CollectionActivity.class,
                IC_Report_ListActivity.class, IC_Complaint_ListActivity.class, MoreActivity.class};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes each intent, so each row's click is checked on its
            // own.
            assertEquals(screens[i].getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editMyProfile() throws Exception {
        int uid = newUser("profile1");
        UserInfoActivity my = open(uid, "profile1");
        menu(my, R.id.button_Edit_Profile);
        ShadowActivity.IntentForResult edit = shadowOf(my).getNextStartedActivityForResult();
        UserExtraInfoActivity extra = Robolectric.buildActivity(UserExtraInfoActivity.class, edit.intent).setup().get();
        type(extra, R.id.edit_userExtraInfo_realname, "赵六");
        extra.findViewById(R.id.edit_userExtraInfo_sex).performClick();
        // Item 1 of the sex menu shows 女, and it is saved on the server as sex 2.
        AccountSteps.choose(1);
        assertEquals("女", text(extra, R.id.edit_userExtraInfo_sex));
        type(extra, R.id.edit_userExtraInfo_mail, "zhao@");
        extra.findViewById(R.id.button_userExtraInfo_save).performClick();
        // A mail with nothing after the @ is refused with a toast before anything is saved.
        assertEquals("邮箱格式不正确", AccountSteps.toast());
        type(extra, R.id.edit_userExtraInfo_mail, "zhao@example.com");
        extra.findViewById(R.id.imagebutton_userExtraInfo_workarea).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(extra).getNextStartedActivityForResult();
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, pick.intent).setup().get();
        map.findViewById(R.id.imageButton_selectpoint).performClick();
        // As in the appeal test, selecting on the map without a tap fills the work area and gives
        // latitude 40378784.
        shadowOf(extra).receiveResult(pick.intent, 33, shadowOf(map).getResultIntent());
        waitUntil(() -> "北京市密云区兴盛南路".equals(text(extra, R.id.edit_userExtraInfo_workarea)));
        extra.findViewById(R.id.button_userExtraInfo_save).performClick();
        waitUntil(extra::isFinishing);
        JsonObject user = where(SERVER.table("users"), "uid", String.valueOf(uid)).get(0);
        assertEquals("赵六|2|zhao@example.com|北京市密云区兴盛南路|40378784", s(user, "realname") + "|" + s(user, "sex")
                + "|" + s(user, "email") + "|" + s(user, "workaddress") + "|" + s(user, "worklat"));
        // Handing the edit result back as RESULT_CANCELED with no data leaves the page showing the
        // same nickname.
        shadowOf(my).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> "profile1".equals(text(my, R.id.textView_user_nickName)));
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        int uid = newUser("avatar1");
        UserInfoActivity my = open(uid, "avatar1");
        my.findViewById(R.id.imageView_user_avatar).performClick();
        // choose(1) and galleryAndCrop supply a picture, which is uploaded as the new avatar.
        AccountSteps.choose(1);
        AccountSteps.galleryAndCrop(my);
        waitToast("上传成功");
        assertTrue(s(where(SERVER.table("users"), "uid", String.valueOf(uid)).get(0), "avatar").endsWith(".jpg"));
    }

    @Test
    public void logOut() throws Exception {
        UserInfoActivity my = open(1, "密云人");
        menu(my, R.id.button_user_exit);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the logout dialog turns the button back to 登录, sets the stored user id to 0
        // and zeroes the appeal counter.
        waitUntil(() -> "登录".equals(text(my, R.id.button_user_info_exit)));
        assertEquals(0, new UserSession(app()).getUserID());
        assertEquals("您共有 0 条民意诉求", text(my, R.id.textView_user_appeal));
    }

    static ChangePasswordActivity changePassword(UserInfoActivity my, String old, String pwd, String again) {
        menu(my, R.id.button_change_Pass);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(my).getNextStartedActivityForResult().intent).setup().get();
        type(change, R.id.edit_changePassword_oldPsd, old);
        type(change, R.id.edit_changePassword_newPsd, pwd);
        type(change, R.id.edit_changePassword_pasAgain, again);
        change.findViewById(R.id.button_changepassword_change).performClick();
        return change;
    }

    @Test
    public void changePassword() throws Exception {
        int uid = newUser("password1");
        ChangePasswordActivity change = changePassword(open(uid, "password1"), "oldpass1", "newpass2", "newpass2");
        waitToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("newpass2", s(where(SERVER.table("users"), "uid", String.valueOf(uid)).get(0), "password"));
    }

    @Test
    public void passwordChecks() throws Exception {
        UserInfoActivity my = open(newUser("password2"), "password2");
        // Each case is the old password, the new one, the repeat and the expected toast: an empty
        // new password, one of 3 characters when at least 6 are needed, and two different entries.
        // These come back at once through toast(), while a wrong old password needs the server and
        // is waited for. No case succeeds, so the password stays unchanged throughout.
        String[][] cases = {{"oldpass1", "", "", "信息不完整"}, {"oldpass1", "abc", "abc", "新密码长度不能小于6位"},
                {"oldpass1", "newpass2", "newpass3", "两次密码不同"}};
        for (String[] c : cases) {
            changePassword(my, c[0], c[1], c[2]);
            assertEquals(c[3], AccountSteps.toast());
        }
        changePassword(my, "guess123", "newpass2", "newpass2");
        waitToast("原密码错误");
    }

    @Test
    public void loggedOutOrOffline() throws Exception {
        open(1, "密云人");
        AccountSteps.online(false);
        UserInfoActivity offline = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class)).setup().get();
        assertEquals("您的网络出错了，请检查网络连接", AccountSteps.toast());
        // User 1's profile, shown once online just before, still fills the nickname on a page
        // opened offline after the network error toast.
        waitUntil(() -> "密云人".equals(text(offline, R.id.textView_user_nickName)));

        AccountSteps.online(true);
        UserInfoActivity out = open(0, "");
        assertEquals("登录", text(out, R.id.button_user_info_exit));
        // Logged out, a row that needs an account shows a toast and starts the login screen
        // instead.
        out.findViewById(R.id.relativeLayout_collection).performClick();
        assertEquals("请您登录后进行操作", AccountSteps.toast());
        next(out, UserLoginActivity.class);
        out.findViewById(R.id.button_user_info_exit).performClick();
        ShadowActivity.IntentForResult login = shadowOf(out).getNextStartedActivityForResult();
        assertEquals(UserInfoActivity.REQUEST_QUIT, login.requestCode);
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class, login.intent).setup().get();
        type(screen, R.id.edit_userLogin_userName, "miyun");
        type(screen, R.id.edit_userLogin_userPas, "123456");
        screen.findViewById(R.id.button_UserLogin_login).performClick();
        waitUntil(screen::isFinishing);
        // The login result is handed back with code 1, and after idle() the button reads 管理 again.
        shadowOf(out).receiveResult(login.intent, 1, null);
        idle();
        assertEquals("管理", text(out, R.id.button_user_info_exit));
    }
}
