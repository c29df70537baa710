/*
 * Robolectric tests send app feedback through FeedbackActivity: send opens the screen, types the
 * text and clicks commit without waiting, and stored counts matching rows in the server's
 * feedbacks table. Login and offline mode come from ComplaintTest.login and ComplaintTest.offline.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import miyunserver.MiyunServer;
import unnamed.DataPreparer;

import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Feedback on the app, opened from the More page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    static {
        // The shared server is touched before any test in this class, as in the other test
        // classes.
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    /** As MoreActivity opens it. */
    static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
    }

    /** Types the text and sends it. */
    static FeedbackActivity send(String content) {
        FeedbackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.editText_feedback_content)).setText(content);
        feedback.findViewById(R.id.button_feedback_commit).performClick();
        return feedback;
    }

    static int stored(String content) {
        return MiyunServer.where(MiyunTestSupport.SERVER.table("feedbacks"), "content", content).size();
    }

    /**
     * A logged-in send finishes the screen with the thanks toast and stores exactly one row.
     */
    @Test
    public void feedbackIsSent() throws Exception {
        ComplaintTest.login();
        Activity feedback = send("希望增加公交到站提醒");
        waitUntil(feedback::isFinishing);
        assertEquals("您的反馈提交成功，谢谢", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("希望增加公交到站提醒"));
    }

    @Test
    public void emptyOrLoggedOutFeedbackIsRefused() throws Exception {
        // Whitespace-only text counts as empty and is refused before any login check; with text
        // but no session the screen sends the user to login and nothing is stored.
        send("  ");
        assertEquals("请您填写反馈信息", ShadowToast.getTextOfLatestToast());
        Activity feedback = send("地图加载慢");
        assertEquals("请您登录后提交意见", ShadowToast.getTextOfLatestToast());
        next(feedback, UserLoginActivity.class);
        assertEquals(0, stored("地图加载慢"));
    }

    @Test
    public void offlineFeedbackIsKeptAndComesBack() throws Exception {
        ComplaintTest.login();
        ComplaintTest.offline();
        // Offline the text is kept locally, and a newly opened feedback screen shows it again.
        send("离线时写的意见");
        assertEquals("当前网络出现问题，数据已保存！", ShadowToast.getTextOfLatestToast());
        assertEquals("离线时写的意见", text(open(), R.id.editText_feedback_content));
    }

    @Test
    public void cancelledFeedbackStaysOpen() throws Exception {
        ComplaintTest.login();
        // The paused executor holds the AsyncTask's background work, so the dialog is cancelled
        // before the send runs; after runAll the screen must stay open without the success toast.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity feedback = send("取消的意见");
        ShadowDialog.getLatestDialog().cancel();
        waitUntil(() -> true);
        background.runAll();
        waitUntil(() -> true);
        assertFalse(feedback.isFinishing());
        assertNotEquals("您的反馈提交成功，谢谢", ShadowToast.getTextOfLatestToast());
    }
}
