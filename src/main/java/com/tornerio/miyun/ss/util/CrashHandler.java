package com.tornerio.miyun.ss.util;

import android.content.Context;
import android.os.Process;

import com.calrobex.life.crashreport.CrashReportActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The uncaught-exception handler BaseApplication installs: a crash on any thread opens the crash
 * report screen with the stack trace, then ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	private Context context;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter report = new StringWriter();
		report.append("Thread: ").append(thread.getName()).append('\n');
		ex.printStackTrace(new PrintWriter(report));
		CrashReportActivity.startActivity(context, report.toString());
		Process.killProcess(Process.myPid());
	}
}
