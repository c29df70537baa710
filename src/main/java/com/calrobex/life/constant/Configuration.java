/*
 * Holds app-wide limits, such as the cap of six uploadable images.
 */
package com.calrobex.life.constant;

public class Configuration {

    // 相关配置
    public static final int IMAGES_MAX_COUNT = 6; // 最大可上传图片数量
}
