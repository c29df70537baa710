/*
 * Drives the social-service home screen through helpers it inherits from SellerSteps. With a fix,
 * it checks the position line, the weather toast and the six-class grid, then the search and
 * weather links and the two-press Back exit. It walks five first-class and second-class pairs and
 * compares the started screen and its extras with the expected ones. With notLocated() instead of
 * located(), picking a second class only toasts and starts nothing.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import com.tornerio.miyun.ss.R;

import org.junit.Test;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SocialServicePageTest extends SellerSteps {

    /** The class grid, the position line, the weather glance, search and double Back. */
    @Test
    public void homeShowsClassesPositionAndWeather() throws Exception {
        located();
        SocialService_PageActivity home = home();
        // Opening the home screen once sets the SOCIAL open count to 1; StartActivityTest sets the
        // same nonzero count to send start-up straight to the tab shell.
        assertEquals(1, new UserSession("SOCIAL", home).getActivityOpenCount());
        waitUntil(() -> text(home, R.id.textView_position).equals("北京市密云区鼓楼大街"));
        assertEquals("密云县当前天气：晴", toast());
        GridView grid = home.findViewById(R.id.gridView_icons);
        assertEquals("[医疗卫生, 购物, 餐饮美食, 生活服务, 交通出行, 便民资讯]", texts(grid).toString());

        click(home, R.id.editText_search);
        assertEquals("SearchbarActivity", screen(started(home)));
        click(home, R.id.imageView_weather);
        assertEquals("WeatherActivity", screen(started(home)));
        waitUntil(() -> shown(home, R.id.imageView_weather));

        // Both presses go to the same home screen: the first must only show the toast, and the
        // second must finish the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次将退出程序", toast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }

    /** Each second class opens the screen its intent flag names. */
    @Test
    public void secondClassesRouteByIntentFlag() throws Exception {
        located();
        SocialService_PageActivity home = home();
        // Each expected string is CATEGORY, SEARCH_FLAG, GEOPOINT and MAP_LATITUDE joined by
        // spaces. A missing int extra reads as 0 and a missing string as null, so none means no
        // extras at all. For the hospital row, "11 1 116.8431|40.3769 null" is category 11, flag
        // 1, a GEOPOINT string and no latitude.
        String none = "0 0 null null";
        String[][] routes = { { "医疗卫生", "医院", "Organization_Result_ListActivity", "11 1 116.8431|40.3769 null" },
                { "生活服务", "常用电话", "Useful_NumbersActivity", none },
                { "交通出行", "交通指南", "Trafficguidance_Activity", "0 0 null 40.3769" },
                { "交通出行", "公共自行车", "BikeMap_Activity", none },
                { "便民资讯", "政务资讯", "Information_Display_ListActivity", none } };
        for (String[] route : routes) {
            tap(home.findViewById(R.id.gridView_icons), route[0]);
            Secondary_ClassActivity classes = next(home, Secondary_ClassActivity.class);
            // Row 0 of every second-class list is the whole-class entry: the first-class name with
            // 全部 in front.
            assertEquals("全部" + route[0], texts(classes.findViewById(R.id.listView_data)).get(0));
            tap(classes.findViewById(R.id.listView_data), route[1]);
            Intent opened = started(classes);
            assertEquals(route[2], screen(opened));
            assertEquals(route[3], opened.getIntExtra("CATEGORY", 0) + " " + opened.getIntExtra("SEARCH_FLAG", 0) + " "
                    + opened.getStringExtra("GEOPOINT") + " " + opened.getStringExtra("MAP_LATITUDE"));
        }
    }

    /** Without a location fix a class waits for one. */
    @Test
    public void classMenuWaitsForAFix() throws Exception {
        notLocated();
        SocialService_PageActivity home = home();
        tap(home.findViewById(R.id.gridView_icons), "医疗卫生");
        Secondary_ClassActivity classes = next(home, Secondary_ClassActivity.class);
        tap(classes.findViewById(R.id.listView_data), "医院");
        assertEquals("正在定位", toast());
        assertNull(started(classes));
    }
}
