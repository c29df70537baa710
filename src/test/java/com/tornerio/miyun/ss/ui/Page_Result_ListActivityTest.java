package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.widget.ListView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.Organization;

import static com.tornerio.miyun.ss.ui.Organization_Result_ListActivityTest.names;
import static org.junit.Assert.assertEquals;

public class Page_Result_ListActivityTest extends SellerSteps {

    /** M2-11: a topic page lists its sellers in its order and opens their details. */
    @Test
    public void topicPageListsItsSellers() throws Exception {
        located();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Page_Result_ListActivity.class)
                .putExtra("Page_ID", 1).putExtra("Page_Title", "便民医疗");
        Page_Result_ListActivity topic = open(Page_Result_ListActivity.class, page);
        assertEquals("便民医疗", text(topic, R.id.textView_orgList_title));
        ListView list = topic.findViewById(R.id.listView_organization_result);
        waitUntil(() -> list.getAdapter().getCount() == 5);
        assertEquals("[鼓楼社区卫生服务中心, 密云区中医医院, 密云区人民医院, 同仁堂密云药店]", names(list));
        tap(list, "密云区人民医院");
        Intent detail = started(topic);
        assertEquals(1, ((Organization) detail.getSerializableExtra("ACTIVITY_INTENT_OR_IAFO")).getSid());
        assertEquals("SEARCH_FLAG", detail.getStringExtra("ACTIVITY_FLAG"));
    }
}
