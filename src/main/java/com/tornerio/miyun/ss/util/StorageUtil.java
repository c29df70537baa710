package com.tornerio.miyun.ss.util;

import android.os.Environment;

/** The device's external storage. */
public class StorageUtil {

	/** True when external storage is mounted and writable. */
	public static boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
