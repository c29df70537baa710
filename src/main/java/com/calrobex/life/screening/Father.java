package com.calrobex.life.screening;

import java.util.List;

/**
 * A parent category with its child categories.
 */
public class Father {

    private String id;
    private String name;
    /**
     * Icon resource of the category; no caller sets one, so it stays 0 (none).
     */
    private int image;
    private List<Son> sonList;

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

    public int getImage() {
        return image;
    }

    public List<Son> getSonList() {
        return sonList;
    }

    public void setSonList(List<Son> sonList) {
        this.sonList = sonList;
    }
}
