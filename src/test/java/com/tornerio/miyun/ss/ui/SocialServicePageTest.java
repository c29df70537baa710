package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

import static com.tornerio.miyun.ss.ui.SellerSteps.tap;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialServicePageTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /** M2-1 to M2-3: the class grid, the position line, the weather glance, search and double Back. */
    @Test
    public void homeShowsClassesPositionAndWeather() throws Exception {
        SellerSteps.located();
        SocialService_PageActivity home = Robolectric.buildActivity(SocialService_PageActivity.class).setup().get();
        assertEquals(1, new UserSession("SOCIAL", home).getActivityOpenCount());
        waitUntil(() -> text(home, R.id.textView_position).equals("北京市密云区鼓楼大街"));
        waitUntil(() -> "密云县当前天气：晴".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageView_weather).getVisibility());
        GridView grid = home.findViewById(R.id.gridView_icons);
        assertEquals("[医疗卫生, 购物, 餐饮美食, 生活服务, 交通出行, 便民资讯]", texts(grid).toString());

        home.findViewById(R.id.editText_search).performClick();
        assertEquals(SearchbarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.imageView_weather).performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次将退出程序", ShadowToast.getTextOfLatestToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }

    /** M2-4: each second class opens the screen its intent flag names. */
    @Test
    public void secondClassesRouteByIntentFlag() throws Exception {
        SellerSteps.located();
        SocialService_PageActivity home = Robolectric.buildActivity(SocialService_PageActivity.class).setup().get();
        String[][] routes = { { "医疗卫生", "医院", "Organization_Result_ListActivity" },
                { "生活服务", "常用电话", "Useful_NumbersActivity" }, { "交通出行", "交通指南", "Trafficguidance_Activity" },
                { "交通出行", "公共自行车", "BikeMap_Activity" }, { "便民资讯", "政务资讯", "Information_Display_ListActivity" } };
        for (String[] route : routes) {
            tap(home.findViewById(R.id.gridView_icons), route[0]);
            Secondary_ClassActivity classes = next(home, Secondary_ClassActivity.class);
            assertEquals("全部" + route[0], texts(classes.findViewById(R.id.listView_data)).get(0));
            tap(classes.findViewById(R.id.listView_data), route[1]);
            Intent opened = shadowOf(classes).getNextStartedActivity();
            assertEquals("com.tornerio.miyun.ss.ui." + route[2], opened.getComponent().getClassName());
            if (route[1].equals("医院")) {
                assertEquals(11, opened.getIntExtra("CATEGORY", 0));
                assertEquals(1, opened.getIntExtra("SEARCH_FLAG", 0));
                assertEquals("116.8431|40.3769", opened.getStringExtra("GEOPOINT"));
                assertEquals("医院", opened.getStringExtra("ACTIVITY_INTENT_FLAG"));
            } else if (route[1].equals("交通指南")) {
                assertEquals("40.3769", opened.getStringExtra("MAP_LATITUDE"));
            }
        }
    }

    /** Without a location fix a class waits for one. */
    @Test
    public void classMenuWaitsForAFix() throws Exception {
        SellerSteps.notLocated();
        SocialService_PageActivity home = Robolectric.buildActivity(SocialService_PageActivity.class).setup().get();
        tap(home.findViewById(R.id.gridView_icons), "医疗卫生");
        Secondary_ClassActivity classes = next(home, Secondary_ClassActivity.class);
        tap(classes.findViewById(R.id.listView_data), "医院");
        assertEquals("正在定位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());
    }
}
