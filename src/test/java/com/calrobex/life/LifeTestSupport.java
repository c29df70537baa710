package com.calrobex.life;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lifeserver.LifeServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the life server's replacement once per JVM and points the app at it. */
public final class LifeTestSupport {

    public static final LifeServer SERVER;

    static {
        LifeServer server = null;
        try {
            server = LifeServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        SERVER = server;
        System.setProperty("life.server", SERVER.baseUrl());
    }

    private LifeTestSupport() {
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on it). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
