package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calrobex.life.LifeTestSupport;
import com.tornerio.miyun.ss.R;

import com.tornerio.miyun.ss.util.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DataPreparer;
import unnamed.UserSession;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the seller directory tests: the local data, the position, dialog picks. */
final class SellerSteps {

    private SellerSteps() {
    }

    /** Prepares the data as the start does, with the device at Miyun's Drum Tower. */
    static void located() {
        System.setProperty("location", "40.3769,116.8431,北京市密云区鼓楼大街");
        prepare();
        idle();
    }

    /** Prepares the data with no position fix. */
    static void notLocated() {
        System.clearProperty("location");
        BaseApplication.hasLocation = false;
        prepare();
    }

    private static void prepare() {
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row or view showing the text under root and lets the screen redraw. */
    static void tap(View root, String text) throws Exception {
        LifeTestSupport.click(root, text);
        idle();
    }

    /** The detail of the seller, opened from the result list of a search for its name at the device's position. */
    static Organization_Result_DetailActivity detail(String name) throws Exception {
        located();
        Intent search = new Intent(RuntimeEnvironment.getApplication(), Organization_Result_ListActivity.class)
                .putExtra("KEY", name).putExtra("GEOPOINT", "116.8431|40.3769").putExtra("SEARCH_FLAG", 2);
        Organization_Result_ListActivity list = Robolectric.buildActivity(Organization_Result_ListActivity.class,
                search).setup().get();
        tap(list.findViewById(R.id.listView_organization_result), name);
        return LifeTestSupport.next(list, Organization_Result_DetailActivity.class);
    }

    /** Logs the user in as the login screen does. */
    static void login(int uid) {
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        session.addUserID(uid);
        session.addUserName("用户" + uid);
    }

    /** Picks the item of the dialog shown last. */
    static void pick(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }
}
