package com.calrobex.life.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One POST request for HttpUtil: its url, form fields and file parts, kept in insertion order.
 * An empty file map gives a form body, otherwise a multipart body.
 */
public class RequestBean {

    private String url;
    private Map<String, String> map = new LinkedHashMap<>();
    private Map<String, File> fileMap = new LinkedHashMap<>();

    public RequestBean(String url) {
        this.url = url;
    }

    public void addBodyParameter(String key, String value) {
        map.put(key, value);
    }

    public void addFile(String key, File file) {
        fileMap.put(key, file);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Map<String, File> getFileMap() {
        return fileMap;
    }
}
