/*
 * Drives the more menu through Robolectric: each test builds MoreActivity, clicks rows by their
 * visible label and follows the activity each click starts with next, then checks the screen it
 * opens. The version test edits the server's clientVersions table in place to reach the newest and
 * the newer-client cases, and restores it in finally so later tests see the original rows. The
 * settings test relies on the weather-warning state outliving each SettingActivity instance
 * started from the same MoreActivity.
 */
package com.tornerio.miyun.ss.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import miyunserver.MiyunServer;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    static {
        // Runs once when the class loads, so the shared SERVER is touched before any test builds
        // an activity.
        MiyunTestSupport.SERVER.port();
    }

    /** The more menu as the My tab (UserInfoActivity) opens it. */
    static MoreActivity more() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before any click is sent.
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get();
    }

    /** The rows open about (name and version), feedback and the statement with the text of asset dis; return closes. */
    @Test
    public void moreMenuOpensItsScreens() throws Exception {
        MoreActivity more = more();
        click(more.getWindow().getDecorView(), "关于我们");
        AboutActivity about = next(more, AboutActivity.class);
        // The about screen reuses the disclaimer body id; its text is the app name and version on
        // two lines.
        assertEquals("生活\n版本 1.0", ((TextView) about.findViewById(R.id.textView_disclaimer_body)).getText().toString());
        about.findViewById(R.id.button_statement_return).performClick();
        assertTrue(about.isFinishing());
        click(more.getWindow().getDecorView(), "意见反馈");
        next(more, FeedbackActivity.class);
        click(more.getWindow().getDecorView(), "免责声明");
        StatementActivity statement = next(more, StatementActivity.class);
        assertEquals("免责声明\n本应用所载商家、交通及天气等信息仅供参考，以相关单位公布为准。\n因使用本应用信息造成的损失，本应用不承担责任。\n",
                ((TextView) statement.findViewById(R.id.textView_disclaimer_body)).getText().toString());
        statement.findViewById(R.id.button_statement_return).performClick();
        assertTrue(statement.isFinishing());
        // The more screen's own return button has the same id as the one on the about and
        // statement screens.
        more.findViewById(R.id.button_statement_return).performClick();
        assertTrue(more.isFinishing());
    }

    /** Version update offers the newer client from the update source, and says when this one is the newest. */
    @Test
    public void versionUpdateOffersTheNewerClient() throws Exception {
        MoreActivity more = more();
        click(more.getWindow().getDecorView(), "版本更新");
        assertEquals("正在检测新版本", ShadowToast.getTextOfLatestToast());
        // The check answers later than the toast, so the test waits for the dialog instead of
        // reading it at once.
        MiyunTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("发现新版本 1.1", dialog.getTitle().toString());
        assertEquals("新增天气预警提醒，修正若干问题。", dialog.getMessage().toString());
        // The negative button dismisses the offer so the next check starts with no open dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // table() hands back the live list the server answers from, so changes to it change the
        // next answer; all keeps a copy for the restore.
        List<JsonObject> versions = MiyunTestSupport.SERVER.table("clientVersions");
        List<JsonObject> all = new ArrayList<>(versions);
        // Dropping every row whose versionName is not 1.0 leaves only the running client's
        // version, so the check must report it is the newest.
        versions.removeIf(v -> !v.get("versionName").getAsString().equals("1.0"));
        try {
            click(more.getWindow().getDecorView(), "版本更新");
            MiyunTestSupport.waitUntil(() -> ShadowToast.showedToast("已是最新版本"));
            // Adding a later row brings the offer back, and the dialog title shows that row's
            // versionName as stored.
            versions.add(MiyunServer.obj("clienttype", "android", "versionCode", 3, "versionName", "1.2-beta",
                    "url", "download/miyun-1.2.apk", "description", "测试版"));
            click(more.getWindow().getDecorView(), "版本更新");
            MiyunTestSupport.waitUntil(() -> "发现新版本 1.2-beta".equals(
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the trimmed table to
            // other tests.
            versions.clear();
            versions.addAll(all);
        }
    }

    /** The weather-warning switch, by its row or its toggle, is kept for the next visit. */
    @Test
    public void settingsKeepTheWeatherWarningSwitch() throws Exception {
        MoreActivity more = more();
        click(more.getWindow().getDecorView(), "设置");
        SettingActivity setting = next(more, SettingActivity.class);
        ToggleButton toggle = setting.findViewById(R.id.wether_button);
        // The switch starts on; clicking the whole weather_set row flips it just as the toggle
        // itself would.
        assertTrue(toggle.isChecked());
        setting.findViewById(R.id.weather_set).performClick();
        assertFalse(toggle.isChecked());
        setting.findViewById(R.id.button_about_return).performClick();
        assertTrue(setting.isFinishing());

        // A fresh SettingActivity still reads off, so the value is stored and not just held by the
        // finished instance.
        click(more.getWindow().getDecorView(), "设置");
        setting = next(more, SettingActivity.class);
        toggle = setting.findViewById(R.id.wether_button);
        assertFalse(toggle.isChecked());
        // Clicking the toggle directly turns it back on, and a third instance must read that on.
        toggle.performClick();
        click(more.getWindow().getDecorView(), "设置");
        assertTrue(((ToggleButton) next(more, SettingActivity.class).findViewById(R.id.wether_button)).isChecked());
    }
}
