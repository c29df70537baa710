package com.calrobex.life;

import android.app.Activity;

import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The life front's start command (see README): starts the server's replacement, launches
 * MainActivity under Robolectric and prints the texts of its first screen. Not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeStart {

    @Test
    public void start() throws Exception {
        System.out.println("life server at " + LifeTestSupport.SERVER.baseUrl());
        final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LifeTestSupport.waitUntil(() -> LifeTestSupport.texts(activity.getWindow().getDecorView()).size() > 20);
        for (String text : LifeTestSupport.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
