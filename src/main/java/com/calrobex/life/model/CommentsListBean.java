/*
 * Parses JSON text with a result string, an int page and an array of comment records into objects
 * through Gson. Gson copies each value into the field whose name equals its JSON key and ignores
 * keys that have no such field. Fields with no matching key stay null, or 0 for page. The list
 * getters hand back the stored list itself, not a copy.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

import java.util.List;

public class CommentsListBean {

    private String result;
    /**
     * A null or missing page leaves 0; a value such as "2" is read as 2, but 2.5 makes Gson throw.
     */
    private int page;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so readers must tell the
     * two apart.
     */
    private List<DataEntity> data;

    public static CommentsListBean objectFromData(String str) {

        return new Gson().fromJson(str, CommentsListBean.class);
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
        private String commentId;
        private String commentUserImg;
        private String commentNickName;
        private String commentStar;
        private String commentContent;
        private String commentTime;
        /**
         * Each element must be a JSON string, or a number or boolean that Gson stores as its text;
         * an object element makes the parse fail.
         */
        private List<String> commentImg;

        public static DataEntity objectFromData(String str) {
            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentUserImg(String commentUserImg) {
            this.commentUserImg = commentUserImg;
        }

        public void setCommentNickName(String commentNickName) {
            this.commentNickName = commentNickName;
        }

        public void setCommentStar(String commentStar) {
            this.commentStar = commentStar;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setCommentImg(List<String> commentImg) {
            this.commentImg = commentImg;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentUserImg() {
            return commentUserImg;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public String getCommentStar() {
            return commentStar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public List<String> getCommentImg() {
            return commentImg;
        }
    }
}
