/*
 * Exercises the list of sellers a user has published and the publish form it opens, end to end in
 * Robolectric against the shared test server. Helpers open the list as a given user, open the form
 * with a name and phone filled in, and pick a category by building the picker screen by hand and
 * feeding its result back to the form. The tests check what the list shows online and from its
 * cache while offline, what the server's sellers and photos tables receive, that an offline draft
 * is restored into a new form, and the order of the form's refusals.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import unnamed.CacheProviderImpl;
import unnamed.Organization;

import static com.tornerio.miyun.ss.MiyunTestSupport.SERVER;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static com.tornerio.miyun.ss.ui.AccountSteps.app;
import static com.tornerio.miyun.ss.ui.AccountSteps.text;
import static com.tornerio.miyun.ss.ui.AccountSteps.type;
import static com.tornerio.miyun.ss.ui.AccountSteps.waitToast;
import static com.calrobex.life.LifeTestSupport.next;
import static miyunserver.MiyunServer.s;
import static miyunserver.MiyunServer.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sellers I published and publishing one. */
@RunWith(RobolectricTestRunner.class)
public class UserReleasedSellerActivityTest {

    static {
        // Reading MiyunTestSupport.SERVER here forces that support class to initialise when this
        // test class loads, ahead of the first test.
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        // This static flag is cleared before every test so none starts with a value another test
        // left behind.
        BaseApplication.hasLocation = false;
    }

    /** The list as the My page opens it. */
    static UserReleasedSellerActivity open(int uid) {
        // Starts the account as the given user before the list is built; uid 0 leaves nobody
        // logged in, which publishNeedsLoginAndCompleteFields relies on.
        AccountSteps.start(uid);
        return Robolectric.buildActivity(UserReleasedSellerActivity.class,
                new Intent(app(), UserReleasedSellerActivity.class)).setup().get();
    }

    /**
     * Returns the form unsent with only name and phone typed, so each test adds the category,
     * address or photos it needs.
     */
    static Comsign_Activity publish(int uid, String name) throws Exception {
        UserReleasedSellerActivity list = open(uid);
        list.findViewById(R.id.button_manage).performClick();
        Comsign_Activity form = next(list, Comsign_Activity.class);
        type(form, R.id.editText_comsign_name, name);
        type(form, R.id.editText_comsign_phone, "010-69041111");
        return form;
    }

    /** Picks 餐饮美食, 快餐 on the category screen the form opens. */
    static void category(Comsign_Activity form) throws Exception {
        form.findViewById(R.id.editText_comsign_sort).performClick();
        // Robolectric only records activities started for a result, so the picker is built from
        // the recorded intent and its result is handed back to the form with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        OrganizationCategoriesActivity picker = Robolectric.buildActivity(OrganizationCategoriesActivity.class,
                pick.intent).setup().get();
        SellerSteps.tap(picker.findViewById(R.id.listView_firstClasses), "餐饮美食");
        SellerSteps.tap(picker.findViewById(R.id.listView_secondClasses), "快餐");
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** A seller I published is listed, found by a search and kept for offline use. */
    @Test
    public void mySellersFromTheServerThenFromTheCache() throws Exception {
        Comsign_Activity form = publish(2, "白河面馆");
        category(form);
        type(form, R.id.editText_comsign_address, "密云区滨河路90号");
        form.findViewById(R.id.button_comsign_release).performClick();
        waitToast("发布成功");
        assertTrue(form.isFinishing());
        // An unrelated entry is put into the cache list before the list is opened again.
        new CacheProviderImpl().getCacheList().insert("a complaint");
        UserReleasedSellerActivity mine = open(2);
        ListView list = mine.findViewById(R.id.listView_collection);
        // The list loads asynchronously; two rows are expected, and the new seller is at position
        // 1 with its category and address prefixed with labels.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 2);
        List<String> row = MiyunTestSupport.texts(list.getAdapter().getView(1, null, list));
        assertEquals("[白河面馆, 类别：餐饮美食, 地址：密云区滨河路90号, 电话：010-69041111]", row.toString());
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        // Tapping the row starts the detail screen with the Organization passed under the
        // "ACTIVITY_INTENT_OR_IAFO" extra.
        assertEquals("白河面馆", ((Organization) detail.getSerializableExtra("ACTIVITY_INTENT_OR_IAFO")).getName());
        SellerSteps.detail("白河面馆");
        // System properties are JVM-wide and outlive the test, so this one is cleared before the
        // rest runs.
        System.clearProperty("location");

        // With the network off, the list opened again must be filled from what the online visit
        // left in the cache; its first row is 白河快餐.
        AccountSteps.online(false);
        UserReleasedSellerActivity cached = open(2);
        ListView again = cached.findViewById(R.id.listView_collection);
        waitUntil(() -> again.getVisibility() == View.VISIBLE && again.getAdapter().getCount() > 0);
        assertEquals("白河快餐", MiyunTestSupport.texts(again.getAdapter().getView(0, null, again)).get(0));
    }

