package com.calrobex.life.screening;

/**
 * A child category, or one choice of a screening filter (area, type or range).
 */
public class Son {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
