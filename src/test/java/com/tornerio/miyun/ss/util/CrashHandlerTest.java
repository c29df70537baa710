/*
 * Checks that an exception handed to the default uncaught-exception handler starts
 * CrashReportActivity, and that its detail text, shown after tapping its view-or-post button,
 * contains the exception.
 */
package com.tornerio.miyun.ss.util;

import android.content.Intent;
import android.widget.TextView;

import com.calrobex.life.R;
import com.calrobex.life.crashreport.CrashReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void aCrashShowsTheCrashReport() {
        // The handler is called directly instead of throwing, so the test thread keeps running;
        // the activity it starts is read back from the application.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashReportActivity.class.getName(), intent.getComponent().getClassName());

        CrashReportActivity report = Robolectric.buildActivity(CrashReportActivity.class, intent).setup().get();
        // The detail text is read only after this tap, which fills it with the report.
        report.findViewById(R.id.btn_view_or_post).performClick();
        String text = ((TextView) report.findViewById(R.id.tv_report_detail)).getText().toString();
        assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
    }
}
