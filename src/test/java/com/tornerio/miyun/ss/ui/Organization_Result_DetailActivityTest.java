package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import miyunserver.MiyunServer;
import unnamed.User;
import unnamed.UserDao;

import static com.calrobex.life.LifeTestSupport.text;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static com.tornerio.miyun.ss.MiyunTestSupport.SERVER;
import static com.tornerio.miyun.ss.ui.SellerSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Organization_Result_DetailActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /** M2-12, M2-13, M2-14, M2-19: the card with averages and the newest comment; call, map and share. */
    @Test
    public void cardCallsMapsAndShares() throws Exception {
        Organization_Result_DetailActivity detail = SellerSteps.detail("密云区人民医院");
        waitUntil(() -> detail.findViewById(R.id.relaytiveLayout_comment_bar).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.textView_money).getVisibility() == View.VISIBLE);
        assertEquals("[密云区人民医院, 类别：医院, 人均：75元, 服务  3.8, 环境  2.8, 010-69042233, 密云区新南路383号, 商家相册, "
                + "评论 （共2条）, 白河, 2014-03-15, 环境干净，就是人多。]", texts(detail.getWindow().getDecorView()).subList(7, 19).toString());
        assertEquals(3.5f, ((RatingBar) detail.findViewById(R.id.ratingBar_total_rating)).getRating(), 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relativeLayout_new_people_help).getVisibility());

        detail.findViewById(R.id.relativeLayout_phone_bar).performClick();
        assertEquals("tel:010-69042233", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.relativeLayout_location_bar).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(BusLineMap.class.getName(), map.getComponent().getClassName());
        assertEquals("116.850910 40.383940 1025.0 detail", map.getStringExtra("longitude") + " "
                + map.getStringExtra("latitude") + " " + map.getStringExtra("orgMapDis") + " " + map.getStringExtra("type"));
        detail.findViewById(R.id.button_detail_more_Share).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("密云区人民医院（医院）"));

        Organization_Result_DetailActivity twoPhones = SellerSteps.detail("密云区中医医院");
        twoPhones.findViewById(R.id.relativeLayout_phone_bar_2).performClick();
        assertEquals("tel:010-69041111", shadowOf(twoPhones).getNextStartedActivity().getDataString());
    }

    /** M2-16, M2-17, M2-18 and the login they need: check-in, quick and full error reports. */
    @Test
    public void checkInAndErrorReportsNeedALogin() throws Exception {
        Organization_Result_DetailActivity detail = SellerSteps.detail("密云区人民医院");
        detail.findViewById(R.id.relativeLayout_signIn_button).performClick();
        assertEquals("请您登录后进行签到", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        SellerSteps.login(31);
        User user = new User();
        user.setUid(31);
        user.setMobile("13800000031");
        new UserDao(RuntimeEnvironment.getApplication()).insertUser(user);
        detail.findViewById(R.id.relativeLayout_signIn_button).performClick();
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1 116.8431 40.3769", row("checkins", "sid", "lng", "lat"));

        detail.findViewById(R.id.button_detail_more_correctError).performClick();
        pick(0);
        waitUntil(() -> "感谢您对商家信息的反馈，我们会尽快核实，谢谢".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1 商家名称错误", row("corrections", "sid", "type"));
        detail.findViewById(R.id.button_detail_more_correctError).performClick();
        pick(1);
        Intent position = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChangeGeoPosition_Activity.class.getName(), position.getComponent().getClassName());
        assertEquals("116.850910", position.getStringExtra("longitude"));
        detail.findViewById(R.id.button_detail_more_correctError).performClick();
        pick(4);
        Intent full = shadowOf(detail).getNextStartedActivity();
        Organization_Result_CorrectionActivity form = Robolectric.buildActivity(
                Organization_Result_CorrectionActivity.class, full).setup().get();
        assertEquals("13800000031", text(form, R.id.editText_correction_phone));
        ((EditText) form.findViewById(R.id.editText_correction_content)).setText("门诊楼已搬到新南路西侧");
        form.findViewById(R.id.button_correction_commit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("其他 13800000031 门诊楼已搬到新南路西侧", row("corrections", "type", "tel", "opinion"));
    }

    /** The fields of the last row user 31 left in the server's table. */
    private static String row(String table, String... fields) {
        List<JsonObject> rows = MiyunServer.where(SERVER.table(table), "uid", "31");
        StringBuilder out = new StringBuilder();
        for (String field : fields) {
            out.append(out.length() > 0 ? " " : "").append(MiyunServer.s(rows.get(rows.size() - 1), field));
        }
        return out.toString();
    }
}
