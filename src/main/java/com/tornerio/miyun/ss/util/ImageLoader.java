package com.tornerio.miyun.ss.util;

import android.content.Context;

/**
 * The image loader of the miyun front, one per process, kept by BaseApplication in serviceHelper.
 * The screens that show images come with their own issues; they add its loading here.
 */
public class ImageLoader {

	private final Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}
}
