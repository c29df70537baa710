/*
 * Checks the seller detail card reached by a name search: the texts and ratings it shows, the
 * intents its phone, location and share bars start, and the check-in and error reports that need a
 * login. Server-side effects are read back with row, which returns fields of the last row user 31
 * left in a server table, so each assertion sees the newest submission.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.R;

import org.junit.Test;

import java.util.List;

import miyunserver.MiyunServer;
import unnamed.User;
import unnamed.UserDao;

import static com.tornerio.miyun.ss.MiyunTestSupport.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Organization_Result_DetailActivityTest extends SellerSteps {

    /** The card with averages and the newest comment; call, map and share. */
    @Test
    public void cardCallsMapsAndShares() throws Exception {
        Organization_Result_DetailActivity detail = detail("密云区人民医院");
        // Both the comment bar and the price show only after the data arrives, so both are
        // awaited.
        waitUntil(() -> shown(detail, R.id.relaytiveLayout_comment_bar)
                && shown(detail, R.id.textView_money));
        // subList(7, 19) skips the first seven texts of the window and keeps the twelve that form
        // the card, in layout order.
        assertEquals("[密云区人民医院, 类别：医院, 人均：75元, 服务  3.8, 环境  2.8, 010-69042233, 密云区新南路383号, 商家相册, "
                + "评论 （共2条）, 白河, 2014-03-15, 环境干净，就是人多。]", texts(detail.getWindow().getDecorView()).subList(7, 19).toString());
        // A delta of 0 demands the overall rating exactly, apart from the service 3.8 and
        // environment 2.8 shown above.
        assertEquals(3.5f, ((RatingBar) detail.findViewById(R.id.ratingBar_total_rating)).getRating(), 0);
        assertTrue(shown(detail, R.id.relativeLayout_new_people_help));

        click(detail, R.id.relativeLayout_phone_bar);
        // A dial intent has no component, so screen returns its tel: data.
        assertEquals("tel:010-69042233", screen(started(detail)));
        click(detail, R.id.relativeLayout_location_bar);
        Intent map = started(detail);
        // The map screen gets the seller's coordinates, distance and type as string extras.
        assertEquals("BusLineMap 116.850910 40.383940 1025.0 detail", screen(map) + " " + map.getStringExtra("longitude") + " "
                + map.getStringExtra("latitude") + " " + map.getStringExtra("orgMapDis") + " " + map.getStringExtra("type"));
        click(detail, R.id.button_detail_more_Share);
        assertTrue(started(detail).getStringExtra(Intent.EXTRA_TEXT).startsWith("密云区人民医院（医院）"));

        Organization_Result_DetailActivity twoPhones = detail("密云区中医医院");
        // A seller with two numbers shows a second phone bar that dials the second one.
        click(twoPhones, R.id.relativeLayout_phone_bar_2);
        assertEquals("tel:010-69041111", screen(started(twoPhones)));
    }

    /** Check-in, quick and full error reports, and the login they need. */
    @Test
    public void checkInAndErrorReportsNeedALogin() throws Exception {
        Organization_Result_DetailActivity detail = detail("密云区人民医院");
        click(detail, R.id.relativeLayout_signIn_button);
        assertEquals("请您登录后进行签到", toast());
        // Without a login the check-in starts the login screen after the toast.
        assertEquals("UserLoginActivity", screen(started(detail)));

        login(31);
        User user = new User();
        user.setUid(31);
        user.setMobile("13800000031");
        // The local user row supplies the mobile that the correction form fills in below.
        new UserDao(detail).insertUser(user);
        click(detail, R.id.relativeLayout_signIn_button);
        waitUntil(() -> "签到成功".equals(toast()));
        // The check-in stores the device's located position, not the seller's own coordinates used
        // for the map.
        assertEquals("1 116.8431 40.3769", row("checkins", "sid", "lng", "lat"));

        click(detail, R.id.button_detail_more_correctError);
        // Item 0 files a quick report at once, stored with the type name error.
        pick(0);
        waitUntil(() -> "感谢您对商家信息的反馈，我们会尽快核实，谢谢".equals(toast()));
        assertEquals("1 商家名称错误", row("corrections", "sid", "type"));
        click(detail, R.id.button_detail_more_correctError);
        pick(1);
        Intent position = started(detail);
        // Item 1 opens the position editor with the seller's longitude.
        assertEquals("ChangeGeoPosition_Activity 116.850910", screen(position) + " " + position.getStringExtra("longitude"));
        click(detail, R.id.button_detail_more_correctError);
        pick(4);
        Intent full = started(detail);
        // Item 4 starts the full correction form, opened here with that intent.
        Organization_Result_CorrectionActivity form = open(Organization_Result_CorrectionActivity.class, full);
        assertEquals("13800000031", text(form, R.id.editText_correction_phone));
        type(form, R.id.editText_correction_content, "门诊楼已搬到新南路西侧");
        type(form, R.id.editText_correction_phone, "");
        click(form, R.id.button_correction_commit);
        // An empty phone is refused before anything is sent.
        assertEquals("信息不完整", toast());
        type(form, R.id.editText_correction_phone, "13800000031");
        click(form, R.id.button_correction_commit);
        waitUntil(form::isFinishing);
        // The full form stores the type 其他 with the phone and the typed opinion.
        assertEquals("其他 13800000031 门诊楼已搬到新南路西侧", row("corrections", "type", "tel", "opinion"));
    }

    /** The fields of the last row user 31 left in the server's table. */
    private static String row(String table, String... fields) {
        // The server table is filtered by uid given as the string 31.
        List<JsonObject> rows = MiyunServer.where(SERVER.table(table), "uid", "31");
        StringBuilder out = new StringBuilder();
        for (String field : fields) {
            // The separator goes only between fields; with no matching row get(-1) throws and
            // fails the test.
            out.append(out.length() > 0 ? " " : "").append(MiyunServer.s(rows.get(rows.size() - 1), field));
        }
        return out.toString();
    }
}
