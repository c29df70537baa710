package com.calrobex.life.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link through the system share chooser: the title goes as the subject, and the text is
 * the title, the description and the url, one per line.
 */
public class ShareUtil {

    public static void share(Activity activity, String title, String desc, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
