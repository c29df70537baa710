/*
 * Browses from the service home to all sellers of one class, with PAGE_SIZE lowered to 3 so paging
 * shows, then narrows the list through the distance, range and category controls. column and names
 * read the row texts of a ListView and are shared with the find tab test.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.Organization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class Organization_Result_ListActivityTest extends SellerSteps {

    /** A class's sellers nearest first, page by page, then refined by distance, area and category. */
    @Test
    public void listsPagesAndRefines() throws Exception {
        located();
        // SellerSteps.leave puts the page size back to 10 after the test.
        AppConstants.PAGE_SIZE = 3;
        SocialService_PageActivity home = home();
        tap(home.findViewById(R.id.gridView_icons), "医疗卫生");
        Secondary_ClassActivity classes = next(home, Secondary_ClassActivity.class);
        tap(classes.findViewById(R.id.listView_data), "全部医疗卫生");
        Organization_Result_ListActivity results = next(classes, Organization_Result_ListActivity.class);
        ListView list = results.findViewById(R.id.listView_organization_result);
        View more = results.findViewById(R.id.loadButton);
        // The load button shows once a full first page has arrived.
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        assertEquals("[鼓楼社区卫生服务中心, 同仁堂密云药店, 密云区中医医院]", names(list));
        assertEquals("[010-69040001, 010-69043456, 010-69042330]", column(list, R.id.textView_telephone));
        assertEquals("[<155米>, <274米>, <489米>]", column(list, R.id.textView_distance));
        more.performClick();
        // Each count includes the footer: 3 rows plus footer, then 6 plus footer gives 7, then 7
        // plus footer gives 8 with the button gone as no page is left.
        waitUntil(() -> list.getAdapter().getCount() == 7 && more.getVisibility() == View.VISIBLE);
        more.performClick();
        waitUntil(() -> list.getAdapter().getCount() == 8 && more.getVisibility() == View.GONE);

        click(results, R.id.button_all_distance);
        pick(0);
        // Distance item 0 leaves three sellers, 4 with the footer.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("[鼓楼社区卫生服务中心, 同仁堂密云药店, 密云区中医医院]", names(list));
        click(results, R.id.button_all_range);
        pick(2);
        waitUntil(() -> "[密云区中医医院]".equals(names(list)));

        tap(list, "密云区中医医院");
        Intent detail = started(results);
        // The tapped seller reaches the detail screen as a serialized Organization with sid 4.
        assertEquals(4, ((Organization) detail.getSerializableExtra("ACTIVITY_INTENT_OR_IAFO")).getSid());
        assertEquals("SEARCH_FLAG", detail.getStringExtra("ACTIVITY_FLAG"));

        click(results, R.id.button_all_category);
        Intent asked = asked(results);
        // The category screen's answer is delivered by hand, as it would return code 12 with the
        // class name.
        shadowOf(results).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("CATEGORY", 12)
                .putExtra("secondClassName", "药店"));
        assertEquals("药店", text(results, R.id.textView_orgList_title));
        // No seller is in that category, so the no-data view shows.
        waitUntil(() -> shown(results, R.id.textView_organization_result_no_data));
    }

    /** The texts with the id in the list's rows, the footer left out. */
    static String column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        // Stops before the last position, which holds the footer; an empty adapter makes the bound
        // -1 and the loop does not run.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list), id));
        }
        return out.toString();
    }

    static String names(ListView list) {
        return column(list, R.id.textView_name);
    }
}
