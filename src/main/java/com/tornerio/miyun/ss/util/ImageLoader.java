package com.tornerio.miyun.ss.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader of the miyun front, one per process, kept by BaseApplication in serviceHelper.
 * It loads http(s) URLs and local file paths in the background and keeps the bitmaps in memory.
 */
public class ImageLoader {

	/** Gets the bitmap on the main thread; null when it could not be loaded. */
	public interface ImageLoadCallback {
		void imageLoaded(Bitmap bitmap);
	}

	private final Context context;
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * Returns the cached bitmap at once; otherwise returns null and hands the bitmap to the
	 * callback when it is loaded.
	 */
	public Bitmap loadDrawable(final String urlOrPath, final ImageLoadCallback callback) {
		if (urlOrPath == null || urlOrPath.length() == 0) {
			return null;
		}
		Bitmap cached = cache.get(urlOrPath);
		if (cached != null) {
			return cached;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(urlOrPath);
				if (bitmap != null) {
					cache.put(urlOrPath, bitmap);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.imageLoaded(bitmap);
						}
					}
				});
			}
		});
		return null;
	}

	private static Bitmap load(String urlOrPath) {
		try {
			if (!urlOrPath.startsWith("http://") && !urlOrPath.startsWith("https://")) {
				return BitmapFactory.decodeFile(urlOrPath);
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(urlOrPath).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			try {
				InputStream in = connection.getInputStream();
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
