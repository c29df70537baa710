package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calrobex.life.LifeTestSupport;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppConstants;
import unnamed.DataPreparer;
import unnamed.UserSession;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the seller directory tests: the server replacement, the local data, the position,
 * logins, dialog picks; each test leaves no position fix and the default page size behind.
 */
@RunWith(RobolectricTestRunner.class)
abstract class SellerSteps {

    static {
        MiyunTestSupport.SERVER.port();
    }

    @After
    public void leave() {
        System.clearProperty("location");
        BaseApplication.hasLocation = false;
        AppConstants.PAGE_SIZE = 10;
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

    /** The seller's detail, opened from the results of a search for its name. */
    static Organization_Result_DetailActivity detail(String name) throws Exception {
        located();
        Intent search = new Intent(RuntimeEnvironment.getApplication(), Organization_Result_ListActivity.class)
                .putExtra("KEY", name).putExtra("GEOPOINT", "116.8431|40.3769").putExtra("SEARCH_FLAG", 2);
        Organization_Result_ListActivity list = open(Organization_Result_ListActivity.class, search);
        tap(list.findViewById(R.id.listView_organization_result), name);
        return next(list, Organization_Result_DetailActivity.class);
    }

    /** Logs the user in as the login screen does. */
    static void login(int uid) {
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        session.addUserID(uid);
        session.addUserName("用户" + uid);
    }

    /** Turns the device's network off or back on. */
    static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            online = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(on ? online : null);
    }

    private static NetworkInfo online;

    /** The service home, once its weather glance has come in. */
    static SocialService_PageActivity home() throws Exception {
        SocialService_PageActivity home = open(SocialService_PageActivity.class, null);
        waitUntil(() -> shown(home, R.id.imageView_weather));
        return home;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The intent the activity started for a result. */
    static Intent asked(Activity from) {
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** The screen the intent opens without its package, or its data (tel:…). */
    static String screen(Intent intent) {
        return intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName().replace("com.tornerio.miyun.ss.ui.", "");
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        return LifeTestSupport.next(from, type);
    }

    static String text(Activity activity, int id) {
        return LifeTestSupport.text(activity, id);
    }

    static List<String> texts(View view) {
        return LifeTestSupport.texts(view);
    }

    static List<String> texts(View view, int id) {
        return LifeTestSupport.texts(view, id);
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        LifeTestSupport.waitUntil(condition);
    }

    /** Picks the item of the dialog shown last. */
    static void pick(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }
}
