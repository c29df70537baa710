/*
 * Response holder for news categories: a numeric code and a list of category id-name pairs that
 * starts empty.
 */
package com.calrobex.life.webservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationCategory {
    public static class Response {
        public int code;
        public List<CategoryBean> msg = new ArrayList<>();
    }

    /**
     * Serializable, so a category can be put into an Intent or Bundle.
     */
    public static class CategoryBean implements Serializable {
        public String classid;
        public String name;
    }
}
