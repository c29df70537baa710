/*
 * Covers the news area. From the home screen's info entry, InformationListActivity shows one tab
 * per category and a pager whose pages are fragments, each with a title list and a banner. The
 * first test walks the tabs, the category popup, a detail with recommendations, and the
 * permission-gated share. The second builds the list activity by hand so the category popup can be
 * opened before the categories arrive. page waits for a pager fragment by its tag, because page
 * fragments are created as the pager reaches them.
 */
package com.calrobex.life.ui.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.popup;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class InformationListActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void categoriesListTheirNewsAndADetailRecommendsAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.infoView).performClick();
        InformationListActivity info = next(main, InformationListActivity.class);
        View tabs = info.findViewById(R.id.tabPageIndicator);
        // The tabs are ready once the indicator's texts are the three categories in order.
        waitUntil(() -> texts(tabs).equals(asList("通知公告", "便民服务", "本地新闻")));
        assertTexts(page(info, 0), R.id.title, "鼓楼大街夜间施工通告", "2017年医保缴费开始", "城区部分路段临时停水公告", "密云区夏季防汛通知");
        // Each page's banner carries a headline from that page's category.
        assertTrue(texts(page(info, 0).findViewById(R.id.banner)).contains("2017年医保缴费开始"));

        click(tabs, "本地新闻");
        assertTexts(page(info, 2), R.id.title, "溪翁庄镇樱桃采摘季开启", "云蒙山举办登山节", "滨河公园完成改造", "密云水库迎来游客高峰");
        assertTrue(texts(page(info, 2).findViewById(R.id.banner)).contains("云蒙山举办登山节"));

        info.findViewById(R.id.categoryMoreLayout).performClick();
        // Picking a category in the popup must move the pager to that category's position, here 1.
        click(popup(), "便民服务");
        assertEquals(1, ((ViewPager) info.findViewById(R.id.viewPager)).getCurrentItem());
        assertTexts(page(info, 1), R.id.title, "便民早市开业", "家电以旧换新服务点", "公交线路调整说明", "社区免费体检活动");

        click(page(info, 1), "社区免费体检活动");
        InformationDetailActivity detail = next(info, InformationDetailActivity.class);
        // The detail recommends the other three items of the same category and leaves out the one
        // that was opened.
        assertTexts(detail.findViewById(R.id.recycleView), R.id.title, "便民早市开业", "家电以旧换新服务点", "公交线路调整说明");
        assertEquals(asList("社区免费体检活动", "鼓楼社区", "2017-06-02 09:20:00", "60岁以上老人可到社区卫生站免费体检。"),
                asList(text(detail, R.id.title), text(detail, R.id.address), text(detail, R.id.time), text(detail, R.id.desc).trim()));

        // Sharing is refused without the storage permission, then goes out with the server's link.
        detail.findViewById(R.id.home_more_iv).performClick();
        // The first tap requests storage permission, and the result is fed back as denied to check
        // the refusal toast.
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
        // Once the permission is granted, a second tap goes on to sharing; the chooser carries the
        // share intent in EXTRA_INTENT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.home_more_iv).performClick();
        waitUntil(() -> Intent.ACTION_CHOOSER.equals(shadowOf(detail).peekNextStartedActivity().getAction()));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("社区免费体检活动", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link ends with the item's classid and id, which are 2 and 5 for this news
        // item.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/Home/Share/show?classid=2&id=5"));
    }

    @Test
    public void categoryPopupOpenedBeforeTheCategoriesArriveListsThemOnTheNextTap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.infoView).performClick();
        // Created and resumed, but no answer handled yet.
        ActivityController<InformationListActivity> controller = Robolectric.buildActivity(
                InformationListActivity.class, shadowOf(main).getNextStartedActivity()).create().start().postCreate(null).resume();
        InformationListActivity info = controller.get();
        // Tapping before the categories are handled must give an empty popup rather than fail.
        info.findViewById(R.id.categoryMoreLayout).performClick();
        assertEquals(asList(), texts(popup()));
        // The empty popup is dismissed before the second tap opens a new one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // visible() completes the setup skipped above, and the test then waits for three tabs.
        controller.visible();
        waitUntil(() -> texts(info.findViewById(R.id.tabPageIndicator)).size() == 3);
        info.findViewById(R.id.categoryMoreLayout).performClick();
        // The same trigger now lists the categories, so the popup reads them at each tap rather
        // than only once.
        assertEquals(asList("通知公告", "便民服务", "本地新闻"), texts(popup()));
    }

    /** The view of the pager's page, once its fragment exists. */
    private static View page(InformationListActivity info, int position) throws Exception {
        // FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so
        // position 2 names the third page.
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        waitUntil(() -> info.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = info.getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment's root view holds that page's title rows and banner.
        return fragment.getView();
    }
}
