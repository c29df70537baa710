package com.calrobex.life.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calrobex.life.constant.LoginAction;
import com.calrobex.life.model.UserInfo;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user as Gson JSON in the "user" SharedPreferences file. No stored user
 * means logged out.
 */
public class UserUtil {

    private static final String PREFS = "user";
    private static final String KEY_USER = "userInfo";

    public static UserInfo.DataEntity getUserInfo(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.DataEntity.class);
    }

    /**
     * Null removes the stored user (logout). Every change (login, logout, new avatar or nickname)
     * is announced with LoginAction.LOGIN_STATUS_CHANGED, which refreshes the home header.
     */
    public static void setUserInfo(Context context, UserInfo.DataEntity user) {
        if (user == null) {
            prefs(context).edit().remove(KEY_USER).apply();
        } else {
            prefs(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
        context.sendBroadcast(new Intent(LoginAction.LOGIN_STATUS_CHANGED));
    }

    public static boolean isLogin(Context context) {
        return getUserInfo(context) != null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
