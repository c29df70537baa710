/*
 * Robolectric tests cover the information home list, a column's list and an article screen against
 * the shared server's information table. home builds the home screen and waits until rows beyond
 * the first have loaded; openedId reads the InformationItem an opened article screen received.
 * Lists are driven by item clicks, by calling the list's scroll listener to load older rows, and
 * by raw touch events through pull to reload from the top. The one test that adds a server row
 * removes it again in finally.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.taptwo.android.widget.ViewFlow;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import miyunserver.MiyunServer;

import unnamed.DataPreparer;
import unnamed.InformationItem;

import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.tornerio.miyun.ss.MiyunTestSupport.texts;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information jobs (资讯): the home, a column, an article. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    /** The home as Secondary_ClassActivity opens it for intentFlag 1 (no extras), once loaded. */
    static Information_Display_ListActivity home() throws Exception {
        Information_Display_ListActivity home = Robolectric.buildActivity(Information_Display_ListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Information_Display_ListActivity.class)).setup().get();
        ListView list = home.findViewById(R.id.listView_information);
        // Row 0 is not an article, so more than one row means the first page has arrived.
        waitUntil(() -> list.getAdapter().getCount() > 1);
        return home;
    }

    static int openedId(Information_Display_ListActivity home) {
        Intent article = shadowOf(home).getNextStartedActivity();
        return ((InformationItem) article.getSerializableExtra("ACTIVITY_INTENT_INFORMATION")).getId();
    }

    @Test
    public void homeShowsHotArticlesAndLoadsOlderOnes() throws Exception {
        Information_Display_ListActivity home = home();
        ListView list = home.findViewById(R.id.listView_information);
        // Ten articles follow the extra first row, and the hot strip holds three views, the second
        // of which opens article 111.
        assertEquals(1 + 10, list.getAdapter().getCount());
        assertEquals("区体育馆游泳池恢复开放", text(home, R.id.textView_information_name));
        ViewFlow hot = home.findViewById(R.id.viewflow);
        assertEquals(3, hot.getAdapter().getCount());
        hot.setSelection(1);
        hot.getSelectedView().performClick();
        assertEquals(111, openedId(home));

        // AbsListView has no getter for its scroll listener, so reflection reads it; reporting
        // first 1, ten visible of eleven and then the idle state loads the next page, adding two
        // older articles with 101 last while the hot strip keeps three.
        Field scroll = AbsListView.class.getDeclaredField("mOnScrollListener");
        scroll.setAccessible(true);
        AbsListView.OnScrollListener listener = (AbsListView.OnScrollListener) scroll.get(list);
        listener.onScroll(list, 1, 10, 11);
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> list.getAdapter().getCount() == 1 + 12);
        assertEquals(3, hot.getAdapter().getCount());
        assertEquals(101, ((InformationItem) list.getAdapter().getItem(12)).getId());
    }

    @Test
    public void columnShowsItsOwnArticles() throws Exception {
        Information_Display_ListActivity home = home();
        // The column button shows the column panel; choosing a column by its label hides the panel
        // and opens that column's screen, which lists two articles after the extra row.
        home.findViewById(R.id.button_column).performClick();
        ViewGroup columns = home.findViewById(R.id.linearLayout_column_list);
        assertTrue(columns.isShown());
        for (int i = 0; i < columns.getChildCount(); i++) {
            if (((Button) columns.getChildAt(i)).getText().toString().equals("密云要闻")) {
                columns.getChildAt(i).performClick();
            }
        }
        assertFalse(columns.isShown());
        Information_Display_CategoryActivity column = next(home, Information_Display_CategoryActivity.class);
        ListView list = column.findViewById(R.id.listView_information);
        waitUntil(() -> list.getAdapter().getCount() > 1);
        assertEquals("密云要闻", text(column, R.id.textView_title));
        assertEquals(1 + 2, list.getAdapter().getCount());
        assertEquals("[密云区发布春季防火通告, 密云区发布春季防火通告。]",
                texts(list.getAdapter().getView(1, null, list)).toString());
    }

    @Test
    public void articleShowsItsText() throws Exception {
        Information_Display_ListActivity home = home();
        ((ListView) home.findViewById(R.id.listView_information)).performItemClick(null, 4, 4);
        Information_DisplayActivity article = next(home, Information_DisplayActivity.class);
        assertEquals("[返回, 资讯, 密云小学开展交通安全课, 来源：密云区融媒体中心, 时间：2014-03-09 09:00, 密云小学开展交通安全课。详情请关注密云区政府网站。]",
                texts(article.findViewById(android.R.id.content)).toString());
        assertEquals(View.GONE, article.findViewById(R.id.imageView_hot_show).getVisibility());
    }

    /** A long pull from the top of the list reloads it; a short one does not. */
    @Test
    public void pullFromTheTopReloads() throws Exception {
        Information_Display_ListActivity home = home();
        ListView list = home.findViewById(R.id.listView_information);
        // Article 200 is added before pulling: a 30-pixel pull leaves eleven rows even after a
        // pause, while a 600-pixel pull reloads and puts 200 first.
        JsonObject added = MiyunServer.GSON.fromJson("{\"id\":200,\"cid\":21,\"topic\":\"新到的文章\",\"dateTime\":\"2014-05-01 09:00\"}", JsonObject.class);
        MiyunTestSupport.SERVER.table("information").add(added);
        try {
            pull(list, 30);
            Thread.sleep(300);
            waitUntil(() -> true);
            assertEquals(1 + 10, list.getAdapter().getCount());
            pull(list, 600);
            waitUntil(() -> ((InformationItem) list.getAdapter().getItem(1)).getId() == 200);
        } finally {
            // The row is removed even when an assertion fails, since the server table is shared
            // with the other tests.
            MiyunTestSupport.SERVER.table("information").remove(added);
        }
    }

    static void pull(ListView list, int distance) {
        // Down at y 10, moves in 10-pixel steps to 10 + distance, then up there; a distance of 30
        // sends moves at 10, 20, 30 and 40.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 10 + distance; y += 10) {
            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }
}
