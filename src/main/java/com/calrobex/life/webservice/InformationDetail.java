/*
 * Response holder for one news article, carrying content both with and without HTML tags, a list
 * of images and recommended items. Recommended entries reuse InformationList.NewsItem, so changing
 * that class changes this reply's shape too.
 */
package com.calrobex.life.webservice;

import java.util.ArrayList;
import java.util.List;

public class InformationDetail {

    public static class Response {
        public String  newsid; //新闻id
        public String  title; //新闻标题
        public String  issuer; //发布者
        public String  time; //时间
        public String  content; //新闻内容，去掉html标签
        public String  renqi; //人气
        public List<ImageItem>  imgarr = new ArrayList<>(); //相关图片
        public String  nothtml; //新闻内容，带html标签
        public List<InformationList.NewsItem>  tuijian = new ArrayList<>(); //推荐新闻
    }

    public static class ImageItem {
        public String imgpath; //图片
    }


}
