package com.calrobex.life.ui;

import android.widget.TextView;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView guideTitle = activity.findViewById(R.id.guideTitleText);
        LifeTestSupport.waitUntil(() -> guideTitle.getText().toString().equals("社保转移接续流程"));
        assertEquals("请登录", ((TextView) activity.findViewById(R.id.nameText)).getText().toString());
    }
}
