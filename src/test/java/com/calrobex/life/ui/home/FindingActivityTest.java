/*
 * Opens FindingActivity from the home screen and checks its three sort tabs against the rows
 * shown, loads a further page with a bottom pull, and checks the goods id passed when a merchant
 * is tapped. Rows arrive asynchronously and only part of the list may be laid out, so each check
 * waits for a run of consecutive titles instead of comparing the whole list.
 */
package com.calrobex.life.ui.home;

import android.view.View;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.view.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.pull;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTTOM;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindingActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void eachKindListsMerchantsInItsOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.foundImage).performClick();
        FindingActivity finding = next(main, FindingActivity.class);
        XRecyclerView list = finding.findViewById(R.id.xrecycleview);
        // Newest first, then most commented, then best rated.
        waitForRun(list, "水库边客栈", "山居民宿", "密云宾馆");
        // A bottom pull loads the next page; a count above ten means a second page was appended to
        // the first.
        pull(list, BOTTOM);
        waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() > 10);
        // Each tab reloads the list, and the awaited run is the top three titles for that tab's
        // order.
        finding.findViewById(R.id.rbtn_mid).performClick();
        waitForRun(list, "老北京涮肉馆", "云蒙山景区", "水库鱼庄");
        finding.findViewById(R.id.rbtn_right).performClick();
        waitForRun(list, "水库鱼庄", "山居民宿", "洁净家政");

        click(list, "水库鱼庄");
        // The tapped row starts its detail with goodsId as a string, and this merchant is 4.
        assertEquals("4", shadowOf(finding).getNextStartedActivity().getStringExtra("goodsId"));
    }

    /** Waits until the shown rows hold these in a row. */
    private static void waitForRun(View list, String... run) throws Exception {
        // indexOfSubList returns where the run first appears as consecutive items, or -1 if it
        // does not. For example, titles [A, B, C, D] hold the run [B, C] at index 1 but do not
        // hold [B, D].
        waitUntil(() -> Collections.indexOfSubList(texts(list, R.id.title), Arrays.asList(run)) >= 0);
    }
}
