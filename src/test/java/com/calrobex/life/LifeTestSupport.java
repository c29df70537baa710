package com.calrobex.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calrobex.life.view.XRecyclerView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import lifeserver.LifeServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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

    /** Waits for {@code from} to start an activity, then builds it with the intent it was given. */
    public static <T extends Activity> T next(final Activity from, Class<T> cls) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The text of the TextView with the id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Ends a pull on the list as its gesture does: TOP refreshes, BOTTOM loads more. */
    public static void pull(XRecyclerView list, SwipyRefreshLayoutDirection direction) throws Exception {
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(list.getChildAt(0))).onRefresh(direction);
    }

    /** The texts of the visible TextViews with the id under a view, e.g. one column of a list. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        for (TextView text : textViews(view, new ArrayList<TextView>())) {
            if (text.getId() == id) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Waits until the texts with the id under view are exactly the expected ones; fails showing what is there. */
    public static void assertTexts(final View view, final int id, String... expected) throws Exception {
        final List<String> wanted = Arrays.asList(expected);
        try {
            waitUntil(() -> texts(view, id).equals(wanted));
        } catch (AssertionError e) {
            assertEquals(wanted, texts(view, id));
        }
    }

    /** Waits for a visible TextView showing the text under root, then clicks it or its nearest ancestor that takes clicks. */
    public static void click(final View root, final String text) throws Exception {
        waitUntil(() -> texts(root).contains(text));
        for (TextView view : textViews(root, new ArrayList<TextView>())) {
            if (view.getText().toString().equals(text)) {
                View target = view;
                while (!target.hasOnClickListeners()) {
                    if (target.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) target.getParent();
                        list.performItemClick(target, list.getPositionForView(target), 0);
                        return;
                    }
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
    }

    private static List<TextView> textViews(View view, List<TextView> out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
