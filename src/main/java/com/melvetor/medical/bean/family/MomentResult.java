/*
 * Holds one moment post: author id, name and avatar, creation time, text content, attached media
 * as MediaFileResult entries, like count, like status and a list of CommentListBean comments. Like
 * count, like status and the comment list have setters, so they can change on the object after it
 * is built. The other fields have only getters.
 */
package com.melvetor.medical.bean.family;

import java.util.List;

public class MomentResult {

    private String momentId;
    private String userAvatar;
    private String userName;
    private long createTime;
    private String content;
    private List<MediaFileResult> mediaFileList;
    private String userId;
    private int likeQuantity;
    private int likeStatus;
    private List<CommentListBean> commentList;

    public String getMomentId() {
        return momentId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public List<MediaFileResult> getMediaFileList() {
        return mediaFileList;
    }

    public String getUserId() {
        return userId;
    }

    public int getLikeQuantity() {
        return likeQuantity;
    }

    /**
     * Nothing here ties this count to likeStatus; a caller that changes one must change the other
     * itself.
     */
    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * One comment on the moment: its id, its text, the author's id and name, and a second name
     * field, pcreateByName, kept as it stands.
     */
    public static class CommentListBean {

        private String pcreateByName;
        private String content;
        private String createByName;
        private String createBy;
        private String commentId;

        public String getPcreateByName() {
            return pcreateByName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateByName() {
            return createByName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCommentId() {
            return commentId;
        }
    }
}
