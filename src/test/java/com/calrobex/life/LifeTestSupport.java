package com.calrobex.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calrobex.life.view.XRecyclerView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lifeserver.LifeServer;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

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

    /** Builds and sets up the activity {@code from} started last, with the intent it built. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Stores the seed user (uid 1) as logged in, for tests that are not about login. */
    public static void storeSeedUser() {
        UserUtil.setUserInfo(RuntimeEnvironment.getApplication(), UserInfo.objectFromData("{\"data\":{\"uid\":\"1\","
                + "\"name\":\"密云老王\",\"username\":\"13800000001\",\"thumb\":\"/upload/head/1.png\"}}").getData());
    }

    /** Runs the main looper until the activity's progress overlay (SVProgressHUD) is gone: its reply came. */
    public static void waitForReply(Activity activity) throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        waitUntil(() -> content.getChildCount() == 1);
    }

    /**
     * Clicks the view. ButterKnife's listeners take one click per frame through a static flag that a
     * runnable posted to the main looper sets back (and Robolectric drops when a test ends), so the
     * flag is set back here: each click stands for a user's click in a later frame.
     */
    public static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** Answers the photo picker the activity started last with one new image file, as "完成" does; returns the file. */
    public static File pickPhoto(Activity activity) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        return photo;
    }

    /** Taps the item at the position of a laid-out list as a finger does: down and up on it. */
    public static void tapItem(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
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
