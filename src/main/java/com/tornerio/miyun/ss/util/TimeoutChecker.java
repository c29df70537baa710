package com.tornerio.miyun.ss.util;

import android.os.Handler;

/**
 * A watchdog for a search: start() arms it, and if check() is not called within the given seconds
 * it sends message 901 to the handler. check() disarms it and tells whether the answer came in time.
 */
public class TimeoutChecker implements Runnable {

	public static final int TIMEOUT = 901;

	private final Handler handler;
	private final int seconds;
	private boolean expired = false;

	public TimeoutChecker(Handler handler, int seconds) {
		this.handler = handler;
		this.seconds = seconds;
	}

	public void start() {
		expired = false;
		handler.removeCallbacks(this);
		handler.postDelayed(this, seconds * 1000L);
	}

	public boolean check() {
		handler.removeCallbacks(this);
		return !expired;
	}

	@Override
	public void run() {
		expired = true;
		handler.sendEmptyMessage(TIMEOUT);
	}
}
