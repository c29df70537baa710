/*
 * A Robolectric test of MainActivity, the tab shell: assertTabs checks each tab tag's content
 * intent and that home shows first, and fling sends a three-event horizontal swipe at y 300
 * through the activity's touch dispatch. The test works the update dialog, the radio bar, flings
 * and the Back key in one sequence, so each step starts from the tab the previous one left.
 */
package com.tornerio.miyun.ss.ui;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /** The tab shell's four tabs in order with the screens they open, home showing. */
    static void assertTabs(MainActivity main) {
        TabHost tabs = main.getTabHost();
        Class<?>[] screens = {SocialService_PageActivity.class, Common_UseActivity.class,
                Page_Result_ListActivity.class, UserInfoActivity.class};
        // Tags and screens are matched by index, so both arrays must keep the same tab order.
        String[] tags = {MainActivity.TAB_HOME_TAG, MainActivity.TAB_COMMON_TAG, MainActivity.TAB_FIND_TAG, MainActivity.TAB_MY_TAG};
        for (int i = 0; i < 4; i++) {
            assertEquals(screens[i].getName(), shadowOf(shadowOf(tabs).getSpecByTag(tags[i]))
                    .getContentAsIntent().getComponent().getClassName());
        }
        assertEquals(MainActivity.TAB_HOME_TAG, tabs.getCurrentTabTag());
    }

    static void fling(MainActivity main, float fromX, float toX) {
        // Down, a halfway move and up span 40 ms; 400 to 100 is a leftward swipe that moves one
        // tab right, 100 to 400 one tab left.
        long t = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    /** The shell offers the newer client, switches tabs by its bar and by flings, and leaves on a second Back. */
    @Test
    public void tabShellSwitchesTabsAndExitsOnDoubleBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTabs(main);
        // The newer-version dialog appears after start; its negative button is pressed to decline
        // it before the tabs are used.
        MiyunTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        TabHost tabs = main.getTabHost();
        RadioGroup bar = main.findViewById(R.id.main_radio);
        main.findViewById(R.id.radio_button_find).performClick();
        assertEquals(MainActivity.TAB_FIND_TAG, tabs.getCurrentTabTag());
        // From the find tab a leftward fling reaches the my tab and checks its radio button; a
        // second one stays there as it is the last tab, and two rightward flings go back past find
        // to common.
        fling(main, 400, 100);
        assertEquals(MainActivity.TAB_MY_TAG, tabs.getCurrentTabTag());
        assertEquals(R.id.radio_button_my, bar.getCheckedRadioButtonId());
        fling(main, 400, 100);
        assertEquals(MainActivity.TAB_MY_TAG, tabs.getCurrentTabTag());
        fling(main, 100, 400);
        fling(main, 100, 400);
        assertEquals(MainActivity.TAB_COMMON_TAG, tabs.getCurrentTabTag());
        assertEquals(R.id.radio_button_common, bar.getCheckedRadioButtonId());

        // The first Back only warns; after two seconds the warning has lapsed, so the next Back
        // warns again instead of leaving, and a third Back at once finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次将退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
