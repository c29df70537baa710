/*
 * Builds every server endpoint by appending a path to BASIC_URL_C, the base taken from the system
 * property life.server or a built-in default when that property is unset. Two path families
 * appear: short "/api/..." paths and "/Home/Api/..." paths. All values are computed once, when the
 * class is initialized, so the property must be set before any field of this class is first read.
 * Setting it later changes nothing.
 */
package com.calrobex.life.constant;

/**
 * Static fields initialize top to bottom, so BASIC_URL_C must stay the first field. An endpoint
 * declared above it would see null and become "null/api/...". The fields are not final, but each
 * endpoint holds a string built once. Reassigning BASIC_URL_C at runtime leaves every endpoint
 * pointing at the old base. For example, with life.server set to B, GET_LOGIN is B + "/api/login"
 * and GET_INFO_LIST is B + "/Home/Api/life_news_lists".
 */
public class UrlCommon {

    // The server's address; the system property life.server points it elsewhere.
    public static String BASIC_URL_C = System.getProperty("life.server", "http://server.example:81");

    // 获取版本信息
    public static String GET_VERSION = BASIC_URL_C + "/api/edition";

    // 修改昵称
    public static String UPDATE_NICKNAME = BASIC_URL_C + "/api/updateNickname";

    // 上传头像
    public static String UPDATE_IMAGE = BASIC_URL_C + "/api/uploadImage";

    // 获取个人信息
    public static String GET_PERSONINFO = BASIC_URL_C + "/api/personInfo";

    // 获取banner
    public static String GET_BANNER = BASIC_URL_C + "/api/banner";

    // 首页筛选条件
    public static String GET_SCREENING = BASIC_URL_C + "/api/obtainScreeningCondition";

    // 获取地区
    public static String GET_AREA = BASIC_URL_C + "/api/area";

    // 筛选,查找
    public static String GET_LISTS = BASIC_URL_C + "/api/lists";

    // 获取商户详情
    public static String GET_MERCHANTSDETAILS = BASIC_URL_C + "/api/merchantsDetails";

    // 获取分类
    public static String GET_CATEGORY = BASIC_URL_C + "/api/category";

    // 发送验证码
    public static String GET_CHECKCODE = BASIC_URL_C + "/api/checkCode";

    // 登录
    public static String GET_LOGIN = BASIC_URL_C + "/api/login";

    // 根据分类找商户
    public static String GET_FINDMERCHANTS = BASIC_URL_C + "/api/findMerchants";

    // 获取用户发布信息
    public static String GET_MYRELEASE = BASIC_URL_C + "/api/myRelease";

    // 删除用户发布信息
    public static String DELETE_MYRELEASE = BASIC_URL_C + "/api/deleteMyRelease";

    // 发布信息
    public static String GET_RELEASECONTENT = BASIC_URL_C + "/api/releaseContent";

    // 发布信息分类
    public static String GET_OBTAINRELEASECATEGORY = BASIC_URL_C + "/api/obtainReleaseCategory";

    // 收藏
    public static String GET_MYCOLLECTION = BASIC_URL_C + "/api/myCollection";

    // 取消收藏
    public static String DELETE_MYCOLLECTION = BASIC_URL_C + "/api/deleteMyCollection";

    // 添加收藏
    public static String ADD_COLLECT = BASIC_URL_C + "/api/addCollect";

    // 意见反馈
    public static String GET_FEEDBACK = BASIC_URL_C + "/api/feedBack";
    
    // 更多商户评论
    public static String obtainMoreMerchantsComments = BASIC_URL_C + "/api/obtainMoreMerchantsComments";
    
    // 商户评论
    public static String addComment = BASIC_URL_C + "/api/addComment";
    
    // 发布单车
    public static String bicycle = BASIC_URL_C + "/api/bicycle";
    
    // 搜索路线
    public static String searchroute = BASIC_URL_C + "/api/searchroute";
    
    // 搜索地址
    public static String searchsite = BASIC_URL_C + "/api/searchsite";
    
    // 获取停车路线
    public static String GET_route = BASIC_URL_C + "/api/route";

    // 获取停车地址
    public static String GET_site = BASIC_URL_C + "/api/site";

    // 获取便民信息分类
    public static String GET_INFO_CATEGORY = BASIC_URL_C + "/Home/Api/life_news_class";
    
    // 获取便民信息列表
    public static String GET_INFO_LIST = BASIC_URL_C + "/Home/Api/life_news_lists";
    
    // 获取便民信息详情
    public static String GET_INFO_DETAIL = BASIC_URL_C + "/Home/Api/life_news_content";
    
    // 获取违章查询列表
    public static String GET_VIOLATION_LIST = BASIC_URL_C + "/Home/Api/weizhang";
    
    // 获取招聘信息分类
    public static String GET_RECRUITMENT_CATEGORY = BASIC_URL_C + "/Home/Api/zhiwei_class";
    
    // 获取招聘信息列表
    public static String GET_RECRUITMENT_LIST = BASIC_URL_C + "/Home/Api/zhiwei_lists";
    
    // 获取招聘信息详情
    public static String GET_RECRUITMENT_DETAIL = BASIC_URL_C + "/Home/Api/zhiwei_content";
    
    // 获取打工指南列表
    public static String GET_GUIDE_LIST = BASIC_URL_C + "/Home/Api/work_guide_lists";
    
    // 获取打工指南详情
    public static String GET_GUIDE_DETAIL = BASIC_URL_C + "/Home/Api/work_guide_content";
    
    // 获取首页下方列表
    public static String GET_MAIN_INFO_LIST = BASIC_URL_C + "/Home/Api/life_news_homepage";
    
    // 获取分享链接
    public static String GET_SHARE_URL = BASIC_URL_C + "/Home/Api/share_url";
}
