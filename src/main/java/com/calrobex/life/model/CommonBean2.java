/*
 * Parses JSON text whose data member is a single object with headImageUrl, unlike the list-based
 * beans, using Gson's field-name matching.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

public class CommonBean2 {

    private String result;
    /**
     * Stays null if the JSON lacks data or sets it to null, so getData callers must check it
     * before reading headImageUrl.
     */
    private DataEntity data;

    public static CommonBean2 objectFromData(String str) {

        return new Gson().fromJson(str, CommonBean2.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String headImageUrl;

        public static DataEntity objectFromData(String str) {
            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }
    }
}
