package com.calrobex.life.model;

import com.google.gson.Gson;

/**
 * The login reply {"result":"ok","data":{uid, name, username, thumb}}. UserUtil stores the
 * DataEntity as Gson JSON, so its fields are plain strings.
 */
public class UserInfo {

    private DataEntity data;

    public static UserInfo objectFromData(String str) {

        return new Gson().fromJson(str, UserInfo.class);
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Sent as userId with every request that needs the user.
         */
        private String uid;
        /**
         * The nickname; may be empty, then screens show the username.
         */
        private String name;
        private String username;
        /**
         * The avatar path, relative to BASIC_URL_C.
         */
        private String thumb;

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
