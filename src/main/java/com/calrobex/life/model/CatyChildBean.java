/*
 * Turns JSON text holding a result string and an array of entries into objects through Gson, which
 * matches each JSON key to the field of the same name and writes fields directly rather than
 * through the setters. objectFromData parses the whole document, while DataEntity.objectFromData
 * parses one entry by itself.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

import java.util.List;

public class CatyChildBean {

    private String result;
    private List<DataEntity> data;

    /**
     * Returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
     */
    public static CatyChildBean objectFromData(String str) {

        return new Gson().fromJson(str, CatyChildBean.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String childId;
        private String childTitle;

        public static DataEntity objectFromData(String str) {
            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public void setChildTitle(String childTitle) {
            this.childTitle = childTitle;
        }

        public String getChildId() {
            return childId;
        }

        public String getChildTitle() {
            return childTitle;
        }
    }
}
