/*
 * Covers merchant comments under Robolectric: writing a comment, which needs a login first, and
 * listing comments by kind with paging. openDetails walks from home through the finding page to
 * the first merchant on a given tab and waits until the detail shows that merchant's name. pull
 * reaches into XRecyclerView's private listener so the tests can fire refresh and load-more
 * directly, without a swipe gesture. The controller of the detail screen is kept so it can be
 * paused and resumed after a child screen closes, which makes it show fresh data.
 */
package com.calrobex.life.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.ui.home.FindingActivity;
import com.calrobex.life.view.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.nextController;
import static com.calrobex.life.LifeTestSupport.texts;
import static com.calrobex.life.LifeTestSupport.waitForReply;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    /** Home → 发现 → the tab → its first merchant's detail. */
    private static ActivityController<DetailsActivity> openDetails(int tab, String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.foundImage));
        FindingActivity finding = nextController(main, FindingActivity.class).get();
        // The finding list comes from a server reply, so its first load is awaited before a tab is
        // picked.
        waitForReply(finding);
        click(finding.findViewById(tab));
        RecyclerView list = ((XRecyclerView) finding.findViewById(R.id.xrecycleview)).getRecyclerView();
        // The list is read after each reply until row 0 is the expected merchant, so an earlier
        // tab's rows can't be clicked by mistake.
        waitUntil(() -> texts(list).size() > 0 && texts(list).get(0).equals(name));
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_item));
        ActivityController<DetailsActivity> details = nextController(finding, DetailsActivity.class);
        // The detail's name arrives asynchronously; returning only once it matches means callers
        // see a filled screen.
        waitUntil(() -> ((TextView) details.get().findViewById(R.id.details_name)).getText().toString().equals(name));
        return details;
    }

    private static XRecyclerView.XRecyclerViewListener pull(XRecyclerView list) throws Exception {
        // mListener is private in XRecyclerView, so reflection is the only way to get the listener
        // behind its pull gestures.
        Field listener = XRecyclerView.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (XRecyclerView.XRecyclerViewListener) listener.get(list);
    }

    @Test
    public void logsInFirstThenWritesACommentWithStarsTextAndPhotos() throws Exception {
        ActivityController<DetailsActivity> controller = openDetails(R.id.rbtn_left, "水库边客栈");
        DetailsActivity details = controller.get();
        // Collecting while logged out must start LoginActivity; only the next started intent is
        // checked here, and no login screen is built from it.
        click(details.findViewById(R.id.iv_coll));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details.findViewById(R.id.write_comments));
        LoginActivity login = nextController(details, LoginActivity.class).get();
        ((EditText) login.findViewById(R.id.mf_phone)).setText("13800000001");
        click(login.findViewById(R.id.mf_getcode));
        // The test reads the code the server recorded for this phone, so it waits until a code for
        // that number exists.
        waitUntil(() -> LifeTestSupport.SERVER.lastCode("13800000001") != null);
        ((EditText) login.findViewById(R.id.mf_code)).setText(LifeTestSupport.SERVER.lastCode("13800000001"));
        click(login.findViewById(R.id.login_bg_ok_pre));
        waitUntil(login::isFinishing);
        // Pausing and resuming the detail after login makes it reload, so the next taps see the
        // logged-in state.
        controller.pause().resume();
        click(details.findViewById(R.id.more_comments));
        CommentsListActivity commentList = nextController(details, CommentsListActivity.class).get();
        waitForReply(commentList);
        XRecyclerView list = commentList.findViewById(R.id.xrecycleview);
        // This merchant starts with no comments, which makes the counts checked later equal to
        // exactly the one written here.
        assertEquals(0, list.getRecyclerView().getAdapter().getItemCount());

        click(details.findViewById(R.id.write_comments));
        CommentsActivity comments = nextController(details, CommentsActivity.class).get();
        ((RatingBar) comments.findViewById(R.id.rb_info_main)).setRating(4);
        ((EditText) comments.findViewById(R.id.feedback_content)).setText("湖景房很安静");
        // Tapping item 0 of the photo grid comes before pickPhoto, which supplies the chosen
        // image.
        LifeTestSupport.tapItem(comments.findViewById(R.id.recycler_view), 0);
        LifeTestSupport.pickPhoto(comments);
        click(comments.findViewById(R.id.submit_pre));
        waitUntil(comments::isFinishing);

        // Resuming the detail after the comment screen finishes makes it refetch, so the count
        // becomes (共1条).
        controller.pause().resume();
        TextView count = details.findViewById(R.id.details_comments_num);
        waitUntil(() -> count.getText().toString().equals("(共1条)"));
        assertTrue(texts(details.findViewById(R.id.recycler_view)).contains("湖景房很安静"));
        assertEquals(4f, ((RatingBar) details.findViewById(R.id.ratingBar)).getRating(), 0f);
        // The list screen opened before the comment was written is refreshed through its listener,
        // and the new text must then show.
        pull(list).onRefresh();
        waitForReply(commentList);
        assertTrue(texts(list).contains("湖景房很安静"));
        click(commentList.findViewById(R.id.rbtn_mid));
        waitForReply(commentList);
        // The middle tab holds exactly the one new comment.
        assertEquals(1, list.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void listsTheCommentsByKindAndLoadsMore() throws Exception {
        DetailsActivity details = openDetails(R.id.rbtn_mid, "老北京涮肉馆").get();
        click(details.findViewById(R.id.more_comments));
        CommentsListActivity comments = nextController(details, CommentsListActivity.class).get();
        XRecyclerView list = comments.findViewById(R.id.xrecycleview);
        waitForReply(comments);
        // The seeded merchant has three comments in all; the middle and right tabs narrow this,
        // and each tab's text is read from the third entry in texts.
        assertEquals(3, list.getRecyclerView().getAdapter().getItemCount());
        click(comments.findViewById(R.id.rbtn_mid));
        waitForReply(comments);
        assertEquals("周末人多，要排队。", texts(list).get(2));
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
        click(comments.findViewById(R.id.rbtn_right));
        waitForReply(comments);
        assertEquals("服务有点慢。", texts(list).get(2));

        click(comments.findViewById(R.id.rbtn_left));
        waitForReply(comments);
        pull(list).onLoadMore();
        waitForReply(comments);
        // Load more on the full list still leaves three items, so no extra rows are appended when
        // there is nothing more to load.
        assertEquals(3, list.getRecyclerView().getAdapter().getItemCount());
    }
}
