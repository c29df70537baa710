/*
 * Covers the search screen: a keyword search that opens the result list and enters the history, an
 * empty keyword refused, and an advanced search built from the category picker, a range and a map
 * point. Results of the screens it asks come back by hand through receiveResult with the intents
 * it started, and pause and resume cycles make the screen reload its history.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchbarActivityTest extends SellerSteps {

    /** A keyword searched at the current position is listed and kept in the history. */
    @Test
    public void keywordSearchFillsTheHistory() throws Exception {
        located();
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<SearchbarActivity> controller = Robolectric.buildActivity(SearchbarActivity.class).setup();
        SearchbarActivity search = controller.get();
        assertTrue(shown(search, R.id.relativeLayout_new_people_help));
        EditText box = search.findViewById(R.id.editText_search_bar);
        box.setText("社区");
        click(search, R.id.button_search);
        Organization_Result_ListActivity results = next(search, Organization_Result_ListActivity.class);
        ListView list = results.findViewById(R.id.listView_organization_result);
        waitUntil(() -> texts(list).contains("果园社区卫生服务站"));
        // Each row lists distance, name, phone and address; a seller with no phone shows   -- in
        // its place.
        assertEquals("[<155米>, 鼓楼社区卫生服务中心, 010-69040001, 密云区鼓楼南大街3号][<2164米>, 果园社区卫生服务站,   --, "
                + "密云区果园西路8号]", texts(list.getChildAt(0)) + "" + texts(list.getChildAt(1)));

        // The pause and resume cycle makes the screen reload the history that now holds the
        // keyword.
        controller.pause().resume();
        idle();
        ListView history = search.findViewById(R.id.listView_history);
        assertEquals("[社区]", texts(history).toString());
        box.setText("");
        tap(history, "社区");
        // A tapped history entry fills the box and puts the cursor after its two characters.
        assertEquals("社区 2", box.getText() + " " + box.getSelectionStart());
        click(search, R.id.button_clear_history);
        assertEquals(View.GONE, history.getVisibility());
        controller.pause().resume();
        idle();
        // After clearing, the reload shows the no-history layout.
        assertTrue(shown(search, R.id.linearLayout_search_no_history));
    }

    /** An empty keyword is refused unless the search is advanced. */
    @Test
    public void emptyKeywordIsRefused() {
        located();
        SearchbarActivity search = open(SearchbarActivity.class, null);
        click(search, R.id.button_search);
        assertEquals("请输入搜索内容", toast());
        idle();
        // Once the looper is idle nothing has been started, so the refusal blocks the search.
        assertNull(started(search));
    }

    /** Category from the two-pane picker, range and a point picked on the map. */
    @Test
    public void advancedSearchUsesCategoryRangeAndMapPoint() throws Exception {
        located();
        SearchbarActivity search = open(SearchbarActivity.class, null);
        click(search, R.id.linearLayout_advanced_search);
        assertTrue(shown(search, R.id.linearLayout_search_conditions));

        click(search, R.id.button_search_condition_cotegroy);
        Intent asked = asked(search);
        // The picker is told it serves a search through CATEGORY_FLAG.
        assertEquals("Search", asked.getStringExtra("CATEGORY_FLAG"));
        OrganizationCategoriesActivity picker = open(OrganizationCategoriesActivity.class, asked);
        assertTrue(shown(picker, R.id.relativeLayout_new_people_help));
        // The second pane starts on the first class's children before any tap.
        assertEquals("[医院, 药店]", texts(picker.findViewById(R.id.listView_secondClasses)).toString());
        tap(picker.findViewById(R.id.listView_firstClasses), "生活服务");
        assertEquals("[家政, 常用电话]", texts(picker.findViewById(R.id.listView_secondClasses)).toString());
        tap(picker.findViewById(R.id.listView_firstClasses), "医疗卫生");
        tap(picker.findViewById(R.id.listView_secondClasses), "医院");
        Intent chosen = shadowOf(picker).getResultIntent();
        // The picker returns FIRST 1, SECOND 11 and CATEGORY 11 for the hospital choice.
        assertEquals("1 11 11", chosen.getIntExtra("FIRST", 0) + " " + chosen.getIntExtra("SECOND", 0) + " "
                + chosen.getIntExtra("CATEGORY", 0));
        shadowOf(search).receiveResult(asked, Activity.RESULT_OK, chosen);
        assertEquals("医院", text(search, R.id.button_search_condition_cotegroy));

        click(search, R.id.button_search_condition_range);
        pick(1);
        assertEquals("1000米以内", text(search, R.id.button_search_condition_range));
        click(search, R.id.button_search_condition_location);
        pick(1);
        Intent map = started(search);
        // The map is started with TYPE_SELECT_POINT 34, the code the result is delivered with
        // below.
        assertEquals("34", map.getStringExtra("TYPE_SELECT_POINT"));
        // The coordinates are strings of whole numbers, the located position's values times one
        // million.
        shadowOf(search).receiveResult(map, 34, new Intent().putExtra("POINT_LONGITUDE", "116843100")
                .putExtra("POINT_LATITUDE", "40376900"));

        click(search, R.id.button_search);
        Organization_Result_ListActivity results = next(search, Organization_Result_ListActivity.class);
        // Advanced searches pass SEARCH_FLAG 3, unlike the 2 that detail uses for a name search.
        assertEquals(3, results.getIntent().getIntExtra("SEARCH_FLAG", 0));
        ListView list = results.findViewById(R.id.listView_organization_result);
        // Only the two sellers in the hospital category and inside 1000 metres of the point
        // remain.
        waitUntil(() -> "[鼓楼社区卫生服务中心, 密云区中医医院]".equals(texts(list, R.id.textView_name).toString()));
    }
}
