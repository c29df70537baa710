/*
 * Response holder for the news list screen: news items plus a separate list of carousel images,
 * both starting as empty lists.
 */
package com.calrobex.life.webservice;

import java.util.ArrayList;
import java.util.List;

public class InformationList {

    public static class Response {
        public List<NewsItem>  lists = new ArrayList<>(); //新闻列表
        public List<ImageItem> imgarr = new ArrayList<>(); //轮播图
    }

    public static class NewsItem {
        public String newsid; //新闻id
        public String title; //新闻标题
        public String time; //时间
        public String imglogo; //图片
        public String renqi; //人气
    }

    /**
     * Unlike InformationDetail.ImageItem, this one also carries title and newsid, linking each
     * slide to an article id.
     */
    public static class ImageItem {
        public String title; //新闻标题
        public String newsid; //新闻id
        public String imgpath; //图片
    }


}
