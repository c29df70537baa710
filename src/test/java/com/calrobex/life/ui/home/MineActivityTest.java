/*
 * Exercises the personal page while logged in. The @Before method stores a seed user, builds
 * MainActivity and taps its head image to reach MineActivity, and keeps main, mine and the name
 * view in fields so each test can check both screens. One test uploads an avatar and renames the
 * user, checking the stored user info, the bytes served back and the login-changed broadcast. The
 * other checks the update toast, the upgrade dialog and download, the about page, and logout.
 * Robolectric does not deliver activity results on its own, so the rename result is handed back
 * with receiveResult.
 */
package com.calrobex.life.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.activity.ModifyNameActivity;
import com.calrobex.life.activity.WebViewActivity;
import com.calrobex.life.constant.LoginAction;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import okio.Okio;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.nextController;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    private MainActivity main;
    private MineActivity mine;
    private TextView mineName;

    @Before
    public void openMyPageLoggedIn() throws Exception {
        // The seed user has to be stored before MainActivity is built, so the home screen starts
        // logged in and the head image leads to the personal page.
        LifeTestSupport.storeSeedUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.headImage));
        mine = nextController(main, MineActivity.class).get();
        mineName = mine.findViewById(R.id.mine_name);
    }

    /**
     * Reads the home screen's name, which must follow renames and logout made on the personal
     * page.
     */
    private String homeName() {
        return ((TextView) main.findViewById(R.id.nameText)).getText().toString();
    }

    @Test
    public void uploadsAnAvatarAndChangesTheNickname() throws Exception {
        click(mine.findViewById(R.id.head_img));
        // Earlier broadcasts are cleared, so index 0 below is the first broadcast sent after the
        // upload.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        File photo = LifeTestSupport.pickPhoto(mine);
        // The test waits until the stored user's thumb path starts with /upload/head/1_, which
        // shows the upload has been recorded.
        waitUntil(() -> UserUtil.getUserInfo(mine).getThumb().startsWith("/upload/head/1_"));
        URL avatar = new URL(UrlCommon.BASIC_URL_C + UserUtil.getUserInfo(mine).getThumb());
        // Fetching that path from BASIC_URL_C must return exactly the bytes of the picked photo.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Okio.buffer(Okio.source(avatar.openStream())).readByteArray());
        assertEquals(LoginAction.LOGIN_STATUS_CHANGED,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        click(mine.findViewById(R.id.ll_mine_name));
        ModifyNameActivity modify = nextController(mine, ModifyNameActivity.class).get();
        EditText field = modify.findViewById(R.id.fv_name);
        assertEquals("请输入昵称", field.getHint().toString());
        click(modify.findViewById(R.id.home_more));
        // An empty nickname is refused with a toast, and the screen stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("水库老王");
        click(modify.findViewById(R.id.home_more));
        waitUntil(modify::isFinishing);
        // The result code that modify set when finishing is passed to mine by hand, which makes
        // mine refresh its name.
        shadowOf(mine).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), null);
        waitUntil(() -> mineName.getText().toString().equals("水库老王"));
        // The home screen must show the new nickname as well.
        assertEquals("水库老王", homeName());
    }

    @Test
    public void checksForUpdatesShowsAboutAndLogsOut() throws Exception {
        click(mine.findViewById(R.id.person_gengxin));
        // While the installed version is current, the check only shows a toast. Setting
        // versionName to 0.9 then makes the server's version newer, which brings up the upgrade
        // dialog.
        waitUntil(() -> "此版本已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(mine.getPackageManager()).getInternalMutablePackageInfo(mine.getPackageName()).versionName = "0.9";
        click(mine.findViewById(R.id.person_gengxin));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请升级APP至版本1.0", shadowOf(update).getTitle().toString());
        // Storage is marked mounted before confirming, and the test then expects an ACTION_VIEW
        // intent for an APK file that holds data.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits without removing the intent, and getNextStartedActivity
        // then takes that same intent.
        waitUntil(() -> Intent.ACTION_VIEW.equals(shadowOf(mine).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(mine).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);

        click(mine.findViewById(R.id.person_about));
        WebViewActivity about = nextController(mine, WebViewActivity.class).get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.home_title)).getText().toString());
        assertEquals("file:///android_asset/aboutUs.html",
                shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());

        click(mine.findViewById(R.id.person_exit));
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出登录吗", shadowOf(logout).getMessage().toString());
        // Confirming logout must reset both the personal page and the home screen to the login
        // prompt.
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> mineName.getText().toString().equals("请登录") && homeName().equals("请登录"));
    }
}
