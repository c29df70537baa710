/*
 * Parses JSON text with a result string and one data object holding a user record into objects
 * through Gson. Values are matched to fields by exact name, all five user fields are Strings, and
 * absent keys leave null.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

public class PersonInfo {


    private String result;
    /**
     * Null when the JSON has no data object, so a call such as getData().getNickName() must be
     * guarded.
     */
    private DataEntity data;

    public static PersonInfo objectFromData(String str) {

        return new Gson().fromJson(str, PersonInfo.class);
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
        private String user;
        /**
         * The underscore must stay: Gson looks up the key reg_time by this exact field name, so
         * renaming the field to regTime would leave it null.
         */
        private String reg_time;
        private String uid;
        private String userImg;
        private String nickName;

        public static DataEntity objectFromData(String str) {

            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUser() {
            return user;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getUid() {
            return uid;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
