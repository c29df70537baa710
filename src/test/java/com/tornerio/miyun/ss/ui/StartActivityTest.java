/*
 * Runs the app's start-up screen under Robolectric and follows each path out of it. With an open
 * count of zero, start-up prepares the bus data and shows a notice dialog, then four guide pages,
 * then the tab shell. A nonzero SOCIAL open count skips straight to the shell. Backing out of the
 * notice ends the app, and so does a database path that cannot be used. Each test sets the open
 * count or database it needs before calling launch, since these choose the path.
 */
package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.taptwo.android.widget.ViewFlow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataPreparer;
import unnamed.UserSession;

import static com.calrobex.life.LifeTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    static {
        // A static initializer, so this call on the shared SERVER runs once when the class loads,
        // before any test.
        MiyunTestSupport.SERVER.port();
    }

    static StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Runs the main looper, a second of clock at a time, until the activity has started another. */
    static void waitForNext(StartActivity start) throws Exception {
        MiyunTestSupport.waitUntil(() -> {
            // idleFor moves the main looper's clock on by a second and runs whatever falls due, so
            // delayed start-up work can fire between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // peek leaves the intent in place, so next(...) can still take it after the wait.
            return shadowOf(start).peekNextStartedActivity() != null;
        });
    }

    static void swipeLeft(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN at x 300, then MOVE and UP at x 20, all at y 200 and time 0: a 280-pixel drag
            // to the left.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 300 : 20, 200, 0));
        }
    }

    /** The second launcher prepares the data, the first launch shows the notice of asset demo, then the guide pages, then the tab shell. */
    @Test
    public void launcherGoesThroughStartUpAndGuideToTheTabShell() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(StartActivity.class.getName()));

        StartActivity start = launch();
        MiyunTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // By the time the notice shows, bus_line already has rows. The count comes back as text
        // and is compared as a string: "12".compareTo("0") is 1, and only "0" gives 0.
        assertTrue(DataPreparer.query(app, "SELECT count(*) FROM bus_line").get(0)[0].compareTo("0") > 0);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("测试版提示", shadowOf(notice).getTitle().toString());
        assertEquals("本版本为测试版，仅供试用。\n使用中如遇问题，请通过“更多—意见反馈”告诉我们。\n", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForNext(start);
        assertTrue(start.isFinishing());

        FirstHelpActivity help = next(start, FirstHelpActivity.class);
        ViewFlow pages = help.findViewById(R.id.viewflow);
        // On pages 0 to 2, a tap starts nothing and each swipe moves the selection on to page i.
        // getNextStartedActivity consumes the intent, so each check sees only the latest tap.
        for (int i = 1; i < 4; i++) {
            pages.getSelectedView().performClick();
            assertNull(shadowOf(help).getNextStartedActivity());
            swipeLeft(pages);
            assertEquals(i, pages.getSelectedItemPosition());
        }
        // On page 3, the fourth, a tap finishes the guide and starts the tab shell.
        pages.getSelectedView().performClick();
        assertTrue(help.isFinishing());
        MainActivity main = next(help, MainActivity.class);
        MainActivityTest.assertTabs(main);
    }

    /** Once the home tab has been opened, start-up goes straight to the tab shell. */
    @Test
    public void laterLaunchGoesStraightToTheTabShell() throws Exception {
        // A nonzero open count, like the one left by opening the home screen once, means no notice
        // and no guide.
        new UserSession("SOCIAL", RuntimeEnvironment.getApplication()).addActivityOpenCount(1);
        StartActivity start = launch();
        waitForNext(start);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        next(start, MainActivity.class);
    }

    /** Start-up error paths: Back on the notice ends the app; data that cannot be prepared ends it with the SD card message. */
    @Test
    public void cancelledNoticeOrUnpreparedDataEndsTheApp() throws Exception {
        StartActivity cancelled = launch();
        MiyunTestSupport.waitUntil(() -> cancelled.dialog != null && cancelled.dialog.isShowing());
        cancelled.dialog.onBackPressed();
        MiyunTestSupport.waitUntil(cancelled::isFinishing);
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        Context app = RuntimeEnvironment.getApplication();
        new UserSession("SOCIAL", app).addActivityOpenCount(1);
        app.deleteDatabase(DataPreparer.DATABASE);
        // A directory now sits at the database file's path, so data preparation fails. With the
        // open count set, no notice has to be dismissed first, and start-up shows the SD card
        // toast and finishes.
        assertTrue(app.getDatabasePath(DataPreparer.DATABASE).mkdirs());
        StartActivity start = launch();
        MiyunTestSupport.waitUntil(() -> ShadowToast.showedToast("您的SD卡无法被识别,请检查"));
        assertTrue(start.isFinishing());
    }
}
