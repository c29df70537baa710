/*
 * Response holder for a guide list; lists starts as an empty ArrayList, so a new Response never
 * holds a null list.
 */
package com.calrobex.life.webservice;

import java.util.ArrayList;
import java.util.List;

public class GuideList {
    public static class Response {
        public List<GuideItem> lists = new ArrayList<>();
    }

    public static class GuideItem {
        public String workid; // 文档id
        public String title; // 文档标题
        public String issuer; // 发布者
        public String time; // 时间
        public String imgpath; // 图片
    }
}
