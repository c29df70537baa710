package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.os.Looper;

import com.tornerio.miyun.ss.util.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DataPreparer;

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

    /** Picks the item of the dialog shown last. */
    static void pick(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }
}
