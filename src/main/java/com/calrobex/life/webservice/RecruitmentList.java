package com.calrobex.life.webservice;

public class RecruitmentList {
    /**
     * Every flag is a String "1" or "0", so test it with "1".equals rather than parsing it as a
     * number.
     */
    public static class RecruitmentBean {
        public String zhiweiid; //职位id
        public String name; //职位名字
        public String companyname; //公司名字
        public String updatetime; //发布时间
        public String siteintro; //站点简介
        public String jingyanname; //经验
        public String xueli; //学历
        public String daiyuname; //待遇名字
        public String gwxingzhi; //工作性质:全职
        public String top; //是否置顶 1:是, 0:否
        public String ispast; //是否过期  1:是, 0:否
        public String jinji; //是否加急  1:是, 0:否
        public String redian; //是否热点  1:是, 0:否
        public String tuijian; //是否推荐  1:是, 0:否
    }
}
