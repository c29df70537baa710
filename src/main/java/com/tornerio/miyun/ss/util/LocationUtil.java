package com.tornerio.miyun.ss.util;

/**
 * Turns a coordinate in text into decimal degrees with six places. It takes degrees ("40.3787",
 * BaseApplication) as well as E6 integers ("40378784", map points); no value gives 0.
 */
public class LocationUtil {

	public static double formatLat(String value) {
		return format(value);
	}

	public static double formatLon(String value) {
		return format(value);
	}

	private static double format(String value) {
		if (value == null || value.trim().length() == 0) {
			return 0;
		}
		double degrees = Double.parseDouble(value.trim());
		if (Math.abs(degrees) > 180) {
			degrees /= 1E6;
		}
		return Math.round(degrees * 1E6) / 1E6;
	}
}
