package com.tornerio.miyun.ss;

import android.view.View;

import com.calrobex.life.LifeTestSupport;

import java.util.List;
import java.util.concurrent.Callable;

import miyunserver.MiyunServer;

/**
 * Starts the miyun server's replacement once per JVM and points the app at it (miyun.server).
 * Touch it in a static block before any app class loads unnamed.AppConstants.
 */
public final class MiyunTestSupport {

    public static final MiyunServer SERVER = MiyunServer.start(0);

    static {
        System.setProperty("miyun.server", SERVER.baseUrl());
        System.setProperty("miyun.weather", SERVER.baseUrl() + "weather/");
        System.setProperty("miyun.pm", SERVER.baseUrl() + "pm25/");
        System.setProperty("miyun.update", SERVER.baseUrl() + "Client/");
    }

    private MiyunTestSupport() {
    }

    /** Runs the main looper until the condition holds (see LifeTestSupport.waitUntil). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        LifeTestSupport.waitUntil(condition);
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        return LifeTestSupport.texts(view);
    }
}
