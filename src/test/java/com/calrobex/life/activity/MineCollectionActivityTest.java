/*
 * Checks the seeded user's collection list, and collecting from a merchant's detail. The list
 * starts with two merchants, each giving three texts: name, phone and address. Opening the first
 * one shows the filled collect icon, and a tap toggles the collection off and then on again,
 * checked by toast and by icon resource. Long-pressing the second row and confirming deletes it,
 * and reopening the list from the my page shows the deletion was kept.
 */
package com.calrobex.life.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.ui.home.MineActivity;
import com.calrobex.life.view.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
public class MineCollectionActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons can be compared
     * with R.mipmap ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void uncollectsAndCollectsFromTheDetailAndDeletesFromTheList() throws Exception {
        LifeTestSupport.storeSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.headImage));
        MineActivity mine = nextController(main, MineActivity.class).get();
        click(mine.findViewById(R.id.person_collect));
        MineCollectionActivity collection = nextController(mine, MineCollectionActivity.class).get();
        XRecyclerView list = collection.findViewById(R.id.xrecycleview);
        // Six texts means both rows are bound, two merchants times three fields.
        waitUntil(() -> texts(list).size() == 6);
        assertEquals(Arrays.asList("川味火锅城", "010-69041202", "密云区新中街35号", "密云宾馆", "010-69041215",
                "密云区鼓楼西大街16号"), texts(list));

        click(list.getRecyclerView().getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_item));
        DetailsActivity details = nextController(collection, DetailsActivity.class).get();
        ImageView collect = details.findViewById(R.id.iv_coll);
        waitUntil(() -> ((TextView) details.findViewById(R.id.details_name)).getText().toString().equals("川味火锅城"));
        // The merchant is in the collection, so the icon starts as collect_focus.
        assertEquals(R.mipmap.collect_focus, icon(collect));
        click(collect);
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // After uncollecting, the icon changes to the plain collect image along with the toast.
        assertEquals(R.mipmap.collect, icon(collect));
        click(collect);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting again restores it, so the merchant is still in the collection when the list
        // is checked next.
        assertEquals(R.mipmap.collect_focus, icon(collect));

        // Position 1 is 密云宾馆; the long press opens a confirm dialog, and its positive button
        // deletes.
        list.getRecyclerView().getLayoutManager().findViewByPosition(1).findViewById(R.id.rl_item).performLongClick();
        AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Three texts left means one row remains.
        waitUntil(() -> texts(list).size() == 3);
        click(mine.findViewById(R.id.person_collect));
        // A new list screen fetches the data again, so only 川味火锅城 surviving proves the deletion
        // reached the server.
        XRecyclerView reopened = nextController(mine, MineCollectionActivity.class).get().findViewById(R.id.xrecycleview);
        waitUntil(() -> texts(reopened).size() == 3);
        assertEquals("川味火锅城", texts(reopened).get(0));
    }
}
