package com.calrobex.life.model;

import java.util.List;

/**
 * The home banner reply {"data":[{id, imgsUrl}]}.
 */
public class Bunner {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * A news id, opened with InformationDetailActivity.
         */
        private String id;
        /**
         * The image path relative to BASIC_URL_C; it may contain escaped slashes.
         */
        private String imgsUrl;

        public String getId() {
            return id;
        }

        public String getImgsUrl() {
            return imgsUrl;
        }
    }
}