    @Test
    public void publishASellerWithAddressAndPhotos() throws Exception {
        Comsign_Activity form = publish(1, "鼓楼小吃");
        category(form);
        form.findViewById(R.id.imagebutton_comsign_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, pick.intent).setup().get();
        map.findViewById(R.id.imageButton_selectpoint).performClick();
        // The map screen's result is delivered with result code 33, not RESULT_OK, and the address
        // field is then filled asynchronously from the chosen point.
        shadowOf(form).receiveResult(pick.intent, 33, shadowOf(map).getResultIntent());
        waitUntil(() -> "北京市密云区兴盛南路".equals(text(form, R.id.editText_comsign_address)));
        int[] slots = {R.id.imageView_comsign_poto1, R.id.imageView_comsign_poto2};
        // Each pass adds one photo through the chooser and the gallery-and-crop flow; the first
        // fills slot 1, the second slot 2.
        for (int slot : slots) {
            form.findViewById(R.id.button_comsign_addphoto).performClick();
            AccountSteps.choose(1);
            AccountSteps.galleryAndCrop(form);
            waitUntil(() -> form.findViewById(slot).getVisibility() == View.VISIBLE);
        }
        // A long press on the first photo shows its delete control, so only one photo is left when
        // the form is sent.
        form.findViewById(R.id.imageView_comsign_poto1).performLongClick();
        form.findViewById(R.id.imageView_delete_comsignClass1).performClick();
        form.findViewById(R.id.button_comsign_release).performClick();
        waitUntil(form::isFinishing);
        JsonObject seller = where(SERVER.table("sellers"), "name", "鼓楼小吃").get(0);
        // Four stored fields are joined into one string so a single assertion checks uid,
        // category, address and latitude together.
        assertEquals("1|3|北京市密云区兴盛南路|40.378784", s(seller, "uid") + "|" + s(seller, "cid") + "|"
                + s(seller, "address") + "|" + s(seller, "lat"));
        // Photos reach the server after the form has finished, hence the wait for exactly one
        // photo row.
        waitUntil(() -> where(SERVER.table("photos"), "sid", s(seller, "sid")).size() == 1);
        assertEquals("1", s(where(SERVER.table("photos"), "sid", s(seller, "sid")).get(0), "uid"));
    }

    @Test
    public void offlineDraftIsRestoredAndPublished() throws Exception {
        Comsign_Activity form = publish(1, "白河渔具");
        category(form);
        type(form, R.id.editText_comsign_address, "密云区白河东路1号");
        AccountSteps.online(false);
        form.findViewById(R.id.button_comsign_release).performClick();
        // Sending offline keeps the form open and saves the entries locally, which the form built
        // next, from a plain intent, restores.
        assertEquals("网络出问题，已保存到本地", AccountSteps.toast());
        AccountSteps.online(true);
        Comsign_Activity restored = Robolectric.buildActivity(Comsign_Activity.class,
                new Intent(app(), Comsign_Activity.class)).setup().get();
        assertEquals("快餐", text(restored, R.id.editText_comsign_sort));
        restored.findViewById(R.id.button_comsign_release).performClick();
        waitToast("发布成功");
        assertEquals("密云区白河东路1号", s(where(SERVER.table("sellers"), "name", "白河渔具").get(0), "address"));
    }

    @Test
    public void publishNeedsLoginAndCompleteFields() throws Exception {
        Comsign_Activity form = publish(0, "鼓楼小吃");
        // With uid 0 the form refuses to publish and starts the login screen.
        form.findViewById(R.id.button_comsign_release).performClick();
        assertEquals("请您登录后发布商家", AccountSteps.toast());
        next(form, UserLoginActivity.class);
        form = publish(1, "鼓楼 小吃");
        type(form, R.id.editText_comsign_address, "密云区鼓楼南大街2号");
        form.findViewById(R.id.button_comsign_release).performClick();
        // Without a category the form is refused as incomplete, and only once it is complete does
        // the space in the name get refused, so that check comes after the completeness check.
        assertEquals("商家信息填写不完整", AccountSteps.toast());
        category(form);
        form.findViewById(R.id.button_comsign_release).performClick();
        assertEquals("商家名称、地址不能存在空格", AccountSteps.toast());
        assertTrue(where(SERVER.table("sellers"), "name", "鼓楼 小吃").isEmpty());
    }
}
