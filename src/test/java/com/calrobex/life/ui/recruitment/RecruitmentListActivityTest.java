/*
 * Walks the job list from the home screen. It checks a first page of ten jobs, a bottom pull that
 * brings the total to twelve, and then five popup filters applied in turn, each narrowing the rows
 * on top of the earlier picks. It then opens a job's detail, checks every field and the joined
 * company info, and shares the job with storage permission already granted. pick opens a filter's
 * popup and taps one choice.
 */
package com.calrobex.life.ui.recruitment;

import android.Manifest;
import android.content.Intent;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.view.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.popup;
import static com.calrobex.life.LifeTestSupport.pull;
import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTTOM;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RecruitmentListActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void fiveFiltersNarrowTheJobsAndAJobOpensItsDetailAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.recruitmentView).performClick();
        RecruitmentListActivity jobs = next(main, RecruitmentListActivity.class);
        XRecyclerView list = jobs.findViewById(R.id.recycleView);
        // The first page holds ten jobs, and pulling from the bottom loads two more for twelve in
        // all.
        waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
        pull(list, BOTTOM);
        waitUntil(() -> list.getRecyclerView().getAdapter().getItemCount() == 12);

        // The filters stack: salary leaves five jobs, experience three of those, area two, and
        // trade one.
        pick(jobs, R.id.daiyuLayout, "3000-5000元");
        assertTexts(list, R.id.name, "食品厂普工", "涮肉厨师", "商场收银员", "质检员", "仓库理货员");
        pick(jobs, R.id.jingyanLayout, "1-3年");
        assertTexts(list, R.id.name, "涮肉厨师", "质检员", "仓库理货员");
        pick(jobs, R.id.areaLayout, "经济开发区");
        assertTexts(list, R.id.name, "质检员", "仓库理货员");
        pick(jobs, R.id.hangyeLayout, "商贸零售");
        assertTexts(list, R.id.name, "仓库理货员");
        // The post popup fills in its choices asynchronously, so the test waits for them before
        // tapping.
        jobs.findViewById(R.id.gangweiLayout).performClick();
        waitUntil(() -> texts(popup()).equals(asList("不限", "收银员", "导购")));
        click(popup(), "导购");
        // assertTexts with no names expects no rows, since no remaining job has this post; the
        // header still shows the choice.
        assertTexts(list, R.id.name);
        assertEquals("导购", text(jobs, R.id.gangweiText));
        // Switching the post to the other choice brings the remaining job back so it can be
        // tapped.
        pick(jobs, R.id.gangweiLayout, "收银员");

        click(list, "仓库理货员");
        RecruitmentDetailActivity detail = next(jobs, RecruitmentDetailActivity.class);
        waitUntil(() -> text(detail, R.id.title).equals("仓库理货员"));
        // The date line keeps its label, a colon and a space before the date.
        assertEquals("更新： 2017-05-30", text(detail, R.id.date));
        assertEquals(asList("3000-5000元", "密云百货商场", "经济开发区", "1-3年", "初中", "全职", "货物出入库登记。"),
                asList(text(detail, R.id.price), text(detail, R.id.name), text(detail, R.id.address), text(detail, R.id.experience),
                        text(detail, R.id.school), text(detail, R.id.job), text(detail, R.id.workDesc)));
        // workInfo puts scale, nature, trade and hotline on four lines separated by newlines.
        assertEquals("规模：100-500人\n性质：国有企业\n行业：商贸零售\n求职热线：010-69042001(刘女士)", text(detail, R.id.workInfo));

        // The permission is granted before the tap, so the first tap goes straight to sharing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.home_more_iv).performClick();
        waitUntil(() -> Intent.ACTION_CHOOSER.equals(shadowOf(detail).peekNextStartedActivity().getAction()));
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is title, description and link, one per line, and this job's link ends
        // with classid 1 and id 11.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("仓库理货员\n货物出入库登记。\nhttp"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/Home/Share/show?classid=1&id=11"));
    }

    private static void pick(RecruitmentListActivity jobs, int filter, String choice) throws Exception {
        jobs.findViewById(filter).performClick();
        click(popup(), choice);
    }
}
