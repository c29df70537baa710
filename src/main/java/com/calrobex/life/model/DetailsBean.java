/*
 * Parses JSON text with a result string and one data object into objects through Gson. DataEntity
 * holds the item's own fields plus two lists: goodsImg of strings and comments of CommentsEntity
 * records. Gson builds those records because the declared element type of the comments field names
 * that class. CommentsEntity sits beside DataEntity instead of inside it, so it can also be parsed
 * alone with its own objectFromData. Gson matches keys to field names exactly and writes fields
 * directly, so renaming a field breaks parsing, and code added to a setter never runs during
 * parsing.
 */
package com.calrobex.life.model;

import com.google.gson.Gson;

import java.util.List;

public class DetailsBean {

    private String result;
    private DataEntity data;

    public static DetailsBean objectFromData(String str) {

        return new Gson().fromJson(str, DetailsBean.class);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String goodsId;
        private String goodsTitle;
        /**
         * The only int field in DataEntity: 4 or "4" both give 4, and null or a missing key gives
         * 0. A value of 4.5 or a non-numeric string makes the whole parse throw
         * JsonSyntaxException.
         */
        private int goodsStar;
        private String goodsPhone;
        private String goodsCount;
        private String goodsPosition;
        /**
         * Kept as a String, so a JSON true arrives as "true" and a number arrives as its text;
         * compare it as a string.
         */
        private String goodsIsCollection;
        /**
         * Gson builds one CommentsEntity per array element, in array order; a missing key leaves
         * this null rather than empty.
         */
        private List<CommentsEntity> comments;
        private List<String> goodsImg;

        public static DataEntity objectFromData(String str) {
            return new Gson().fromJson(str, DataEntity.class);
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setGoodsStar(int goodsStar) {
            this.goodsStar = goodsStar;
        }

        public void setGoodsPhone(String goodsPhone) {
            this.goodsPhone = goodsPhone;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsPosition(String goodsPosition) {
            this.goodsPosition = goodsPosition;
        }

        public void setGoodsIsCollection(String goodsIsCollection) {
            this.goodsIsCollection = goodsIsCollection;
        }

        public void setGoodsImg(List<String> goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getGoodsStar() {
            return goodsStar;
        }

        public String getGoodsPhone() {
            return goodsPhone;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsPosition() {
            return goodsPosition;
        }

        public String getGoodsIsCollection() {
            return goodsIsCollection;
        }

        /**
         * Both list getters return the stored lists rather than copies, so a caller that edits
         * them edits this bean.
         */
        public List<String> getGoodsImg() {
            return goodsImg;
        }

        public List<CommentsEntity> getComments() {
            return comments;
        }
    }

    /**
     * Declares two sets of fields: the short ones from id through time, and the comment-prefixed
     * ones. Gson fills only those whose names appear in each JSON element and leaves the rest
     * null, so one record may carry either set, both, or neither.
     */
    public static class CommentsEntity {
        private String id;
        private String uid;
        private String gid;
        private String branch;
        private String content;
        private String time;
        private String commentId;
        private String commentUserImg;
        private String commentNickName;
        /**
         * A String, unlike goodsStar, so any scalar value parses, including 4.5, and nothing
         * checks its range.
         */
        private String commentStar;
        private String commentContent;
        private String commentTime;
        /**
         * Null when absent; each element must be a JSON scalar and is stored as text.
         */
        private List<String> commentImg;

        /**
         * Parses one comment object by itself and returns null for null or empty input.
         */
        public static CommentsEntity objectFromData(String str) {
            return new Gson().fromJson(str, CommentsEntity.class);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getGid() {
            return gid;
        }

        public String getBranch() {
            return branch;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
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
