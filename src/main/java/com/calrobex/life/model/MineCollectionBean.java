package com.calrobex.life.model;

import java.util.List;

/**
 * The user's collected merchants {"result","page","data":[{goodsId, goodsTitle, goodsTelephone,
 * goodsAddress, goodsImg[]}]}.
 */
public class MineCollectionBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String goodsId;
        private String goodsTitle;
        private String goodsTelephone;
        private String goodsAddress;
        /**
         * Image paths relative to BASIC_URL_C; null when the key is absent.
         */
        private List<String> goodsImg;

        public String getGoodsId() {
            return goodsId;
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
