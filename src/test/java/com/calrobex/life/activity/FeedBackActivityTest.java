/*
 * Sends feedback as the seeded user, going home → my page → feedback. A text of only spaces still
 * leaves the send button visible, but sending it ends in the 反馈失败 toast. A real text then closes
 * the screen. Both sends use the same activity and views, so the blank case must run first.
 */
package com.calrobex.life.activity;

import android.view.View;
import android.widget.EditText;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.ui.home.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.nextController;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void sendsTypedFeedbackAndRefusesABlankOne() throws Exception {
        // A logged-in user is stored before MainActivity starts, so the my page opens as that user
        // and feedback can be reached.
        LifeTestSupport.storeSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.headImage));
        MineActivity mine = nextController(main, MineActivity.class).get();
        click(mine.findViewById(R.id.person_yiian));
        FeedBackActivity feedBack = nextController(mine, FeedBackActivity.class).get();
        EditText content = feedBack.findViewById(R.id.feedback_content);
        View send = feedBack.findViewById(R.id.submit2);

        content.setText("  ");
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);
        // The blank text is rejected only after the send, so the test waits for the toast instead
        // of reading it at once.
        waitUntil(() -> "反馈失败".equals(ShadowToast.getTextOfLatestToast()));
        content.setText("公交站牌的字太小了");
        click(send);
        // Finishing the activity is the only sign of success checked here.
        waitUntil(feedBack::isFinishing);
    }
}
