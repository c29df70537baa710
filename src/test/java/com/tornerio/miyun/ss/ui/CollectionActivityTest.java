/*
 * Tests collecting a seller. Collecting while logged out gives a login prompt, and once logged in
 * the collect toggle saves for that user only. The collection screen lists the saved seller, opens
 * its detail with a collection flag, and in manage mode deletes it, after which the detail shows
 * it as not collected. Logged out, the collection screen shows only its login notice.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.tornerio.miyun.ss.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CollectionActivityTest extends SellerSteps {

    /** Collecting needs a login; the collection lists, opens and deletes, and the detail follows. */
    @Test
    public void collectListOpenAndDelete() throws Exception {
        Organization_Result_DetailActivity detail = detail("鼓楼社区卫生服务中心");
        click(detail, R.id.relativeLayout_collect_button);
        assertEquals("请您登录后进行操作", toast());
        // A logged-out collect opens the login screen instead of saving.
        assertEquals("UserLoginActivity", screen(started(detail)));
        login(41);
        click(detail, R.id.relativeLayout_collect_button);
        waitUntil(() -> "收藏成功".equals(toast()));
        assertTrue(collected(detail));
        // Another user sees the same place as not collected, so collections are kept per user.
        login(42);
        assertFalse(collected(detail("鼓楼社区卫生服务中心")));
        login(41);

        CollectionActivity collection = open(CollectionActivity.class, null);
        ListView list = collection.findViewById(R.id.listView_collection);
        waitUntil(() -> texts(list).contains("鼓楼社区卫生服务中心"));
        // After the last row is clicked, the first visible row lists the category, address and
        // phone.
        list.performItemClick(null, list.getAdapter().getCount() - 1, 0);
        assertEquals("[鼓楼社区卫生服务中心, 类别：医院, 地址：密云区鼓楼南大街3号, 电话：010-69040001]", texts(list.getChildAt(0)).toString());
        tap(list, "鼓楼社区卫生服务中心");
        Intent opened = started(collection);
        // The flag tells the detail screen it was opened from the collection.
        assertEquals("COLLECTION_FLAG", opened.getStringExtra("ACTIVITY_FLAG"));
        Organization_Result_DetailActivity fromCollection = open(Organization_Result_DetailActivity.class, opened);
        assertTrue(collected(fromCollection));
        click(fromCollection, R.id.relativeLayout_location_bar);
        assertEquals("无法确定位置", toast());

        // Manage switches the list to edit mode and changes the button's text, which the looper
        // must run to show.
        click(collection, R.id.button_manage);
        idle();
        assertEquals("取消", text(collection, R.id.button_manage));
        list.getChildAt(0).findViewById(R.id.imageView_right_delete).performClick();
        waitUntil(() -> "删除成功".equals(toast()));
        // After the delete, a fresh detail shows the place as no longer collected.
        assertFalse(collected(detail("鼓楼社区卫生服务中心")));
    }

    /** Logged out, the collection asks for a login. */
    @Test
    public void collectionNeedsALogin() {
        located();
        CollectionActivity collection = open(CollectionActivity.class, null);
        assertEquals("请您先行登录", text(collection, R.id.textView_noData));
        assertTrue(shown(collection, R.id.textView_noData));
    }

    private static boolean collected(Organization_Result_DetailActivity detail) {
        return ((ToggleButton) detail.findViewById(R.id.button_collect)).isChecked();
    }
}
