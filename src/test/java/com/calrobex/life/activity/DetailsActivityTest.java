/*
 * Checks a merchant's detail screen under Robolectric, reached from the home 旅游 entry and the
 * screening list. It checks the name, phone, address, comment count, rating and first comments. It
 * then follows each link the detail offers: the phone opens the dialer, the address opens a
 * direction page in WebViewActivity, and a banner image opens ImagePagerActivity on the tapped
 * image. Because the dialer intent is read with get and the image intent with peek, the image
 * intent stays queued for next to build the pager screen.
 */
package com.calrobex.life.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void merchantDetailShowsItsDataAndOpensDialerRouteAndImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_lvyou).performClick();
        ScreeningListActivity list = next(main, ScreeningListActivity.class);
        click(list.findViewById(R.id.xrecycleview), "云蒙山景区");
        DetailsActivity details = next(list, DetailsActivity.class);
        // The two comments are checked in this order, with content and author rows lined up by
        // position.
        assertTexts(details.findViewById(R.id.recycler_view), R.id.content, "山路有点陡。", "风景很美，值得一去。");
        assertTexts(details.findViewById(R.id.recycler_view), R.id.title, "张三", "阿花");
        assertEquals("云蒙山景区", text(details, R.id.details_name));
        assertEquals("010-69041211", text(details, R.id.text_phone));
        assertEquals("密云区云蒙山路1号", text(details, R.id.text_address));
        assertEquals("(共2条)", text(details, R.id.details_comments_num));
        // The rating is compared with zero tolerance, so the screen must show exactly five stars.
        assertEquals(5f, ((RatingBar) details.findViewById(R.id.ratingBar)).getRating(), 0f);

        details.findViewById(R.id.text_phone).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the phone starts an ACTION_DIAL intent whose data is tel: plus the shown number,
        // so the number is never dialed directly.
        assertEquals("tel:010-69041211", dial.getDataString());

        details.findViewById(R.id.text_address).performClick();
        WebViewActivity route = next(details, WebViewActivity.class);
        assertEquals("到这儿", text(route, R.id.home_title));
        // Only the start of the URL is fixed; the destination is the shown address, and anything
        // after the & is not checked.
        assertTrue(shadowOf((WebView) route.findViewById(R.id.webView)).getLastLoadedUrl()
                .startsWith("http://api.map.baidu.com/direction?destination=密云区云蒙山路1号&"));

        // The banner's first child is its ViewPager; two pages match the merchant's two image
        // paths checked below.
        ViewPager banner = (ViewPager) ((ViewGroup) details.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(1).performClick();
        // peek leaves this intent queued, so next can still build ImagePagerActivity from it.
        Intent images = shadowOf(details).peekNextStartedActivity();
        assertArrayEquals(new String[]{"/upload/goods/11.png", "/upload/goods/11b.png"}, images.getStringArrayExtra("image_urls"));
        ViewPager pager = next(details, ImagePagerActivity.class).findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping page 1 of the banner opens the pager at index 1 with both images.
        assertEquals(1, pager.getCurrentItem());
    }
}
