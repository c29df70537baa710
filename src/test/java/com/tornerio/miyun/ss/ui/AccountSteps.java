/*
 * Shared steps for the account, appeal and seller tests. They set the login state, switch the
 * network, fill and read fields, and catch toasts and list dialogs. They also answer the photo
 * picker's gallery and crop requests. The helpers act on the Robolectric application and its
 * shadows, so the state they leave lives in the app's storage and the shadowed system services.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.util.PhotoPicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.DataPreparer;
import unnamed.UserSession;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account, appeal and seller-publishing tests. */
final class AccountSteps {

    static {
        // Reading the port forces MiyunTestSupport to initialise, which sets the server system
        // properties before any app class that reads them is loaded.
        MiyunTestSupport.SERVER.port();
    }

    private AccountSteps() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The local data as at start, logged in as uid (0 = logged out). */
    static void start(int uid) {
        // prepareData must return false for the test to go on. The session is then cleared so that
        // no login carries over from an earlier test.
        assertFalse(DataPreparer.prepareData(app()));
        new UserSession(app()).clearUserInfo();
        // Only a positive uid logs in, with the account type set alongside it; 0 or a negative
        // value leaves the session empty.
        if (uid > 0) {
            new UserSession(app()).addUserID(uid);
            new UserSession(app()).addAccountType("normal");
        }
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection; true installs a connected Wi-Fi
        // network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(final String text) throws Exception {
        MiyunTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the item of the latest list dialog. */
    static void choose(int item) {
        // Needs a dialog to have been shown already, and the cast needs the latest one to be an
        // AlertDialog.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** A file of the bytes. */
    static String file(String name, byte[] bytes) throws Exception {
        // Files go to the app's cache directory, so a file already there with the same name is
        // overwritten.
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f.getPath();
    }

    static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 0x10, 'J', 'F', 'I', 'F'};

    /**
     * Answers the gallery the picker started with a picture and the crop that follows with its
     * cropped file, as those two screens would.
     */
    static void galleryAndCrop(Activity a) throws Exception {
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        // Answering the gallery request is what leads the picker to ask for the crop, so the two
        // results must be given in this order.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(file("gallery.jpg", JPEG)))));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // The cropped file must exist before the crop result arrives. Its directory is created
        // first because FileOutputStream does not create parents. An 8 by 8 bitmap compressed at
        // quality 90 makes it a decodable JPEG.
        new File(PhotoPicker.croppedPhotoPath).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PhotoPicker.croppedPhotoPath)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result carries no data, only RESULT_OK; the picture exists only as the file
        // written above.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }
}
