/*
 * Tests seller comments. The comment list loads one page at a time through a load button and
 * starts writing a comment for a result. The writing screen checks length before login. Offline it
 * keeps the typed text, amount and ratings, and a reopened screen restores them. Once sent, the
 * detail shows the new comment, its averages and the count. A comment without an amount is
 * accepted as well.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentListActivityTest extends SellerSteps {

    /** The seller's comments newest first, a page at a time. */
    @Test
    public void commentsPageByPage() throws Exception {
        // With a page size of 1, each load brings a single comment, so the load button shows after
        // the first page.
        AppConstants.PAGE_SIZE = 1;
        Organization_Result_DetailActivity detail = detail("密云区人民医院");
        waitUntil(() -> shown(detail, R.id.relaytiveLayout_comment_bar));
        click(detail, R.id.relaytiveLayout_comment_bar);
        CommentListActivity comments = next(detail, CommentListActivity.class);
        ListView list = comments.findViewById(R.id.listView_commentlist_mes);
        View more = comments.findViewById(R.id.loadButton);
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        assertEquals("[白河, 2014-03-15, 环境干净，就是人多。]", texts(list.getChildAt(0)).toString());
        more.performClick();
        // The wait ends once the adapter holds 3 items and the load button is hidden.
        waitUntil(() -> list.getAdapter().getCount() == 3 && more.getVisibility() == View.GONE);
        idle();
        assertEquals("[云山, 2014-03-12, 挂号快，医生耐心。]", texts(list.getChildAt(1)).toString());
        click(comments, R.id.button_commentlist_add);
        // Adding a comment is started for a result, with request code 1911.
        assertEquals(1911, shadowOf(comments).getNextStartedActivityForResult().requestCode);
    }

    /** A comment needs 5 characters and a login; kept offline and restored, then sent and averaged. */
    @Test
    public void commentKeptOfflineThenSent() throws Exception {
        Organization_Result_DetailActivity detail = detail("同仁堂密云药店");
        click(detail, R.id.relativeLayout_comment_button);
        Intent write = started(detail);
        ActivityController<AddCommentActivity> controller = Robolectric.buildActivity(AddCommentActivity.class, write).setup();
        AddCommentActivity first = controller.get();
        waitUntil(() -> shown(first, R.id.relativeLayout_consume_bar));
        assertEquals("服务 环境", text(first, R.id.textView_sp_1_name) + " " + text(first, R.id.textView_sp_2_name));
        assertFalse(shown(first, R.id.relativeLayout_sp_3_bar));
        // The short text fails the five-character minimum before any login check; the longer text
        // passes it and then meets the login check.
        type(first, R.id.editText_comment, "很好");
        click(first, R.id.button_submit);
        assertEquals("请输入5字以上的评论信息", toast());
        type(first, R.id.editText_comment, "药品齐全，店员热情");
        click(first, R.id.button_submit);
        assertEquals("请您登录后发布评论", toast());

        login(61);
        // Running the same screen through pause, stop, restart and resume makes it go through its
        // restart path after the login, without being rebuilt.
        controller.pause().stop().restart().resume();
        ((RatingBar) first.findViewById(R.id.total_point_ratingBar)).setRating(4);
        ((RatingBar) first.findViewById(R.id.sp_1_ratingBar)).setRating(5);
        ((RatingBar) first.findViewById(R.id.sp_2_ratingBar)).setRating(3.5f);
        type(first, R.id.edittext_consume, "80");
        // With the network off, the submit keeps the input instead of sending it.
        network(false);
        click(first, R.id.button_submit);
        assertEquals("当前网络出现问题，数据已保存！", toast());
        network(true);

        // Reopening with the same intent must restore the kept text, the amount 80 and the
        // ratings, e.g. 3.5 on the second rating.
        AddCommentActivity again = open(AddCommentActivity.class, write);
        waitUntil(() -> shown(again, R.id.relativeLayout_consume_bar));
        assertEquals("药品齐全，店员热情 80", text(again, R.id.editText_comment) + " " + text(again, R.id.edittext_consume));
        assertEquals(3.5f, ((RatingBar) again.findViewById(R.id.sp_2_ratingBar)).getRating(), 0);
        click(again, R.id.button_submit);
        waitUntil(again::isFinishing);
        assertEquals("发布成功", toast());
        // The result intent reports a comment count of 1 to the detail screen.
        assertEquals(1, shadowOf(again).getResultIntent().getIntExtra("comment_count", 0));

        Organization_Result_DetailActivity after = detail("同仁堂密云药店");
        waitUntil(() -> shown(after, R.id.relaytiveLayout_comment_bar)
                && shown(after, R.id.textView_or_special2_comment));
        // The detail must now show the amount, both ratings to one decimal, the count of 1 and the
        // new comment under user 61.
        assertTrue(texts(after.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("人均：80元", "服务  5.0",
                "环境  3.5", "评论 （共1条）", "用户61", "药品齐全，店员热情")));
    }

    /** A comment without an amount is sent as well. */
    @Test
    public void commentWithoutAnAmountIsSent() throws Exception {
        login(62);
        Organization_Result_DetailActivity detail = detail("溪翁庄卫生院");
        click(detail, R.id.relativeLayout_comment_button);
        AddCommentActivity add = open(AddCommentActivity.class, started(detail));
        waitUntil(() -> shown(add, R.id.relativeLayout_consume_bar));
        type(add, R.id.editText_comment, "医生耐心，看病很快");
        click(add, R.id.button_submit);
        waitUntil(add::isFinishing);
        assertEquals("发布成功", toast());
    }
}
