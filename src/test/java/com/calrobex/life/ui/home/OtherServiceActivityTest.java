/*
 * Opens the other-services grid from the home screen's more entry and checks its six cell labels
 * in order. A listing cell opens ScreeningListActivity titled with the cell's label and showing
 * that kind's rows, while the transport cell starts BaiduMarkerActivity instead.
 */
package com.calrobex.life.ui.home;

import android.view.View;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.activity.BaiduMarkerActivity;
import com.calrobex.life.activity.ScreeningListActivity;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherServiceActivityTest {

    static {
        // This forces SERVER into existence before the first activity is built.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void gridCellsOpenTheirListOrTheBusScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_more).performClick();
        OtherServiceActivity services = next(main, OtherServiceActivity.class);
        View grid = services.findViewById(R.id.gridView);
        assertTexts(grid, R.id.item_indexgrid_txt, "精选美食", "休闲娱乐", "周边旅游", "家政服务", "名宿酒店", "出行交通");

        click(grid, "周边旅游");
        // The list screen's title repeats the tapped cell's label.
        ScreeningListActivity list = next(services, ScreeningListActivity.class);
        assertEquals("周边旅游", text(list, R.id.home_title));
        // Only this kind's two entries may appear in the list.
        assertTexts(list.findViewById(R.id.xrecycleview), R.id.title, "溪翁庄农家院", "云蒙山景区");

        // The services activity is still alive in the test, so its grid can be tapped again after
        // the list opened.
        click(grid, "出行交通");
        // The transport cell starts a map screen rather than a list.
        assertEquals(BaiduMarkerActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
    }
}
