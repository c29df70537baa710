package com.calrobex.life.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTools {

    /**
     * Formats epoch milliseconds given as text, e.g. "1500000000000" → "2017-07-14". The callers
     * turn the server's commentTime (seconds) into milliseconds before calling.
     */
    public static String getStrTime_ymd(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
