/*
 * Walks the app from its launcher screen to the tab shell under Robolectric and prints what each
 * screen shows instead of asserting. Each step goes through follow, which advances the main
 * looper, confirms any dialog it meets and builds the activity the previous one started. Each
 * screen is therefore created from the real intent it was sent. When the guide screen comes up,
 * its last page is tapped to move on. The tab shell's four tabs are then listed with the activity
 * each one hosts, and the latest dialog is printed.
 */
package com.tornerio.miyun.ss;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.tornerio.miyun.ss.ui.FirstHelpActivity;
import com.tornerio.miyun.ss.ui.MainActivity;
import com.tornerio.miyun.ss.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.taptwo.android.widget.ViewFlow;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The miyun front's start command (see README): starts the server's replacement, launches
 * StartActivity under Robolectric, prints what it shows (confirming the first-launch notice), then
 * follows it (through the guide pages) to the tab shell and prints that. Not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class MiyunStart {

    @Test
    public void start() throws Exception {
        System.out.println("miyun server at " + MiyunTestSupport.SERVER.baseUrl());
        // setup drives the activity through create, start and resume, so its launch logic has run
        // before its texts are read.
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("== StartActivity: " + MiyunTestSupport.texts(start.getWindow().getDecorView()));
        Activity next = follow(start);
        if (next instanceof FirstHelpActivity) {
            ViewFlow pages = next.findViewById(com.tornerio.miyun.ss.R.id.viewflow);
            System.out.println("== FirstHelpActivity: " + pages.getAdapter().getCount() + " guide pages; tapping the last");
            // The last page's index is count minus one, e.g. 4 pages give index 3, and clicking
            // that page's view is what leaves the guide.
            pages.setSelection(pages.getAdapter().getCount() - 1);
            pages.getSelectedView().performClick();
            next = follow(next);
        }
        // The cast expects the chain to end at MainActivity; any other screen fails here with a
        // ClassCastException.
        TabHost tabs = ((MainActivity) next).getTabHost();
        System.out.println("== MainActivity (tab shell): " + MiyunTestSupport.texts(next.getWindow().getDecorView()));
        for (String tag : new String[] {MainActivity.TAB_HOME_TAG, MainActivity.TAB_COMMON_TAG, MainActivity.TAB_FIND_TAG,
                MainActivity.TAB_MY_TAG}) {
            // Each tab spec holds only an intent, so the hosted activity is named from that
            // intent's component, and the current tab tag marks which one is showing.
            System.out.println("   tab " + tag + " -> " + shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent()
                    .getComponent().getShortClassName() + (tag.equals(tabs.getCurrentTabTag()) ? " (showing)" : ""));
        }
        // Blocks until some dialog has been shown, whether or not it is still open, then prints
        // its title and message.
        MiyunTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        print(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Runs the app until the activity starts another (printing and confirming a notice on the way), then builds that one. */
    private static Activity follow(final Activity from) throws Exception {
        // Each poll confirms a showing dialog with its positive button, then advances the looper
        // 500 ms. A launch held behind a dialog or a delay can therefore happen before the check.
        MiyunTestSupport.waitUntil(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                print(dialog);
                System.out.println("   (confirmed)");
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // peek leaves the started intent queued, so getNextStartedActivity below can still
            // take it.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is passed to the built activity so that its extras arrive as the app sent
        // them.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private static void print(AlertDialog dialog) {
        System.out.println("   dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
    }
}
