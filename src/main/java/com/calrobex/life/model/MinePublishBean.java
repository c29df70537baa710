/*
 * Parses JSON text with a result string, an int page and an array of goods entries into objects
 * through Gson. Gson puts each value in the field whose name equals its key and skips keys that
 * have no such field. Absent keys leave null, or 0 for page. The getters return the stored
 * references, so callers see and change the same lists that the parse built.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

import java.util.List;

public class MinePublishBean {

    private String result;
    /**
     * 0 when missing or null; 5 and "5" both read as 5, while 5.5 makes objectFromData throw.
     */
    private int page;
    private List<DataEntity> data;

    public static MinePublishBean objectFromData(String str) {

        return new Gson().fromJson(str, MinePublishBean.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public int getPage() {
        return page;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String goodsId;
        private String goodsTitle;
        private String goodsAddress;
        private String goodsTelephone;
        /**
         * goodsCategory and goodsCategoryChild hold whatever the JSON gives, with numbers turned
         * into their text, and their values are not checked.
         */
        private String goodsCategory;
        private String goodsCategoryChild;
        /**
         * Null when absent and empty for an empty array; elements that are JSON objects make the
         * parse fail.
         */
        private List<String> goodsImg;

        /**
         * Parses one entry by itself, for JSON that is a single goods object rather than the full
         * document.
         */
        public static DataEntity objectFromData(String str) {

            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setGoodsAddress(String goodsAddress) {
            this.goodsAddress = goodsAddress;
        }

        public void setGoodsTelephone(String goodsTelephone) {
            this.goodsTelephone = goodsTelephone;
        }

        public void setGoodsCategory(String goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        public void setGoodsCategoryChild(String goodsCategoryChild) {
            this.goodsCategoryChild = goodsCategoryChild;
        }

        public void setGoodsImg(List<String> goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsAddress() {
            return goodsAddress;
        }

        public String getGoodsTelephone() {
            return goodsTelephone;
        }

        public String getGoodsCategory() {
            return goodsCategory;
        }

        public String getGoodsCategoryChild() {
            return goodsCategoryChild;
        }

        public List<String> getGoodsImg() {
            return goodsImg;
        }
    }
}
