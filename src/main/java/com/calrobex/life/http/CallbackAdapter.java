/*
 * No-op HttpUtil.Callback, so callers override only the method they need.
 */
package com.calrobex.life.http;

public class CallbackAdapter implements HttpUtil.Callback {

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(Exception ex) {

    }
}
