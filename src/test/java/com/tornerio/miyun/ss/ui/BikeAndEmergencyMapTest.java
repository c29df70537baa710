/*
 * Tests the bike-station and emergency-point maps. Each map opens without a location fix, then a
 * fix arrives through the location system property and recentres the map. A tap on a marker shows
 * its popup, and the popup's button leads through the traffic-guidance screen to the route-query
 * tab with the tapped place as the destination. The bike test also toggles a section of the rental
 * guide. Before each test the location flag is reset and local data prepared, and afterwards the
 * location property is cleared so a fix cannot carry into the next test.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.DataPreparer;

import static com.tornerio.miyun.ss.ui.SellerSteps.idle;
import static com.calrobex.life.LifeTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BikeAndEmergencyMapTest {

    @Before
    public void start() {
        // Reset so the maps open without a fix and fixArrives can see the centre move.
        BaseApplication.hasLocation = false;
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    @After
    public void noFix() {
        System.clearProperty("location");
    }

    /** The fix of the next scan, after the map opened without one, centres the map on it. */
    static void fixArrives(MapView mapView) {
        // Before the fix arrives, the map sits at the centre it opens with.
        assertEquals(39732471, mapView.getMapCenter().getLatitudeE6());
        System.setProperty("location", "40.3769,116.8431,北京市密云区鼓楼大街");
        // Five seconds of main-looper time lets the next scan read the property. Latitude 40.3769
        // becomes 40376900 in microdegrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(40376900, mapView.getMapCenter().getLatitudeE6());
    }

    /** With no popup before it, taps the marker at the point and follows the popup's button to the route tab. */
    static Line_QueryActivity tapAndGo(android.app.Activity screen, MapView mapView, GeoPoint point, int text, int button) throws Exception {
        // The popup's text sits inside a container whose visibility is switched, so the parent is
        // checked rather than the text itself.
        assertEquals(View.GONE, ((View) screen.findViewById(text).getParent()).getVisibility());
        // The tap goes to each itemized overlay, since the test does not pick out which one holds
        // the marker.
        for (Overlay overlay : mapView.getOverlays()) {
            if (overlay instanceof ItemizedOverlay) {
                ((ItemizedOverlay) overlay).onTap(point, mapView);
            }
        }
        idle();
        assertEquals(View.VISIBLE, ((View) screen.findViewById(text).getParent()).getVisibility());
        screen.findViewById(button).performClick();
        Trafficguidance_Activity traffic = next(screen, Trafficguidance_Activity.class);
        // The route screen is built from the intent of the tab tagged tab_log1, because the tab
        // host only holds that spec and no running Line_QueryActivity is available from it.
        Intent lineTab = shadowOf(shadowOf(traffic.getTabHost()).getSpecByTag("tab_log1")).getContentAsIntent();
        Line_QueryActivity query = Robolectric.buildActivity(Line_QueryActivity.class, lineTab).setup().get();
        // Arriving from a marker must leave walking preselected as the route type.
        assertTrue(((RadioButton) query.findViewById(R.id.button_lineQuery_type_walk)).isChecked());
        return query;
    }

    @Test
    public void bikeStationToWalkingRouteAndRentalGuide() throws Exception {
        BikeMap_Activity bikes = Robolectric.buildActivity(BikeMap_Activity.class).setup().get();
        MapView mapView = bikes.findViewById(R.id.map_bikeline);
        fixArrives(mapView);

        Line_QueryActivity query = tapAndGo(bikes, mapView, new GeoPoint(40368610, 116845470),
                R.id.text_itempop, R.id.button_right_itempop);
        assertEquals("密云汽车站自行车站", ((EditText) query.findViewById(R.id.editText_lineQuery_enterEndPoint)).getText().toString());

        bikes.findViewById(R.id.button_bikemap_info).performClick();
        BikeInfo_Activity info = next(bikes, BikeInfo_Activity.class);
        // The same button toggles the section: the first click shows l4 and hides l1, and the
        // second hides l4 again.
        info.findViewById(R.id.button_bickInfo_b3).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_bikeinfo_l4).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.linear_bikeinfo_l1).getVisibility());
        info.findViewById(R.id.button_bickInfo_b3).performClick();
        assertEquals(View.GONE, info.findViewById(R.id.linear_bikeinfo_l4).getVisibility());
    }

    @Test
    public void emergencyPointToRoute() throws Exception {
        Emergency_LocationMap_Activity points = Robolectric.buildActivity(Emergency_LocationMap_Activity.class).setup().get();
        MapView mapView = points.findViewById(R.id.map_emeline);
        fixArrives(mapView);

        Line_QueryActivity query = tapAndGo(points, mapView, new GeoPoint(40381350, 116855210),
                R.id.eme_itempop, R.id.button_right_emepop);
        assertEquals("密云区医院急救站", ((EditText) query.findViewById(R.id.editText_lineQuery_enterEndPoint)).getText().toString());
        // The start field is filled with the current-position wording, so the route runs from the
        // fix to the tapped point.
        assertEquals("我现在的位置", ((TextView) query.findViewById(R.id.editText_lineQuery_enterStartPoint)).getText().toString());
    }
}
