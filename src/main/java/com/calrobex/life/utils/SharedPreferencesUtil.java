/*
 * Wraps one private SharedPreferences file, opened once in the constructor, with typed get and put
 * pairs for booleans and strings.
 */
package com.calrobex.life.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file ("config"), e.g. the first-launch flag and the search history.
 */
public class SharedPreferencesUtil {

    private SharedPreferences mPreferences;

    public SharedPreferencesUtil(Context context) {
        mPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a get that
        // follows sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
