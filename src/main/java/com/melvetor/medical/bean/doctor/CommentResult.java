/*
 * Read-only top-level comment with avatar, real name, creation time, content, comment id, author
 * marker and user id, plus a list of child comments. Children use a separate nested type with the
 * same fields except the list, so replies nest only one level deep.
 */
package com.melvetor.medical.bean.doctor;

import java.util.List;

public class CommentResult {

    private String avatar;
    private String realname;
    private long createTime;
    private String content;
    private String commentId;
    /**
     * Held as an int code; the getter is getIsAuthor, not isAuthor, because the type is not
     * boolean.
     */
    private int isAuthor;
    private String userId;
    private List<ChildCommentBean> childComment;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public String getUserId() {
        return userId;
    }

    public List<ChildCommentBean> getChildComment() {
        return childComment;
    }

    /**
     * Static nested reply record; it has no child list of its own.
     */
    public static class ChildCommentBean {

        private String avatar;
        private String realname;
        private long createTime;
        private String content;
        private int isAuthor;
        private String userId;
        private String commentId;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public String getUserId() {
            return userId;
        }

        public String getCommentId() {
            return commentId;
        }
    }
}
