/*
 * Opens the find tab's content as MainActivity's tab host defines it, and checks that
 * Page_Result_ListActivity lists that page's sellers in order and opens the tapped seller's
 * detail.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.widget.ListView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;

import unnamed.Organization;

import static com.tornerio.miyun.ss.ui.Organization_Result_ListActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class Page_Result_ListActivityTest extends SellerSteps {

    /** The find tab lists its page's sellers in its order and opens their details. */
    @Test
    public void findTabListsItsPage() throws Exception {
        located();
        MainActivity main = open(MainActivity.class, null);
        // The content intent is taken from the tab spec so the activity gets exactly the extras
        // the tab would pass.
        Intent tab = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(MainActivity.TAB_FIND_TAG)).getContentAsIntent();
        Page_Result_ListActivity find = open(Page_Result_ListActivity.class, tab);
        ListView list = find.findViewById(R.id.listView_organization_result);
        // A count of 4 is three sellers plus the footer that names leaves out.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("[白河快餐, 鼓楼大街超市, 同仁堂密云药店]", names(list));
        tap(list, "同仁堂密云药店");
        Intent detail = started(find);
        assertEquals(7, ((Organization) detail.getSerializableExtra("ACTIVITY_INTENT_OR_IAFO")).getSid());
        assertEquals("SEARCH_FLAG", detail.getStringExtra("ACTIVITY_FLAG"));
    }
}
