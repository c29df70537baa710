/*
 * Parses JSON with a result string and an int data through Gson; a missing or null data leaves 0,
 * and a non-integer data throws JsonSyntaxException.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

public class PhoneCodeBean {

    private String result;
    private int data;

    public static PhoneCodeBean objectFromData(String str) {

        return new Gson().fromJson(str, PhoneCodeBean.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public int getData() {
        return data;
    }
}
