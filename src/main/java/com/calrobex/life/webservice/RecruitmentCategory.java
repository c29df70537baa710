/*
 * Response holder for recruitment filter options: a result code and one result object holding five
 * lists, for industries, posts, areas, experience levels and pay, each entry an id with a name.
 */
package com.calrobex.life.webservice;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentCategory {
    public static class Response {
        public int code; //返回结果
        /**
         * msg is a single object here, not a list, and stays null unless the reply fills it.
         */
        public ResultBean msg; //返回详细信息
    }

    public static class ResultBean {

        /**
         * These field names start with capitals, so a parser that matches names needs keys with
         * the same capitals.
         */
        public List<HangyeBean>  CategoryHangyeClass= new ArrayList<>();
        public List<GangweiBean>  CategoryGangweiClass = new ArrayList<>();
        public List<AreaBean>  AreaClass = new ArrayList<>();
        public List<JingyanBean>   JingyanClass= new ArrayList<>();
        public List<DaiyuBean>  DaiyuClass = new ArrayList<>();
    }

    public static class HangyeBean {
        public String hangyeid; //行业id
        public String chrcategory;
    }

    public static class GangweiBean {
        public String gangweiid; //岗位id
        public String chrcategory;
        /**
         * parentid holds an industry id matching HangyeBean.hangyeid, which lets posts be grouped
         * under their industry.
         */
        public String parentid; //行业id
    }

    public static class AreaBean {
        public String areaid; //地区id
        public String areaname; //地区名字
    }

    public static class JingyanBean {
        public String jingyanid; //经验id
        public String jingyanname; //经验名字

    }

    public static class DaiyuBean {
        public String daiyuid; //待遇id
        public String daiyuname; //待遇名字
    }
}
