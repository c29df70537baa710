package com.calrobex.life.webservice;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetail {
    public static class Response {
        //招聘详情
        public String name; //招聘标题
        public String companyname; //企业名字
        public String clicknum; //点击量
        public String daiyuname; //待遇
        public String xingzhi; //性质:企业
        public String hangye; //行业
        public String guimo; //规模
        public String gwxingzhi; //工作性质
        public String xueli; //学历
        public String jingyanname; //招聘工作经验
        public String renshu; //招聘人数
        public String contactname; //联系人
        public String contactphone; //联系方式
        public String contactemail; //联系人邮箱
        public String describe; //描述
        public String siteintro; //站点简介
        public String sitedetails; //站点详情
        public String updatetime; //更新时间
        public String zhiweiid; // 职位id
        /**
         * ispast is an int here. In RecruitmentList the same flag is a String, so compare it with
         * "1" there.
         */
        public int ispast; //是否过期 1:是,0:否
        /**
         * Starts empty. Its entries carry zhiweiid, the same key the top-level zhiweiid holds.
         */
        public List<ZhiweiBean>   companyzhiwei = new ArrayList<>();//同一企业其他招聘
    }

    public static class ZhiweiBean {
        public String zhiweiid; //职位id
        public String name; //职位名字
        public String daiyuname; //待遇名字
        public String xueli; //学历
        public String gwxingzhi; //工作性质:全职
        public String jingyanname; //经验要求
        }
}
