/*
 * Drives the bus search screen under Robolectric. It starts at the home screen and opens
 * BaiduMarkerActivity. It searches a route and follows it into that route's stop list, then taps a
 * stop to get the routes that serve it. It then switches the same marker screen to stop search and
 * walks from a stop back to a route, and ends on a search with no result. Each screen is taken
 * from the activity that started it, so the steps only work in this order.
 */
package com.calrobex.life.activity;

import android.view.View;
import android.widget.EditText;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.waitUntil;

@RunWith(RobolectricTestRunner.class)
public class BaiduMarkerActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void routeShowsItsStopsAndAStopItsRoutes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_chuxing));
        BaiduMarkerActivity marker = next(main, BaiduMarkerActivity.class);
        search(marker, "1路");
        click(marker.findViewById(R.id.recyclerView), "密云1路");
        LuxianSearchActivity route = next(marker, LuxianSearchActivity.class);
        View stops = route.findViewById(R.id.id_recyclerview);
        // The five stop names are checked in order, and the route, time and count fields are
        // checked against the same rows.
        assertTexts(stops, R.id.name, "鼓楼", "新中街", "密云宾馆", "滨河公园", "溪翁庄");
        assertTexts(stops, R.id.route, "密云1路");
        assertTexts(stops, R.id.time, "06:00,21:00");
        assertTexts(stops, R.id.all, "5站");

        click(stops, "鼓楼");
        ZanDianSearchActivity stop = next(route, ZanDianSearchActivity.class);
        assertTexts(stop.findViewById(R.id.id_recyclerview), R.id.route, "鼓楼");
        assertTexts(stop.findViewById(R.id.id_recyclerview), R.id.name, "密云1路", "密云2路");

        // The marker activity opened at the start is still the one in use; switching the radio to
        // stop search makes the next keyword match stops instead of routes.
        marker.findViewById(R.id.siteRadio).performClick();
        search(marker, "鼓楼");
        click(marker.findViewById(R.id.recyclerView), "鼓楼");
        stop = next(marker, ZanDianSearchActivity.class);
        click(stop.findViewById(R.id.id_recyclerview), "密云2路");
        // 密云2路 has a different stop list from 密云1路, so this proves the route screen is filled from
        // the tapped route.
        assertTexts(next(stop, LuxianSearchActivity.class).findViewById(R.id.id_recyclerview), R.id.name, "鼓楼", "季庄路", "经济开发区", "密云宾馆");

        search(marker, "不存在的站");
        // The toast only appears after the search reply, so the test waits for it instead of
        // asserting at once.
        waitUntil(() -> "搜索无结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets the keyword box and presses search; the results are read afterwards from
     * R.id.recyclerView.
     */
    private static void search(BaiduMarkerActivity marker, String name) {
        ((EditText) marker.findViewById(R.id.keywordEdit)).setText(name);
        marker.findViewById(R.id.searchButton).performClick();
    }
}
