/*
 * Checks that the guide list, reached from the home screen's guide entry, shows the four titles in
 * order. It then checks that tapping one opens GuideDetailActivity with its address, time and
 * description filled in.
 */
package com.calrobex.life.ui.guide;

import android.view.View;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * The h1000dp qualifier gives a tall screen, so all four rows are laid out as views for
 * assertTexts to read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GuideListActivityTest {

    static {
        // This forces SERVER into existence before any activity is built.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void guideListOpensTheGuideDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.guide).performClick();
        GuideListActivity guides = next(main, GuideListActivity.class);
        View list = guides.findViewById(R.id.recycleView);
        assertTexts(list, R.id.title, "社保转移接续流程", "工资被拖欠怎么办", "劳动合同签订注意事项", "外来务工人员办理居住证指南");

        click(list, "工资被拖欠怎么办");
        GuideDetailActivity detail = next(guides, GuideDetailActivity.class);
        // The detail loads asynchronously, so the title is awaited before the other fields are
        // compared.
        waitUntil(() -> text(detail, R.id.title).equals("工资被拖欠怎么办"));
        assertEquals("劳动监察大队", text(detail, R.id.address));
        assertEquals("2017-06-01 14:00:00", text(detail, R.id.time));
        // trim removes surrounding whitespace from the description before it is compared.
        assertEquals("可拨打12333或到劳动监察大队投诉。", text(detail, R.id.desc).trim());
    }
}
