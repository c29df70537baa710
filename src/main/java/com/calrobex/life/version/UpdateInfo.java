/*
 * Holds a parsed version-check reply: a result string plus a nested entry with a version number
 * and a download URL, both kept as strings. Gson fills the private fields by reflection, so JSON
 * keys must match the field names exactly; the setters and getters are plain accessors.
 */
package com.calrobex.life.version;

import com.google.gson.Gson;

public class UpdateInfo {
    private String result;
    private DataEntity data;

    public static UpdateInfo objectFromData(String str) {

        // A new Gson is built on each call; null input returns null and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(str, UpdateInfo.class);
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
        private String versionUrl;
        private String versionNumber;

        public static DataEntity objectFromData(String str) {

            // Parses a bare data object that has no outer result wrapper.
            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public String getVersionNumber() {
            return versionNumber;
        }
    }
}
