/*
 * Checks the hotel screening list around a fixed location: ordering by distance, area, type and
 * range filters, pulls in both directions, and the goodsId passed on a tap. The fix is supplied
 * through a system property and cleared once LocationUtil reports its address.
 * ScreeningListActivity is created from MainActivity's intent, and its later lifecycle steps run
 * after a pause, so both filter replies have arrived by then. pick opens a filter's popup and
 * chooses an entry, and idle waits for the progress HUD to leave the content view.
 */
package com.calrobex.life.activity;

import android.Manifest;
import android.view.ViewGroup;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.view.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.popup;
import static com.calrobex.life.LifeTestSupport.pull;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTTOM;
import static com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ScreeningListActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void merchantsFilteredByAreaTypeAndRangeAroundTheLocationFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("location", "40.3769,116.8431,密云区鼓楼大街");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            waitUntil(() -> LocationUtil.getLocation() != null && "密云区鼓楼大街".equals(LocationUtil.getLocation().address));
        } finally {
            // The property is cleared in finally, so a failed wait still does not leave the fix
            // for later tests.
            System.clearProperty("location");
        }
        main.findViewById(R.id.hotel).performClick();
        // Both filter lists are answered before the screen first idles, as on a fast network.
        ActivityController<ScreeningListActivity> controller =
                Robolectric.buildActivity(ScreeningListActivity.class, shadowOf(main).getNextStartedActivity()).create();
        Thread.sleep(500);
        ScreeningListActivity screen = controller.start().postCreate(null).resume().visible().get();
        XRecyclerView list = screen.findViewById(R.id.xrecycleview);
        // Nearest to the fix first, each once (a second load would have answered after the sleep).
        assertTexts(list, R.id.title, "密云宾馆", "山居民宿", "水库边客栈");
        Thread.sleep(300);
        assertTexts(list, R.id.title, "密云宾馆", "山居民宿", "水库边客栈");

        pick(screen, R.id.areaLayout, "溪翁庄镇");
        // Only the last two hotels are in 溪翁庄镇.
        assertTexts(list, R.id.title, "山居民宿", "水库边客栈");
        // The area is reset to 全部区域 so the type filter is tested alone.
        pick(screen, R.id.areaLayout, "全部区域");
        pick(screen, R.id.typeLayout, "民宿");
        assertTexts(list, R.id.title, "山居民宿", "水库边客栈");
        pick(screen, R.id.typeLayout, "全部");
        // With the type reset, a 500米 range around the fix leaves only the nearest hotel.
        pick(screen, R.id.rangeLayout, "500米");
        assertTexts(list, R.id.title, "密云宾馆");

        pull(list, TOP);
        idle(screen);
        pull(list, BOTTOM);
        idle(screen);
        // Pulling from the top and the bottom keeps the 500米 filter, so the list is still the
        // single hotel.
        assertTexts(list, R.id.title, "密云宾馆");
        click(list, "密云宾馆");
        // Tapping the row passes that merchant's id as a string extra.
        assertEquals("15", shadowOf(screen).getNextStartedActivity().getStringExtra("goodsId"));
    }

    private static void pick(ScreeningListActivity screen, int filter, String choice) throws Exception {
        // Opens the filter's popup, taps the entry with the given text, then waits for the reload.
        screen.findViewById(filter).performClick();
        click(popup(), choice);
        idle(screen);
    }

    /** Waits until the list's progress HUD is gone. */
    private static void idle(ScreeningListActivity screen) throws Exception {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The HUD is a second child of the content view, so one child left means only the screen's
        // own layout remains.
        waitUntil(() -> content.getChildCount() == 1);
    }
}
