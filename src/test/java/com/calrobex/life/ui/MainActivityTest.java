/*
 * Drives the home screen through Robolectric. Each test builds MainActivity, waits for its
 * asynchronous data with waitUntil, then checks which activity a tap starts by reading the
 * shadow's next started intent. The tests share static state: LifeTestSupport.SERVER, which the
 * static block forces into existence, and the mutable UrlCommon.GET_MAIN_INFO_LIST, which one test
 * points at its own local server and restores in finally. The notice tests advance the main looper
 * by one second so that delayed posts run before they look for a popup.
 */
package com.calrobex.life.ui;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.activity.WebViewActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.ui.home.MineActivity;
import com.calrobex.life.ui.info.InformationDetailActivity;
import com.calrobex.life.ui.info.InformationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Calling port() forces LifeTestSupport's static initialisation, so SERVER exists before
        // any test in this class builds an activity.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView guideTitle = activity.findViewById(R.id.guideTitleText);
        // The title is filled only after the load is handled, so the test polls instead of
        // asserting at once.
        LifeTestSupport.waitUntil(() -> guideTitle.getText().toString().equals("社保转移接续流程"));
        // The name slot shows the login prompt here, and tapping it must start MineActivity.
        assertEquals("请登录", ((TextView) activity.findViewById(R.id.nameText)).getText().toString());
        activity.findViewById(R.id.nameText).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // later call sees the next activity started.
        assertEquals(MineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerAndNewsRowsOpenTheNewsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = main.findViewById(R.id.viewPager);
        // Banner pages are looked up by tag, and the page tagged 1 exists only once the pager has
        // built it from the loaded banner data.
        waitUntil(() -> banner.findViewWithTag(1) != null);
        banner.findViewWithTag(1).performClick();
        InformationDetailActivity detail = next(main, InformationDetailActivity.class);
        // The detail screen loads its own data, so its title is awaited rather than read at once.
        waitUntil(() -> text(detail, R.id.title).equals("社区免费体检活动"));

        View news = main.findViewById(R.id.newsList);
        // The list counts as ready once a date cell shows the expected value; click then taps the
        // row whose text matches the headline.
        waitUntil(() -> LifeTestSupport.texts(news, R.id.date).contains("06-09 08:30"));
        click(news, "溪翁庄镇樱桃采摘季开启");
        // The tapped row passes its id as the extraParams string, and this headline maps to 12.
        assertEquals("12", shadowOf(main).getNextStartedActivity().getStringExtra("extraParams"));
        main.findViewById(R.id.moreInfoText).performClick();
        // The news row's intent was already taken by the call above, so this call returns the one
        // started by the more link.
        assertEquals(InformationListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchNoticeShowsOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // idleFor runs every main-looper task due within one second, which lets a delayed notice
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getLatestPopupWindow returns the most recent popup shown anywhere in the application.
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notice.isShowing());
        notice.getContentView().findViewById(R.id.close).performClick();
        assertFalse(notice.isShowing());

        // A second launch must not show a new popup: the latest popup is still the same instance
        // that was closed above.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(notice, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void noNoticeOnAWindowClosedWithinTheDelay() {
        // The activity is destroyed before the looper advances, so anything it posted with a delay
        // must not show a popup; assertNull holds only if no popup was shown at all in this test.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void newsReplyWithAnEmptyBodyLeavesTheHomeScreenUp() throws Exception {
        // Port 0 lets the system pick a free loopback port. The handler answers 200 with length
        // -1, which means no body, then counts down so the test knows the request arrived.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CountDownLatch answered = new CountDownLatch(1);
        empty.createContext("/", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
            answered.countDown();
        });
        empty.start();
        // GET_MAIN_INFO_LIST is a mutable static, so the original value is saved and restored in
        // finally; otherwise later tests in the same JVM would call a stopped server.
        String newsUrl = UrlCommon.GET_MAIN_INFO_LIST;
        UrlCommon.GET_MAIN_INFO_LIST = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test waits up to ten seconds for the request, then gives the client's callback
            // time to post before idling the looper; the empty reply must not make the activity
            // finish.
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(main.isFinishing());
        } finally {
            UrlCommon.GET_MAIN_INFO_LIST = newsUrl;
            // stop(0) shuts the server down without waiting for open exchanges.
            empty.stop(0);
        }
    }

    @Test
    public void photoEntryOpensTheEventPhotoPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.photoView).performClick();
        // The photo entry opens WebViewActivity with its title set; getLastLoadedUrl reads the URL
        // that the shadow WebView was asked to load.
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals("事件随手拍", text(page, R.id.home_title));
        assertEquals("http://photo.example/html/index.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
