package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataPreparer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficGuideTest {

    @Before
    public void start() {
        BaseApplication.hasLocation = false;
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a place and picks the first suggestion in the list below the boxes. */
    static void pick(Line_QueryActivity query, int box, String text) {
        EditText edit = query.findViewById(box);
        edit.requestFocus();
        edit.setText(text);
        idle();
        ListView list = query.findViewById(R.id.ListView_lineQuery);
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void hubQueriesBusRoutesAndShowsAStepOnTheMap() {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), Trafficguidance_Activity.class)
                .putExtra("TYPE", "START_INFO").putExtra("MAP_LATITUDE", "nodata").putExtra("MAP_LONGITUDE", "nodata");
        Trafficguidance_Activity traffic = Robolectric.buildActivity(Trafficguidance_Activity.class, hub).setup().get();
        TabHost tabs = traffic.getTabHost();
        assertEquals(BusStation_Search_Activity.class.getName(), shadowOf(shadowOf(tabs).getSpecByTag("tab_log3"))
                .getContentAsIntent().getComponent().getClassName());
        Intent lineTab = shadowOf(shadowOf(tabs).getSpecByTag("tab_log1")).getContentAsIntent();
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, lineTab).setup().get();

        pick(query, R.id.editText_lineQuery_enterStartPoint, "鼓楼");
        pick(query, R.id.editText_lineQuery_enterEndPoint, "密云火车站");
        query.findViewById(R.id.button_linequery_query).performClick();
        Line_ListActivity list = next(query, Line_ListActivity.class);
        idle();

        ExpandableListView plans = list.findViewById(R.id.expandable_lineList_data);
        assertTrue(plans.getExpandableListAdapter().getGroup(0).toString().startsWith("密云1路"));
        plans.expandGroup(0);
        plans.performItemClick(null, 2, 0);
        Line_MapActivity map = next(list, Line_MapActivity.class);
        idle();
        MapView mapView = map.findViewById(R.id.map_lineMap);
        assertTrue(mapView.getOverlays().get(0) instanceof RouteOverlay);
        assertEquals(40376900, mapView.getMapCenter().getLatitudeE6());
    }
}
