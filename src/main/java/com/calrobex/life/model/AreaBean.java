/*
 * Gson fills the private fields by reflection from the district reply; with no setters, a parsed
 * instance is only read.
 */
package com.calrobex.life.model;

import java.util.List;

/**
 * The district reply {"result":"ok","data":[{id, name}]} used by the area filter.
 */
public class AreaBean {

    private String result;
    private List<DataEntity> data;

    public String getResult() {
        return result;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One district entry; an absent key leaves its field null.
     */
    public static class DataEntity {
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
