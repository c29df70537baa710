package unnamed;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    /** Login lives in the default store; the screens' open counters don't touch it; logout ends it. */
    @Test
    public void loginStateSurvivesCountersAndEndsWithLogout() {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = new UserSession(context);
        assertFalse(session.checkUserLogined());

        session.addUserID(12);
        new UserSession("SOCIAL", context).addActivityOpenCount(1);
        assertTrue(new UserSession(context).checkUserLogined());
        assertEquals(12, new UserSession(context).getUserID());
        assertEquals(1, new UserSession("SOCIAL", context).getActivityOpenCount());

        new UserSession("SOCIAL", context).clearUserInfo();
        assertTrue(session.checkUserLogined());
        session.clearUserInfo();
        assertFalse(new UserSession(context).checkUserLogined());
    }
}
