/*
 * Tests the appeal screens against the shared test server. It covers the manage screen's released
 * and not-released tabs, and writing and sending an appeal with an address, photo and recording.
 * It also covers reading an answered appeal, resending one that failed, picking a category, and
 * the checks made before release. open logs a user in through AccountSteps.start and builds a
 * fresh manage screen, so reopening reloads both lists. newAppeal opens the release screen from a
 * manage screen and fills in name and content, leaving the send to the caller.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.util.List;

import unnamed.UserSession;

import static com.tornerio.miyun.ss.MiyunTestSupport.SERVER;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static com.tornerio.miyun.ss.ui.AccountSteps.app;
import static com.tornerio.miyun.ss.ui.AccountSteps.text;
import static com.tornerio.miyun.ss.ui.AccountSteps.type;
import static com.tornerio.miyun.ss.ui.AccountSteps.waitToast;
import static com.calrobex.life.LifeTestSupport.next;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My appeals, a new appeal, a saved one and the categories. */
@RunWith(RobolectricTestRunner.class)
public class UserAppealManageActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        BaseApplication.hasLocation = false;
        // Every test starts with external storage reported as mounted, before any photo or
        // recording step runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The screen as the My page opens it. */
    static UserAppealManageActivity open(int uid) {
        // uid 0 leaves no one logged in, which releaseNeedsNameContentAndLogin relies on for its
        // login prompt.
        AccountSteps.start(uid);
        return Robolectric.buildActivity(UserAppealManageActivity.class,
                new Intent(app(), UserAppealManageActivity.class)).setup().get();
    }

    static ListView list(Activity a) {
        return a.findViewById(R.id.listview_appeal);
    }

    /** The content of a row (type, content, time). */
    static String row(ListView list, int position) {
        // getView gets no convertView, so a new row view is built just for this read.
        return MiyunTestSupport.texts(list.getAdapter().getView(position, null, list)).get(1);
    }

    static UserAppealReleaseActivity newAppeal(UserAppealManageActivity manage, String name, String content) throws Exception {
        manage.findViewById(R.id.button_new_appeal).performClick();
        UserAppealReleaseActivity appeal = next(manage, UserAppealReleaseActivity.class);
        type(appeal, R.id.editText_appealer_name, name);
        type(appeal, R.id.editText_appeal_content, content);
        return appeal;
    }

    @Test
    public void releasedAndNotReleasedTabsDeleteOneOrAll() throws Exception {
        UserAppealManageActivity manage = open(2);
        // Offline, each release keeps the appeal locally for the not-released tab and closes the
        // release screen.
        AccountSteps.online(false);
        for (String content : new String[] {"楼道灯坏了", "小区门口积水"}) {
            UserAppealReleaseActivity appeal = newAppeal(manage, "王芳", content);
            appeal.findViewById(R.id.button_release_appeal).performClick();
            assertEquals("由于无网络，您的诉求已保存在未发布中", AccountSteps.toast());
            assertTrue(appeal.isFinishing());
        }
        AccountSteps.online(true);
        // A new manage screen, built after going back online, loads the released list from the
        // server.
        manage = open(2);
        ListView list = list(manage);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() >= 2);
        assertEquals("鼓楼东大街路灯不亮", row(list, 1));

        manage.findViewById(R.id.button_appeal_not_released).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // The second saved appeal is row 0, so the newer one is listed first.
        assertEquals("小区门口积水", row(list, 0));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // In the long-press menu, item 0 deletes the one row and leaves one. Item 1 on the
        // remaining row clears the tab, and the empty-tab message then shows.
        AccountSteps.choose(0);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AccountSteps.choose(1);
        // manage was reassigned above, so the lambda needs this effectively final copy.
        UserAppealManageActivity m = manage;
        waitUntil(() -> "您尚无任何未发布诉求，快去发布吧".equals(text(m, R.id.textView_no_appeal)));
    }

    @Test
    public void writeAndSendAnAppealWithAddressPhotoAndRecording() throws Exception {
        UserAppealReleaseActivity appeal = newAppeal(open(1), "李明", "鼓楼广场夜间噪音");
        type(appeal, R.id.editText_appealer_tel, "13800000001");
        appeal.findViewById(R.id.imagebutton_appealer_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(appeal).getNextStartedActivityForResult();
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, pick.intent).setup().get();
        map.findViewById(R.id.imageButton_selectpoint).performClick();
        // Selecting on the map without a tap and handing its result back with code 33 fills the
        // address box, which is waited for.
        shadowOf(appeal).receiveResult(pick.intent, 33, shadowOf(map).getResultIntent());
        waitUntil(() -> "北京市密云区兴盛南路".equals(text(appeal, R.id.editText_appealer_address)));

        appeal.findViewById(R.id.imagebutton_addPhoto).performClick();
        // choose(1) and galleryAndCrop supply a picture, after which the photo preview turns
        // visible.
        AccountSteps.choose(1);
        AccountSteps.galleryAndCrop(appeal);
        waitUntil(() -> appeal.findViewById(R.id.imageView_photo_play).getVisibility() == View.VISIBLE);

        appeal.findViewById(R.id.imagebutton_addAudio).performClick();
        AlertDialog record = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Bytes beginning with the AMR file header go into the newest file in RECORD_PATH before
        // the positive button is pressed, so the recording has content.
        try (FileOutputStream out = new FileOutputStream(recordFile())) {
            out.write("#!AMR\n0123456789".getBytes("ISO-8859-1"));
        }
        record.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SellerSteps.idle();
        assertEquals(View.VISIBLE, appeal.findViewById(R.id.imageButton_audio_play).getVisibility());

        appeal.findViewById(R.id.button_release_appeal).performClick();
        waitToast("您的民意诉求已发布成功");
        assertTrue(appeal.isFinishing());
        // The sent row is found by user 1 and its content. It must hold the address taken from the
        // map, and a photo and recording named as .jpg and .amr files.
        List<JsonObject> sent = where(where(SERVER.table("appeals"), "uid", "1"), "content", "鼓楼广场夜间噪音");
        assertEquals("北京市密云区兴盛南路", s(sent.get(0), "address"));
        assertTrue(s(sent.get(0), "photo").endsWith(".jpg") && s(sent.get(0), "audio").endsWith(".amr"));
    }

    /** The newest recording file. */
    static java.io.File recordFile() {
        java.io.File newest = null;
        for (java.io.File f : new java.io.File(unnamed.AppConstants.RECORD_PATH).listFiles()) {
            // With >=, a later-listed file wins a tie on modification time; an empty directory
            // gives null.
            if (newest == null || f.lastModified() >= newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }

    @Test
    public void viewTheAnswerAndResendASavedAppeal() throws Exception {
        UserAppealManageActivity manage = open(2);
        ListView list = list(manage);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() >= 2);
        // The last row of user 2's released list is the answered appeal. Opening it hides the
        // release button and shows the reply as the first text in the feedback area.
        shadowOf(list).performItemClick(list.getAdapter().getCount() - 1);
        UserAppealReleaseActivity answered = next(manage, UserAppealReleaseActivity.class);
        assertEquals(View.GONE, answered.findViewById(R.id.button_release_appeal).getVisibility());
        assertEquals("已通知环卫部门清理，感谢您的反映。", MiyunTestSupport.texts(
                answered.findViewById(R.id.linear_feedback_info)).get(0));

        // With the session on user 99 this send fails. Once the session is back on 2, the appeal
        // shows in user 2's not-released tab.
        new UserSession(app()).addUserID(99);
        UserAppealReleaseActivity refused = newAppeal(manage, "王芳", "公交站牌破损");
        refused.findViewById(R.id.button_release_appeal).performClick();
        waitToast("您的民意诉求发送失败，请重试");
        new UserSession(app()).addUserID(2);
        manage.findViewById(R.id.button_appeal_not_released).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        UserAppealReleaseActivity saved = next(manage, UserAppealReleaseActivity.class);
        assertEquals("公交站牌破损", text(saved, R.id.editText_appeal_content));
        saved.findViewById(R.id.button_release_appeal).performClick();
        waitToast("您的民意诉求已发布成功");
        // Resending puts exactly one row with this content on the server, and a fresh manage
        // screen then shows the not-released tab empty.
        assertEquals(1, where(SERVER.table("appeals"), "content", "公交站牌破损").size());
        UserAppealManageActivity after = open(2);
        after.findViewById(R.id.button_appeal_not_released).performClick();
        waitUntil(() -> "您尚无任何未发布诉求，快去发布吧".equals(text(after, R.id.textView_no_appeal)));
    }

    @Test
    public void chooseAnAppealCategory() throws Exception {
        AccountSteps.start(1);
        // With the ALL_CATEGORY store cleared, the category screen shows its first-use help. A
        // second screen built from the same intent has it hidden.
        new UserSession("ALL_CATEGORY", app()).clearUserInfo();
        UserAppealReleaseActivity appeal = newAppeal(open(1), "李明", "");
        appeal.findViewById(R.id.relativeLayout_appeal_type).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(appeal).getNextStartedActivityForResult();
        AppealCategoriesActivity categories = Robolectric.buildActivity(AppealCategoriesActivity.class, pick.intent).setup().get();
        assertEquals(View.VISIBLE, categories.findViewById(R.id.relativeLayout_newer_help).getVisibility());
        // First class 2 has two second classes; the second one returns APPEALCLASSID 11, and
        // handing that back with RESULT_OK fills the type box.
        shadowOf((ListView) categories.findViewById(R.id.listView_appealFirstClasses)).performItemClick(2);
        ListView second = categories.findViewById(R.id.listView_appealSecondClasses);
        assertEquals(2, second.getAdapter().getCount());
        shadowOf(second).performItemClick(1);
        assertEquals(11, shadowOf(categories).getResultIntent().getIntExtra("APPEALCLASSID", 0));
        shadowOf(appeal).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("垃圾处理", text(appeal, R.id.editText_appealer_type));
        AppealCategoriesActivity again = Robolectric.buildActivity(AppealCategoriesActivity.class, pick.intent).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.relativeLayout_newer_help).getVisibility());
    }

    @Test
    public void releaseNeedsNameContentAndLogin() throws Exception {
        UserAppealReleaseActivity appeal = newAppeal(open(0), "", "路面塌陷");
        appeal.findViewById(R.id.button_release_appeal).performClick();
        assertEquals("信息不完整", AccountSteps.toast());
        type(appeal, R.id.editText_appealer_name, "张三");
        // Content of a single space counts as missing, like the empty name before it.
        type(appeal, R.id.editText_appeal_content, " ");
        appeal.findViewById(R.id.button_release_appeal).performClick();
        assertEquals("信息不完整", AccountSteps.toast());
        type(appeal, R.id.editText_appeal_content, "路面塌陷");
        // Complete input with no logged-in user gets the login toast and starts the login screen.
        appeal.findViewById(R.id.button_release_appeal).performClick();
        assertEquals("请您登录后再发布诉求", AccountSteps.toast());
        next(appeal, UserLoginActivity.class);
    }
}
