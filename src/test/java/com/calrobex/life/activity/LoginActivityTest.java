/*
 * Tests SMS-code login as reached from the logged-out my page, and the checks on input done before
 * any request. openLogin builds home and the my page and keeps both in fields, so the first test
 * can check that both show the new user after login. The flow asks for a code, checks the 60
 * second countdown by moving the main looper clock, fails once with a wrong code, then logs in.
 * The login result is handed back to the my page by hand.
 */
package com.calrobex.life.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;
import com.calrobex.life.ui.home.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.calrobex.life.LifeTestSupport.click;
import static com.calrobex.life.LifeTestSupport.nextController;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static {
        // Reading SERVER forces LifeTestSupport to be initialized before any test method runs; the
        // returned port is ignored.
        LifeTestSupport.SERVER.port();
    }

    /**
     * Set by openLogin so tests can check the home and my pages that started the login.
     */
    private MainActivity main;
    private MineActivity mine;

    /** Home header → My page (logged out) → its avatar, which asks for login. */
    private LoginActivity openLogin() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.headImage));
        mine = nextController(main, MineActivity.class).get();
        click(mine.findViewById(R.id.head_img));
        return nextController(mine, LoginActivity.class).get();
    }

    @Test
    public void logsInWithTheSmsCodeAndRefreshesMyPageAndHome() throws Exception {
        LoginActivity login = openLogin();
        TextView mineName = mine.findViewById(R.id.mine_name);
        // Before login the my page shows 请登录, and its exit entry is GONE.
        assertEquals("请登录", mineName.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.person_exit).getVisibility());

        ((EditText) login.findViewById(R.id.mf_phone)).setText("13900001234");
        Button getCode = login.findViewById(R.id.mf_getcode);
        click(getCode);
        waitUntil(() -> LifeTestSupport.SERVER.lastCode("13900001234") != null);
        assertFalse(getCode.isEnabled());
        // Right after a code is sent the button is disabled and shows the 60 second countdown
        // text.
        assertEquals("(60)后请重新验证", getCode.getText().toString());
        // Moving the main looper clock forward 60 seconds runs the whole countdown, so the button
        // text and enabled state go back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        String code = LifeTestSupport.SERVER.lastCode("13900001234");
        EditText codeEdit = login.findViewById(R.id.mf_code);
        // Appending 1 makes a code that cannot match the one the server sent.
        codeEdit.setText(code + "1");
        click(login.findViewById(R.id.login_bg_ok_pre));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        codeEdit.setText(code);
        click(login.findViewById(R.id.login_bg_ok_pre));
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Robolectric does not deliver the result by itself, so the my page is given RESULT_OK by
        // hand to trigger its refresh.
        shadowOf(mine).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
        // The name shown is 用户 plus the last four digits of the phone, 13900001234 → 用户1234.
        waitUntil(() -> mineName.getText().toString().equals("用户1234"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.person_exit).getVisibility());
        // The home screen's name text updates as well, with no extra result delivered to it.
        assertEquals("用户1234", ((TextView) main.findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void refusesAnEmptyPhoneOrCode() throws Exception {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.mf_getcode));
        // No phone was typed, so the toast is read at once; the check happens before any request.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.mf_phone)).setText("13900005678");
        ((EditText) login.findViewById(R.id.mf_code)).setText(" ");
        click(login.findViewById(R.id.login_bg_ok_pre));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
