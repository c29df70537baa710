package com.calrobex.life.model;

import java.util.List;

/**
 * The merchant list reply of GET_LISTS {"result","data":[{id, name, phone, host, thumb}]}.
 */
public class ScreeningListBean {

    private String result;
    private List<DataEntity> data;

    public String getResult() {
        return result;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Passed as the "goodsId" string extra to DetailsActivity.
         */
        private String id;
        private String name;
        private String phone;
        /**
         * The address shown in the row.
         */
        private String host;
        /**
         * One image path relative to BASIC_URL_C, or null.
         */
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHost() {
            return host;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
