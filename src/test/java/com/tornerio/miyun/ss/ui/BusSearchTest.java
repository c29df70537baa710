/*
 * Tests bus line and station search against the test server's data. A query typed into the search
 * box and sent by the button shows its matches in a list dialog. Picking a match opens the line or
 * station screen, and those screens link to each other and to the line's map. Rows are read by
 * building them from the adapter, so their text can be checked without a layout pass. An unknown
 * line is reported by a toast instead of a list.
 */
package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataPreparer;

import static com.tornerio.miyun.ss.ui.SellerSteps.idle;
import static com.calrobex.life.LifeTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusSearchTest {

    @Before
    public void start() {
        BaseApplication.hasLocation = false;
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    /** Types into the search box, queries and returns the result dialog's list. */
    static ListView search(android.app.Activity screen, int box, int button, String text) {
        ((EditText) screen.findViewById(box)).setText(text);
        screen.findViewById(button).performClick();
        // The results are read from the latest AlertDialog's ListView, so the query must have
        // shown one.
        return ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
    }

    static String row(ListView list, int position, int text) {
        // Builds the row from the adapter instead of reading a child view, since rows off screen
        // or not yet laid out have no child to read.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(text)).getText().toString();
    }

    @Test
    public void lineByNumberItsStationsAndItsMap() throws Exception {
        BusLine_Search_Activity search = Robolectric.buildActivity(BusLine_Search_Activity.class).setup().get();
        ListView found = search(search, R.id.edit_linesearch_message, R.id.button_linesearch_query, "980");
        // Searching 980 must match exactly one line.
        assertEquals(1, found.getCount());
        shadowOf(found).performItemClick(0);
        SingleLineMessageActivity line = next(search, SingleLineMessageActivity.class);
        // The header gives both terminals, each with its first and last bus time, one per line.
        assertEquals("东直门 首车5:30 末车21:00\n鼓楼 首车5:00 末车19:30",
                ((TextView) line.findViewById(R.id.text1_singleline)).getText().toString());
        ListView stations = line.findViewById(R.id.listView_singleline);
        assertEquals(7, stations.getCount());
        // Index 4 is the fifth of the seven stations, counting from zero.
        assertEquals("十里堡", row(stations, 4, R.id.text_baselist_img));

        // Index 6 is the last station; its screen lists 3 lines through it.
        shadowOf(stations).performItemClick(6);
        SingleStationMessageActivity station = next(line, SingleStationMessageActivity.class);
        assertEquals(3, ((ListView) station.findViewById(R.id.listView_singlestation)).getCount());

        line.findViewById(R.id.button_singleline_gotomap).performClick();
        BusLineMap map = next(line, BusLineMap.class);
        // The map screen draws its route after it starts, so the looper is run before the overlays
        // are read.
        idle();
        MapView mapView = map.findViewById(R.id.map_busline);
        // The route overlay must be the first overlay. The centre latitude 39947000 is 39.947
        // degrees in microdegrees.
        assertEquals(RouteOverlay.class, mapView.getOverlays().get(0).getClass());
        assertEquals(39947000, mapView.getMapCenter().getLatitudeE6());
    }

    @Test
    public void lineByNameAndUnknownLine() throws Exception {
        BusLine_Search_Activity search = Robolectric.buildActivity(BusLine_Search_Activity.class).setup().get();
        ListView found = search(search, R.id.edit_linesearch_message, R.id.button_linesearch_query, "密云");
        // A name search can match several lines: 3 for this text, and the third row, at index 2,
        // carries the asserted name.
        assertEquals(3, found.getCount());
        assertEquals("密云5路", row(found, 2, R.id.textView_one_line));

        ((EditText) search.findViewById(R.id.edit_linesearch_message)).setText("99");
        search.findViewById(R.id.button_linesearch_query).performClick();
        assertEquals("没有找到该公交线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationByKeywordAndTheLinesThroughIt() throws Exception {
        BusStation_Search_Activity search = Robolectric.buildActivity(BusStation_Search_Activity.class).setup().get();
        // A station keyword matches 2 stations, and index 1 opens the second one.
        ListView found = search(search, R.id.edit_stationsearch_message, R.id.button_stationsearch_query, "密云区");
        assertEquals(2, found.getCount());
        shadowOf(found).performItemClick(1);
        SingleStationMessageActivity station = next(search, SingleStationMessageActivity.class);
        assertEquals("密云区医院", ((TextView) station.findViewById(R.id.text_singlestation_name)).getText().toString());
        ListView lines = station.findViewById(R.id.listView_singlestation);
        assertEquals("密云1路", row(lines, 0, R.id.text_baselist_img));

        shadowOf(lines).performItemClick(0);
        SingleLineMessageActivity line = next(station, SingleLineMessageActivity.class);
        // Following a line from the station screen opens that line's screen, whose second text
        // holds the fare.
        assertEquals("1元", ((TextView) line.findViewById(R.id.text2_singleline)).getText().toString());
    }
}
