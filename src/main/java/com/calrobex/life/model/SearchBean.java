package com.calrobex.life.model;

import java.util.List;

/**
 * A route or stop search reply {"result","data":[{id, name}]}, shown by SearchAdapter.
 */
public class SearchBean {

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
         * Passed as the "id" string extra; an empty id ignores taps.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
