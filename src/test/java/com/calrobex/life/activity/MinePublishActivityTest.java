/*
 * Publishes a merchant from the seeded user's publish list, with a location fix supplied by a
 * system property, and then deletes it. PublishActivity is built by hand so the type field can be
 * tapped before its categories load. The test then picks a type through the two-level popup, is
 * refused once for having no image, adds a photo and publishes. The list is refreshed by pausing
 * and resuming its controller, and the @After method resets the property and LocationUtil so later
 * tests start with no fix.
 */
package com.calrobex.life.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.ui.home.MineActivity;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.view.XRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.nextController;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePublishActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    @After
    public void forgetTheLocation() {
        // Removes the fixed location and blanks LocationUtil, since both outlive this test in the
        // same JVM.
        System.clearProperty("location");
        LocationUtil.setLocation(0, 0, null);
    }

    /**
     * Finds a list inside the newest popup window the application has shown; lv1 is the first
     * category level and lv2 the second.
     */
    private static ListView popupList(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void publishesAMerchantAndDeletesIt() throws Exception {
        LifeTestSupport.storeSeedUser();
        // The value is latitude, longitude and address; the publish form later shows the third
        // part as its address.
        System.setProperty("location", "40.3769,116.8431,北京市密云区鼓楼大街");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The location is only usable once LocationUtil reports it as available, so the test waits
        // for that before going on.
        waitUntil(() -> LocationUtil.getLocation() != null && LocationUtil.getLocation().isAvailable());
        click(main.findViewById(R.id.headImage));
        MineActivity mine = nextController(main, MineActivity.class).get();
        click(mine.findViewById(R.id.person_announce));
        ActivityController<MinePublishActivity> mineController = nextController(mine, MinePublishActivity.class);
        MinePublishActivity minePublish = mineController.get();
        XRecyclerView list = minePublish.findViewById(R.id.xrecycleview);
        // The seeded user has two published merchants before this test adds one.
        waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 2);

        click(minePublish.findViewById(R.id.publish_title));
        ActivityController<PublishActivity> publishController = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(minePublish).getNextStartedActivity()).create();
        click(publishController.get().findViewById(R.id.type)); // a tap before the categories have come
        // Finishing the lifecycle only after the early tap checks that the tap, made before the
        // categories exist, doesn't break the screen.
        PublishActivity publish = publishController.start().postCreate(null).resume().visible().get();
        assertEquals("北京市密云区鼓楼大街", ((EditText) publish.findViewById(R.id.address)).getText().toString());
        ((EditText) publish.findViewById(R.id.name)).setText("密云开锁");
        ((EditText) publish.findViewById(R.id.phone)).setText("13800000002");
        TextView type = publish.findViewById(R.id.type);
        // Each poll taps type again, because a popup opened before the categories arrived has
        // fewer than six entries.
        waitUntil(() -> {
            click(type);
            return popupList(R.id.lv1).getCount() == 6;
        });
        // Category 3 with its sub-item 0 sets the type to 保洁.
        popupList(R.id.lv1).performItemClick(null, 3, 3);
        popupList(R.id.lv2).performItemClick(null, 0, 0);
        assertEquals("保洁", type.getText().toString());
        click(type);
        // Category 5 sets 出行交通 with no second-level pick.
        popupList(R.id.lv1).performItemClick(null, 5, 5);
        assertEquals("出行交通", type.getText().toString());

        click(publish.findViewById(R.id.publish_pre));
        // Publishing without an image is refused at once with a toast.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = publish.findViewById(R.id.recycler_view);
        LifeTestSupport.tapItem(photos, 0);
        LifeTestSupport.pickPhoto(publish);
        // One photo picked gives the grid two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        click(publish.findViewById(R.id.publish_pre));
        waitUntil(publish::isFinishing);

        mineController.pause().resume();
        // The new merchant comes first, with its name, type, phone and address as its first four
        // texts.
        waitUntil(() -> texts(list).subList(0, 4).equals(Arrays.asList("密云开锁", "出行交通", "13800000002", "北京市密云区鼓楼大街")));

        list.getRecyclerView().getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_item).performLongClick();
        AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
        // The long press asks for confirmation before deleting.
        assertEquals("确认删除吗?", shadowOf(delete).getMessage().toString());
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 2);
        mineController.pause().resume();
        LifeTestSupport.waitForReply(minePublish);
        // Reloading after a resume still gives two items, so the deletion was kept by the server.
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
    }
}
