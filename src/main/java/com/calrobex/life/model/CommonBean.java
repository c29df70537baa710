package com.calrobex.life.model;

import java.util.List;

/**
 * The service category reply {"result","data":[{id, categoryName, categoryImg}]}.
 */
public class CommonBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Passed as the "categoryId" string extra to ScreeningListActivity.
         */
        private String id;
        private String categoryName;
        /**
         * The image path relative to BASIC_URL_C.
         */
        private String categoryImg;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImg() {
            return categoryImg;
        }
    }
}
