/*
 * Holds one string constant naming the login-status-changed action.
 */
package com.calrobex.life.constant;

public class LoginAction {

    public static final String LOGIN_STATUS_CHANGED = "com.calrobex.life.login";

}
