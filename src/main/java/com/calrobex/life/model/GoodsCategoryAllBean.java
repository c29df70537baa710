/*
 * Parses JSON text that describes a two-level tree. data is an array of parent entries, each with
 * parentId, parentTitle and a category array of child entries holding childId and childTitle. Gson
 * builds both levels in one objectFromData call, keeps the JSON array order, and also fills any
 * matching fields that the BaseBean superclass declares.
 */
package com.calrobex.life.model;

import com.calrobex.life.base.BaseBean;
import com.google.gson.Gson;

import java.util.List;

public class GoodsCategoryAllBean extends BaseBean{

    private String result;
    private List<DataEntity> data;

    public static GoodsCategoryAllBean objectFromData(String str) {

        return new Gson().fromJson(str, GoodsCategoryAllBean.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
       private String parentId;
        private String parentTitle;
        /**
         * Null if a parent has no category key and empty for an empty array, so code walking the
         * tree must handle both cases.
         */
        private List<CategoryEntity> category;

        public static DataEntity objectFromData(String str) {

            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentTitle(String parentTitle) {
            this.parentTitle = parentTitle;
        }

        public void setCategory(List<CategoryEntity> category) {
            this.category = category;
        }

        public String getParentId() {
            return parentId;
        }
        public String getParentTitle() {
            return parentTitle;
        }

        public List<CategoryEntity> getCategory() {
            return category;
        }
        /**
         * Nested one level deeper than DataEntity, so code outside names it
         * GoodsCategoryAllBean.DataEntity.CategoryEntity. It has the same fields as
         * CatyChildBean.DataEntity but is a separate type, so values cannot move between them
         * without copying.
         */
        public static class CategoryEntity {
            private String childId;
            private String childTitle;

            public static CategoryEntity objectFromData(String str) {

                return new Gson().fromJson(str, CategoryEntity.class);
            }

            public void setChildId(String childId) {
                this.childId = childId;
            }

            public void setChildTitle(String childTitle) {
                this.childTitle = childTitle;
            }

            public String getChildId() {
                return childId;
            }

            public String getChildTitle() {
                return childTitle;
            }
        }
    }
}
