/*
 * Exercises route planning under Robolectric, with data prepared before every test. It covers
 * picking a start and an end from the suggestion list, bus plans shown as expandable groups and
 * drawn on a map, and a driving route reached from a bus station's map. It also covers choosing an
 * end from a dialog when it was typed but not picked, and taking a start point from a tap on the
 * map. Tab hosts do not run their tab activities here, so tests read a tab's content intent and
 * build that activity themselves. Tests that need a fix set the location system property, which
 * the @After step clears.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataPreparer;

import static com.calrobex.life.LifeTestSupport.next;
import static com.tornerio.miyun.ss.ui.SellerSteps.idle;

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

    @After
    public void noFix() {
        // System properties outlive a single test in the same JVM, so a fix set by one test would
        // otherwise reach the next.
        System.clearProperty("location");
    }

    /** Types a place and picks the first suggestion in the list below the boxes. */
    static void pick(Line_QueryActivity query, int box, String text) {
        EditText edit = query.findViewById(box);
        // Both boxes feed the one ListView_lineQuery list. The box is focused before its text
        // changes, and idle() runs the pending work before position 0 is clicked.
        edit.requestFocus();
        edit.setText(text);
        idle();
        ListView list = query.findViewById(R.id.ListView_lineQuery);
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void hubQueriesBusRoutesAndShowsAStepOnTheMap() throws Exception {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), Trafficguidance_Activity.class)
                .putExtra("TYPE", "START_INFO").putExtra("MAP_LATITUDE", "nodata").putExtra("MAP_LONGITUDE", "nodata");
        Trafficguidance_Activity traffic = Robolectric.buildActivity(Trafficguidance_Activity.class, hub).setup().get();
        TabHost tabs = traffic.getTabHost();
        assertEquals(BusStation_Search_Activity.class.getName(), shadowOf(shadowOf(tabs).getSpecByTag("tab_log3"))
                .getContentAsIntent().getComponent().getClassName());
        // The first tab's intent, with whatever extras the hub put in it, is used to build the
        // query screen directly.
        Intent lineTab = shadowOf(shadowOf(tabs).getSpecByTag("tab_log1")).getContentAsIntent();
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, lineTab).setup().get();

        pick(query, R.id.editText_lineQuery_enterStartPoint, "鼓楼");
        pick(query, R.id.editText_lineQuery_enterEndPoint, "密云火车站");
        query.findViewById(R.id.button_linequery_query).performClick();
        Line_ListActivity list = next(query, Line_ListActivity.class);
        idle();

        // After idle() the latest dialog must be closed and group 0 must hold the first plan.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ExpandableListView plans = list.findViewById(R.id.expandable_lineList_data);
        assertTrue(plans.getExpandableListAdapter().getGroup(0).toString().startsWith("密云1路"));
        plans.expandGroup(0);
        // Flat position 0 is the group's own row, so position 2 after expanding group 0 is its
        // second child.
        plans.performItemClick(null, 2, 0);
        Line_MapActivity map = next(list, Line_MapActivity.class);
        idle();
        MapView mapView = map.findViewById(R.id.map_lineMap);
        assertTrue(mapView.getOverlays().get(0) instanceof RouteOverlay);
        // 40376900 is 40.3769 in microdegrees, the same latitude as the hospital GEOPOINT in
        // SocialServicePageTest.
        assertEquals(40376900, mapView.getMapCenter().getLatitudeE6());
    }

    @Test
    public void noBusRouteIsReported() throws Exception {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), Line_QueryActivity.class).putExtra("TYPE", "START_INFO");
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, hub).setup().get();
        pick(query, R.id.editText_lineQuery_enterStartPoint, "天安门");
        pick(query, R.id.editText_lineQuery_enterEndPoint, "前门");
        query.findViewById(R.id.button_linequery_query).performClick();
        next(query, Line_ListActivity.class);
        idle();
        // A pair of places with no bus route gives the no-data toast, and the dialog still closes.
        assertEquals("未取得数据", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stationOnMapToDrivingRouteByDistanceAndItsMap() throws Exception {
        // The fix lists latitude, longitude and address. 40.3688 later reads back as 40368800
        // microdegrees, both as the start latitude and as the map centre.
        System.setProperty("location", "40.3688,116.8452,北京市密云区新南路");
        idle();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), BusLineMap.class).putExtra("type", "detail")
                .putExtra("latitude", "40.3852").putExtra("longitude", "116.8642").putExtra("name", "密云火车站")
                .putExtra("orgMapDis", "2100");
        BusLineMap station = Robolectric.buildActivity(BusLineMap.class, detail).setup().get();
        // The popup's right button opens the traffic hub with the current position as the start
        // and the station as the end.
        station.findViewById(R.id.button_right_positionpop).performClick();
        Trafficguidance_Activity traffic = next(station, Trafficguidance_Activity.class);
        Intent lineTab = shadowOf(shadowOf(traffic.getTabHost()).getSpecByTag("tab_log1")).getContentAsIntent();
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, lineTab).setup().get();
        assertEquals("我现在的位置", ((EditText) query.findViewById(R.id.editText_lineQuery_enterStartPoint)).getText().toString());
        assertEquals("密云火车站", ((EditText) query.findViewById(R.id.editText_lineQuery_enterEndPoint)).getText().toString());

        query.findViewById(R.id.button_lineQuery_type_drive).performClick();
        query.findViewById(R.id.button_linequery_query).performClick();
        Line_ListActivity list = next(query, Line_ListActivity.class);
        // Orders the driving route by distance; after idle() the list holds three steps.
        list.findViewById(R.id.button_linelist_route_cardisefirst).performClick();
        idle();
        ListView steps = list.findViewById(R.id.listView_lineList_data);
        assertEquals(3, steps.getAdapter().getCount());
        list.findViewById(R.id.button_linelist_gotomap).performClick();
        Intent toMap = shadowOf(list).getNextStartedActivity();
        assertEquals(70, toMap.getIntExtra("ROUTE_TYPE", 0));
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, toMap).setup().get();
        idle();
        MapView mapView = map.findViewById(R.id.map_lineMap);
        // For the driving route the route overlay is second in the list, not first as in the bus
        // test, and the map is centred on the fix.
        assertTrue(mapView.getOverlays().get(1) instanceof RouteOverlay);
        assertEquals(40368800, mapView.getMapCenter().getLatitudeE6());
    }

    @Test
    public void endTypedButNotPickedIsChosenFromTheDialog() throws Exception {
        System.setProperty("location", "40.3688,116.8452,北京市密云区新南路");
        idle();
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), Line_QueryActivity.class).putExtra("TYPE", "START_INFO");
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, hub).setup().get();
        EditText end = query.findViewById(R.id.editText_lineQuery_enterEndPoint);
        end.requestFocus();
        end.setText("密云火车站");
        idle();
        // Typed text with no suggestion picked is refused with a toast. After idle() an
        // AlertDialog of candidates is up, and its first item is taken before querying again.
        query.findViewById(R.id.button_linequery_query).performClick();
        assertEquals("请选择正确终点", ShadowToast.getTextOfLatestToast());
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        query.findViewById(R.id.button_linequery_query).performClick();
        Intent route = shadowOf(query).getNextStartedActivity();
        // The start is the current position at the fix latitude, 40.3688 giving 40368800, and the
        // end keeps its typed name.
        assertEquals("我现在的位置 40368800 密云火车站", route.getStringExtra("EDIT_TEXT_START") + " "
                + route.getIntExtra("START_POINT_LATITUDE", 0) + " " + route.getStringExtra("EDIT_TEXT_END"));
    }

    @Test
    public void startPointPickedOnTheMap() throws Exception {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), Line_QueryActivity.class).putExtra("TYPE", "START_INFO");
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, hub).setup().get();
        query.findViewById(R.id.button_lineQuery_SelectStartPoint).performClick();
        // The map screen is built from the for-result intent, and its result is handed back to the
        // query screen by hand.
        ShadowActivity.IntentForResult pick = shadowOf(query).getNextStartedActivityForResult();
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, pick.intent).setup().get();
        MapView mapView = map.findViewById(R.id.map_lineMap);
        // A tap 100 pixels above the map's centre: DOWN and UP at the same point, 10 ms apart.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f - 100;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        map.findViewById(R.id.imageButton_selectpoint).performClick();
        // 0x21 is 33, the same result code the appeal and profile tests hand back from this map
        // screen.
        assertEquals(0x21, shadowOf(map).getResultCode());
        Intent point = shadowOf(map).getResultIntent();
        // Selecting with no tap gives latitude 40378784 in UserInfoActivityTest. The tapped point
        // lies 100 pixels higher on the screen, and its latitude must come out larger.
        assertTrue(Integer.parseInt(point.getStringExtra("POINT_LATITUDE")) > 40378784);

        shadowOf(query).receiveResult(pick.intent, 0x21, point);
        // Handing the result back with 0x21 fills the start box with a map-point label instead of
        // a place name.
        assertEquals("地图上一点", ((EditText) query.findViewById(R.id.editText_lineQuery_enterStartPoint)).getText().toString());
    }
}
