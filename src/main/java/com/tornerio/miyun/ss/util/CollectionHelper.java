package com.tornerio.miyun.ss.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The double-Back exit guard: after doExitInOneSecond() a second Back within a second finds
 * isExit() true.
 */
public class CollectionHelper {

	private boolean exit = false;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public boolean isExit() {
		return exit;
	}

	/** Arms the guard for one second. */
	public void doExitInOneSecond() {
		exit = true;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				exit = false;
			}
		}, 1000);
	}
}
