/*
 * Tests the screen that corrects a seller's map position. open starts it with a seller id and
 * coordinates as the seller detail would, for logged-in user 5. It waits until the latitude and
 * longitude labels show the starting point. One test drags the map and saves, then checks the row
 * the test server stored. The other saves for a seller the server refuses and checks that the
 * screen stays open and nothing is stored.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.UserSession;

import static com.calrobex.life.LifeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangeGeoPosition_ActivityTest {

    static {
        // Reading the port forces the server and its system properties to be set up before the
        // screen's classes load.
        MiyunTestSupport.SERVER.port();
    }

    /** The correction map as the seller detail's correction dialog (item 1) opens it, for a logged-in user. */
    static ChangeGeoPosition_Activity open(int sid) throws Exception {
        // User id 5 is stored so the save is allowed and appears as uid 5 in the saved row.
        new UserSession(RuntimeEnvironment.getApplication()).addUserID(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeGeoPosition_Activity.class)
                .putExtra("sid", sid).putExtra("longitude", "116.845760").putExtra("latitude", "40.377420");
        ChangeGeoPosition_Activity geo = Robolectric.buildActivity(ChangeGeoPosition_Activity.class, intent).setup().get();
        // The labels fill in once the map settles. The extra 40.377420 is shown without its
        // trailing zero, as 40.37742.
        MiyunTestSupport.waitUntil(() -> text(geo, R.id.text_map_lat).equals("纬度：40.37742"));
        assertEquals("经度：116.84576", text(geo, R.id.text_map_lon));
        return geo;
    }

    /** The map centre, moved by a drag, is saved with the opinion to Seller/errorAdd, and the screen closes. */
    @Test
    public void movedCentreIsSavedAsTheSellersPosition() throws Exception {
        ChangeGeoPosition_Activity geo = open(2);
        View map = geo.findViewById(R.id.map_bikeline);
        long t = SystemClock.uptimeMillis();
        // A drag from (200, 200) to (100, 250) moves the content 100 pixels left and 50 down. The
        // centre therefore shifts east and north, which the asserts check as a larger longitude
        // and latitude.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 250, 0));
        // substring(3) drops the three-character label in front of each number.
        String lat = text(geo, R.id.text_map_lat).substring(3), lng = text(geo, R.id.text_map_lon).substring(3);
        assertTrue(Double.parseDouble(lat) > 40.37742);
        assertTrue(Double.parseDouble(lng) > 116.84576);

        ((EditText) geo.findViewById(R.id.edit_chg_geop_message)).setText("在路口东侧");
        geo.findViewById(R.id.button_chg_geop_save).performClick();
        MiyunTestSupport.waitUntil(geo::isFinishing);
        assertEquals("提交成功，感谢您的纠错！", ShadowToast.getTextOfLatestToast());
        List<JsonObject> corrections = MiyunTestSupport.SERVER.table("corrections");
        // The newest correction is the last row of the server's table.
        JsonObject saved = corrections.remove(corrections.size() - 1);
        // sid and uid are posted as strings, tel as empty, and lat and lng exactly as the labels
        // showed them.
        assertEquals("{\"sid\":\"2\",\"uid\":\"5\",\"type\":\"地理位置有误\",\"clienttype\":\"android\",\"tel\":\"\",\"lng\":\""
                + lng + "\",\"lat\":\"" + lat + "\",\"opinion\":\"在路口东侧\"}", saved.toString());
    }

    /** A correction the server refuses (no such seller) is reported and the screen stays. */
    @Test
    public void refusedCorrectionIsReported() throws Exception {
        ChangeGeoPosition_Activity geo = open(99);
        // The row count before the save lets the end of the test show that the refused save stored
        // nothing.
        int before = MiyunTestSupport.SERVER.table("corrections").size();
        geo.findViewById(R.id.button_chg_geop_save).performClick();
        MiyunTestSupport.waitUntil(() -> ShadowToast.showedToast("对不起，商家地理位置修改失败！"));
        assertFalse(geo.isFinishing());
        assertEquals(before, MiyunTestSupport.SERVER.table("corrections").size());
    }
}
