package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.tornerio.miyun.ss.ui.SellerSteps.tap;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static com.tornerio.miyun.ss.ui.SellerSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchbarActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /** M2-5, M2-7: a keyword searched at the current position is listed and kept in the history. */
    @Test
    public void keywordSearchFillsTheHistory() throws Exception {
        SellerSteps.located();
        ActivityController<SearchbarActivity> controller = Robolectric.buildActivity(SearchbarActivity.class).setup();
        SearchbarActivity search = controller.get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.relativeLayout_new_people_help).getVisibility());
        EditText box = search.findViewById(R.id.editText_search_bar);
        box.setText("社区");
        search.findViewById(R.id.button_search).performClick();
        Organization_Result_ListActivity results = next(search, Organization_Result_ListActivity.class);
        assertEquals("社区", results.getIntent().getStringExtra("KEY"));
        assertEquals(2, results.getIntent().getIntExtra("SEARCH_FLAG", 0));
        ListView list = results.findViewById(R.id.listView_organization_result);
        waitUntil(() -> texts(list).contains("果园社区卫生服务站"));
        assertEquals("[<155米>, 鼓楼社区卫生服务中心, 010-69040001, 密云区鼓楼南大街3号][<2164米>, 果园社区卫生服务站,   --, "
                + "密云区果园西路8号]", texts(list.getChildAt(0)) + "" + texts(list.getChildAt(1)));

        controller.pause().resume();
        SellerSteps.idle();
        ListView history = search.findViewById(R.id.listView_history);
        assertEquals("[社区]", texts(history).toString());
        box.setText("");
        tap(history, "社区");
        assertEquals("社区", box.getText().toString());
        assertEquals(2, box.getSelectionStart());
        search.findViewById(R.id.button_clear_history).performClick();
        assertEquals(View.GONE, history.getVisibility());
        controller.pause().resume();
        SellerSteps.idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearLayout_search_no_history).getVisibility());
    }

    /** An empty keyword is refused unless the search is advanced. */
    @Test
    public void emptyKeywordIsRefused() {
        SellerSteps.located();
        SearchbarActivity search = Robolectric.buildActivity(SearchbarActivity.class).setup().get();
        search.findViewById(R.id.button_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        SellerSteps.idle();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** M2-6, M2-8: category from the two-pane picker, range and a point picked on the map. */
    @Test
    public void advancedSearchUsesCategoryRangeAndMapPoint() throws Exception {
        SellerSteps.located();
        SearchbarActivity search = Robolectric.buildActivity(SearchbarActivity.class).setup().get();
        search.findViewById(R.id.linearLayout_advanced_search).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearLayout_search_conditions).getVisibility());

        search.findViewById(R.id.button_search_condition_cotegroy).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals("Search", asked.intent.getStringExtra("CATEGORY_FLAG"));
        OrganizationCategoriesActivity picker = Robolectric.buildActivity(OrganizationCategoriesActivity.class,
                asked.intent).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.relativeLayout_new_people_help).getVisibility());
        assertEquals("[医院, 药店]", texts(picker.findViewById(R.id.listView_secondClasses)).toString());
        tap(picker.findViewById(R.id.listView_firstClasses), "生活服务");
        assertEquals("[家政, 常用电话]", texts(picker.findViewById(R.id.listView_secondClasses)).toString());
        tap(picker.findViewById(R.id.listView_firstClasses), "医疗卫生");
        tap(picker.findViewById(R.id.listView_secondClasses), "医院");
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("[1, 11, 11]", "[" + chosen.getIntExtra("FIRST", 0) + ", " + chosen.getIntExtra("SECOND", 0)
                + ", " + chosen.getIntExtra("CATEGORY", 0) + "]");
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, chosen);
        assertEquals("医院", text(search, R.id.button_search_condition_cotegroy));

        search.findViewById(R.id.button_search_condition_range).performClick();
        pick(1);
        assertEquals("1000米以内", text(search, R.id.button_search_condition_range));
        search.findViewById(R.id.button_search_condition_location).performClick();
        pick(1);
        Intent map = shadowOf(search).getNextStartedActivity();
        assertEquals("34", map.getStringExtra("TYPE_SELECT_POINT"));
        shadowOf(search).receiveResult(map, 34, new Intent().putExtra("POINT_LONGITUDE", "116843100")
                .putExtra("POINT_LATITUDE", "40376900"));

        search.findViewById(R.id.button_search).performClick();
        Organization_Result_ListActivity results = next(search, Organization_Result_ListActivity.class);
        assertEquals(3, results.getIntent().getIntExtra("SEARCH_FLAG", 0));
        ListView list = results.findViewById(R.id.listView_organization_result);
        waitUntil(() -> texts(list).contains("密云区中医医院"));
        assertEquals("[鼓楼社区卫生服务中心, 密云区中医医院]", texts(list, R.id.textView_name).toString());
    }
}
