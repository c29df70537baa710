package com.tornerio.miyun.ss.util;

public class StringUtil {

	/** True when the text is one or more ASCII digits, e.g. a bus line number. */
	public static boolean isNum(String text) {
		return text.matches("[0-9]+");
	}
}
