// Stands in for QQ sign-in (the Tencent Open SDK's login and get_user_info), which cannot be had:
// the QQ user on this device is the one given by the JVM property qq.user as "openId,nickname";
// without it the sign-in is cancelled.
package com.tencent.tauth;

import android.content.Context;

public class QQSignIn {

    private static String nickname;

    /** Signs the device's QQ user in; the openId, or null when cancelled. */
    public static String signIn(Context context) {
        String user = System.getProperty("qq.user");
        if (user == null || user.indexOf(',') < 0) {
            nickname = null;
            return null;
        }
        nickname = user.substring(user.indexOf(',') + 1);
        return user.substring(0, user.indexOf(','));
    }

    /** The QQ nickname of the user signed in last, or null. */
    public static String getNickname() {
        return nickname;
    }
}
