/*
 * Tests the common-use grid. Its first five cells open their screens, the dialer or a seller list
 * that carries the class and the current point. The last cell opens the category picker, and the
 * class picked there is added before that cell. A long click enters edit mode, in which a class
 * can be deleted. Without a fix, a class cell only reports that it is locating and starts nothing.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class Common_UseActivityTest extends SellerSteps {

    /** The grid's cells route; a class is added from the picker and removed in edit mode. */
    @Test
    public void gridRoutesAddsAndRemoves() throws Exception {
        located();
        Common_UseActivity common = open(Common_UseActivity.class, null);
        GridView grid = common.findViewById(R.id.View);
        assertEquals("[常用电话, 交通指南, 紧急热线, 流动服务, 超市, 添加]", texts(grid).toString());
        // Expected targets for cells 0 to 4, named by screen or, for the hotline cell, by a tel:
        // URI.
        String[] opens = { "Useful_NumbersActivity", "Trafficguidance_Activity", "tel:01069088988",
                "Emergency_LocationMap_Activity", "Organization_Result_ListActivity" };
        for (int cell = 0; cell < opens.length; cell++) {
            grid.performItemClick(null, cell, cell);
            Intent opened = started(common);
            assertEquals(opens[cell], screen(opened));
            if (cell == 4) {
                // The class cell carries its name, category 21 and the point as longitude then
                // latitude, split by a bar.
                assertEquals("超市 21 116.8431|40.3769", opened.getStringExtra("ACTIVITY_INTENT_FLAG") + " "
                        + opened.getIntExtra("CATEGORY", 0) + " " + opened.getStringExtra("GEOPOINT"));
            }
        }

        grid.performItemClick(null, 5, 5);
        // The add cell starts the picker for a result and flags it as asked from the common-use
        // grid.
        Intent asked = asked(common);
        assertEquals("CommonUse", asked.getStringExtra("CATEGORY_FLAG"));
        OrganizationCategoriesActivity picker = open(OrganizationCategoriesActivity.class, asked);
        tap(picker.findViewById(R.id.listView_secondClasses), "药店");
        // Robolectric does not pass results between built activities, so the picker's result
        // intent is handed back by hand.
        shadowOf(common).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals("[常用电话, 交通指南, 紧急热线, 流动服务, 超市, 药店, 添加]", texts(grid).toString());

        // A long click enters edit mode, and the first cell shows no delete icon.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        idle();
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.imageView_delete_commonClass).getVisibility());
        // Deleting at index 4 removes that class and keeps the add cell last.
        grid.getChildAt(4).findViewById(R.id.imageView_delete_commonClass).performClick();
        idle();
        assertEquals("[常用电话, 交通指南, 紧急热线, 流动服务, 药店, 添加]", texts(grid).toString());
    }

    /** Without a fix a class cell waits for one. */
    @Test
    public void classCellWaitsForAFix() {
        notLocated();
        Common_UseActivity common = open(Common_UseActivity.class, null);
        ((GridView) common.findViewById(R.id.View)).performItemClick(null, 4, 4);
        assertEquals("正在定位", toast());
        // Without a fix nothing is started, and the toast is the only response.
        assertNull(started(common));
    }

    /** Numbers by category, the first category shown at once; a number opens the dialer. */
    @Test
    public void numbersByCategory() throws Exception {
        located();
        Common_UseActivity common = open(Common_UseActivity.class, null);
        ((GridView) common.findViewById(R.id.View)).performItemClick(null, 0, 0);
        Useful_NumbersActivity numbers = next(common, Useful_NumbersActivity.class);
        ListView list = numbers.findViewById(R.id.listView_numbers);
        // The list holds names and numbers in turn, and the first category shows before any tap.
        assertEquals("[匪警, 110, 火警, 119, 急救中心, 120, 交通事故, 122]", texts(list).toString());
        tap(numbers.findViewById(R.id.listView_numberCategorys), "公共服务");
        assertEquals("[市民服务热线, 12345, 密云区政府, 010-69044141, 供电服务, 95598]", texts(list).toString());
        tap(list, "市民服务热线");
        assertEquals("tel:12345", screen(started(numbers)));
    }
}
