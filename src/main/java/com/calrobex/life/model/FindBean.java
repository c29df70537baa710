/*
 * Parses JSON text with a result string, an int page and an array of entries into objects through
 * Gson. FindBean extends BaseBean, and Gson also fills any fields the superclass declares when
 * their names appear as keys. Each DataEntity carries two groups of fields: goods-prefixed ones
 * and short ones such as name, cid, host and top. Gson sets only the fields whose names occur in a
 * given element and leaves the others null. No field here is converted or checked after parsing.
 */
package com.calrobex.life.model;

import com.calrobex.life.base.BaseBean;
import com.google.gson.Gson;

import java.util.List;

public class FindBean extends BaseBean{

    private String result;
    /**
     * A missing or null value leaves 0; "3" and 3 both give 3, and a fractional value aborts the
     * parse.
     */
    private int page;
    /**
     * getData returns this same list object, so edits made by a caller show up in this bean.
     */
    private List<DataEntity> data;

    public static FindBean objectFromData(String str) {

        return new Gson().fromJson(str, FindBean.class);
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
        private String goodsTelephone;
        private String goodsAddress;
        /**
         * Null when the element has no goodsImg key; each item must be a JSON string or another
         * scalar.
         */
        private List<String> goodsImg;
        private String num;
        private String name;
        private String cid;
        private String host;
        private String phone;
        private String position;
        /**
         * top and toptime are Strings, so a numeric JSON value such as 1 is kept as "1" and must
         * be parsed by the reader before it is used as a number.
         */
        private String top;
        private String toptime;
        /**
         * Filled only when an entry carries a commentUserImg key; the comment beans use the same
         * key name, but the classes share nothing.
         */
        private String commentUserImg;

        public static DataEntity objectFromData(String str) {

            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setToptime(String toptime) {
            this.toptime = toptime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setCommentUserImg(String commentUserImg) {
            this.commentUserImg = commentUserImg;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setGoodsTelephone(String goodsTelephone) {
            this.goodsTelephone = goodsTelephone;
        }

        public void setGoodsAddress(String goodsAddress) {
            this.goodsAddress = goodsAddress;
        }


        public void setGoodsImg(List<String> goodsImg) {
            this.goodsImg = goodsImg;
        }
        public String getName() {
            return name;
        }

        public String getCid() {
            return cid;
        }

        public String getHost() {
            return host;
        }

        public String getPhone() {
            return phone;
        }

        public String getNum() {
            return num;
        }

        public String getPosition() {
            return position;
        }

        public String getTop() {
            return top;
        }

        public String getToptime() {
            return toptime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getCommentUserImg() {
            return commentUserImg;
        }


        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsTelephone() {
            return goodsTelephone;
        }

        public String getGoodsAddress() {
            return goodsAddress;
        }

        public List<String> getGoodsImg() {
            return goodsImg;
        }
    }
}
