/*
 * Holds one comment thread as nested plain data objects. The outer class wraps a single DataBean
 * alongside untyped row, page and total values, and DataBean pairs one CommentBean with a List of
 * CommentListBean entries. CommentBean and CommentListBean declare the same eighteen fields with
 * the same types, but they are unrelated classes, so a value of one cannot be assigned or cast to
 * the other. toString runs from the outer class into DataBean and then into the comment and the
 * list, yet only CommentBean overrides it, which shapes what a log line shows.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class HfListEntity extends Base {

    /**
     * Null until setData runs; the outer toString then prints null for it instead of throwing.
     */
    private DataBean data;

    /**
     * Concatenation calls DataBean.toString for a non-null data, so the whole nested thread
     * appears in one string, while row, page and total print through their own toString or as
     * null.
     */
    @Override
    public String toString() {
        return "HfListEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Declared as Object, so these three take any value; the getters return exactly what was
     * stored and callers must cast it, failing with ClassCastException on a wrong type.
     */
    private Object row;
    private Object page;
    private Object total;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Has two parts, one comment object and a list of entries, each set independently, so either
     * can be null while the other is filled.
     */
    public static class DataBean {
        /**
         * Common List implementations such as ArrayList print each element through its own
         * toString; CommentListBean has none, so list elements show only as class name, @ and a
         * hex hash code, while the single comment prints all its fields.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "comment=" + comment +
                    ", commentList=" + commentList +
                    '}';
        }

        private CommentBean comment;
        /**
         * Typed against CommentListBean, not CommentBean, so a CommentBean cannot be added here
         * even though the fields match; moving data across needs a field-by-field copy.
         */
        private List<CommentListBean> commentList;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        /**
         * Returns the stored list reference itself, so adding or removing through the result
         * changes this bean's contents; it is null until setCommentList runs.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Keeps the passed list without copying it, so later changes the caller makes to that list
         * show up here too; passing null clears the list part.
         */
        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * The single comment held by DataBean; every String and Object field starts as null and
         * every int as 0.
         */
        public static class CommentBean {

            private Object timeStamp;
            private String newsCommentId;
            private String newsCommentContext;
            private String newsCommentPicture;
            private String newsCommentDwellerId;
            private String dwellerHeathUrl;
            private String dwellerName;
            /**
             * Creation and update times are stored as String, not as a date type, so any parsing
             * or ordering by time is left to the caller.
             */
            private String newsCommentCreatetime;
            private String newsCommentUpdatedate;
            private String newsCommentParentid;
            private String newsCommentThumbup;
            private String newsCommentNewsId;
            private String newsCommentPrimaryContext;
            /**
             * These four counters are primitive int, so an unset one reads 0 and cannot be told
             * apart from a real 0, unlike the String fields, which stay null.
             */
            private int pageNum;
            private int pageSize;
            private int revertNum;
            private int reverPrimaryNum;
            private String newsCommentNewsParentId;

            /**
             * Each String field is wrapped in single quotes and each int and the Object timeStamp
             * is not, so a null String prints as 'null' and an unset int as 0.
             */
            @Override
            public String toString() {
                return "CommentBean{" +
                        "timeStamp=" + timeStamp +
                        ", newsCommentId='" + newsCommentId + '\'' +
                        ", newsCommentContext='" + newsCommentContext + '\'' +
                        ", newsCommentPicture='" + newsCommentPicture + '\'' +
                        ", newsCommentDwellerId='" + newsCommentDwellerId + '\'' +
                        ", dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                        ", dwellerName='" + dwellerName + '\'' +
                        ", newsCommentCreatetime='" + newsCommentCreatetime + '\'' +
                        ", newsCommentUpdatedate='" + newsCommentUpdatedate + '\'' +
                        ", newsCommentParentid='" + newsCommentParentid + '\'' +
                        ", newsCommentThumbup='" + newsCommentThumbup + '\'' +
                        ", newsCommentNewsId='" + newsCommentNewsId + '\'' +
                        ", newsCommentPrimaryContext='" + newsCommentPrimaryContext + '\'' +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", revertNum=" + revertNum +
                        ", reverPrimaryNum=" + reverPrimaryNum +
                        ", newsCommentNewsParentId='" + newsCommentNewsParentId + '\'' +
                        '}';
            }

            /**
             * Returns Object, so the caller must cast or convert the stored value before using it
             * as any specific type.
             */
            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getNewsCommentId() {
                return newsCommentId;
            }

            public void setNewsCommentId(String newsCommentId) {
                this.newsCommentId = newsCommentId;
            }

            public String getNewsCommentContext() {
                return newsCommentContext;
            }

            public void setNewsCommentContext(String newsCommentContext) {
                this.newsCommentContext = newsCommentContext;
            }

            public String getNewsCommentPicture() {
                return newsCommentPicture;
            }

            public void setNewsCommentPicture(String newsCommentPicture) {
                this.newsCommentPicture = newsCommentPicture;
            }

            public String getNewsCommentDwellerId() {
                return newsCommentDwellerId;
            }

            public void setNewsCommentDwellerId(String newsCommentDwellerId) {
                this.newsCommentDwellerId = newsCommentDwellerId;
            }

            public String getDwellerHeathUrl() {
                return dwellerHeathUrl;
            }

            public void setDwellerHeathUrl(String dwellerHeathUrl) {
                this.dwellerHeathUrl = dwellerHeathUrl;
            }

            public String getDwellerName() {
                return dwellerName;
            }

            public void setDwellerName(String dwellerName) {
                this.dwellerName = dwellerName;
            }

            public String getNewsCommentCreatetime() {
                return newsCommentCreatetime;
            }

            public void setNewsCommentCreatetime(String newsCommentCreatetime) {
                this.newsCommentCreatetime = newsCommentCreatetime;
            }

            public String getNewsCommentUpdatedate() {
                return newsCommentUpdatedate;
            }

            public void setNewsCommentUpdatedate(String newsCommentUpdatedate) {
                this.newsCommentUpdatedate = newsCommentUpdatedate;
            }

            public String getNewsCommentParentid() {
                return newsCommentParentid;
            }

            public void setNewsCommentParentid(String newsCommentParentid) {
                this.newsCommentParentid = newsCommentParentid;
            }

            public String getNewsCommentThumbup() {
                return newsCommentThumbup;
            }

            public void setNewsCommentThumbup(String newsCommentThumbup) {
                this.newsCommentThumbup = newsCommentThumbup;
            }

            public String getNewsCommentNewsId() {
                return newsCommentNewsId;
            }

            public void setNewsCommentNewsId(String newsCommentNewsId) {
                this.newsCommentNewsId = newsCommentNewsId;
            }

            public String getNewsCommentPrimaryContext() {
                return newsCommentPrimaryContext;
            }

            public void setNewsCommentPrimaryContext(String newsCommentPrimaryContext) {
                this.newsCommentPrimaryContext = newsCommentPrimaryContext;
            }

            /**
             * Returns the stored int directly; since the field defaults to 0, a reading of 0 may
             * mean the value was never set.
             */
            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getRevertNum() {
                return revertNum;
            }

            public void setRevertNum(int revertNum) {
                this.revertNum = revertNum;
            }

            public int getReverPrimaryNum() {
                return reverPrimaryNum;
            }

            public void setReverPrimaryNum(int reverPrimaryNum) {
                this.reverPrimaryNum = reverPrimaryNum;
            }

            public String getNewsCommentNewsParentId() {
                return newsCommentNewsParentId;
            }

            public void setNewsCommentNewsParentId(String newsCommentNewsParentId) {
                this.newsCommentNewsParentId = newsCommentNewsParentId;
            }
        }

        /**
         * Carries the same eighteen fields as CommentBean, but with no toString override and no
         * shared supertype, so code written for one class cannot accept the other.
         */
        public static class CommentListBean {
            /**
             * Field order and types mirror CommentBean exactly; a field added to one class is not
             * picked up by the other and must be added to both by hand to keep them matching.
             */
            private Object timeStamp;
            private String newsCommentId;
            private String newsCommentContext;
            private String newsCommentPicture;
            private String newsCommentDwellerId;
            private String dwellerHeathUrl;
            private String dwellerName;
            /**
             * Times are Strings here as in CommentBean, so comparing or sorting list entries by
             * time needs parsing first; plain String order follows time order only when every
             * value uses one fixed-width, largest-unit-first layout.
             */
            private String newsCommentCreatetime;
            private String newsCommentUpdatedate;
            private String newsCommentParentid;
            private String newsCommentThumbup;
            private String newsCommentNewsId;
            private String newsCommentPrimaryContext;
            /**
             * Primitive ints default to 0, so a list entry built without these counters still
             * reads 0 for each rather than null.
             */
            private int pageNum;
            private int pageSize;
            private int revertNum;
            private int reverPrimaryNum;
            private String newsCommentNewsParentId;

            /**
             * Returns Object as stored; any typing of timeStamp is up to the caller.
             */
            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getNewsCommentId() {
                return newsCommentId;
            }

            public void setNewsCommentId(String newsCommentId) {
                this.newsCommentId = newsCommentId;
            }

            public String getNewsCommentContext() {
                return newsCommentContext;
            }

            public void setNewsCommentContext(String newsCommentContext) {
                this.newsCommentContext = newsCommentContext;
            }

            public String getNewsCommentPicture() {
                return newsCommentPicture;
            }

            public void setNewsCommentPicture(String newsCommentPicture) {
                this.newsCommentPicture = newsCommentPicture;
            }

            public String getNewsCommentDwellerId() {
                return newsCommentDwellerId;
            }

            public void setNewsCommentDwellerId(String newsCommentDwellerId) {
                this.newsCommentDwellerId = newsCommentDwellerId;
            }

            public String getDwellerHeathUrl() {
                return dwellerHeathUrl;
            }

            public void setDwellerHeathUrl(String dwellerHeathUrl) {
                this.dwellerHeathUrl = dwellerHeathUrl;
            }

            public String getDwellerName() {
                return dwellerName;
            }

            public void setDwellerName(String dwellerName) {
                this.dwellerName = dwellerName;
            }

            public String getNewsCommentCreatetime() {
                return newsCommentCreatetime;
            }

            public void setNewsCommentCreatetime(String newsCommentCreatetime) {
                this.newsCommentCreatetime = newsCommentCreatetime;
            }

            public String getNewsCommentUpdatedate() {
                return newsCommentUpdatedate;
            }

            public void setNewsCommentUpdatedate(String newsCommentUpdatedate) {
                this.newsCommentUpdatedate = newsCommentUpdatedate;
            }

            public String getNewsCommentParentid() {
                return newsCommentParentid;
            }

            public void setNewsCommentParentid(String newsCommentParentid) {
                this.newsCommentParentid = newsCommentParentid;
            }

            public String getNewsCommentThumbup() {
                return newsCommentThumbup;
            }

            public void setNewsCommentThumbup(String newsCommentThumbup) {
                this.newsCommentThumbup = newsCommentThumbup;
            }

            public String getNewsCommentNewsId() {
                return newsCommentNewsId;
            }

            public void setNewsCommentNewsId(String newsCommentNewsId) {
                this.newsCommentNewsId = newsCommentNewsId;
            }

            public String getNewsCommentPrimaryContext() {
                return newsCommentPrimaryContext;
            }

            public void setNewsCommentPrimaryContext(String newsCommentPrimaryContext) {
                this.newsCommentPrimaryContext = newsCommentPrimaryContext;
            }

            /**
             * Returns 0 when pageNum was never set, which reads the same as a stored 0.
             */
            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getRevertNum() {
                return revertNum;
            }

            public void setRevertNum(int revertNum) {
                this.revertNum = revertNum;
            }

            public int getReverPrimaryNum() {
                return reverPrimaryNum;
            }

            public void setReverPrimaryNum(int reverPrimaryNum) {
                this.reverPrimaryNum = reverPrimaryNum;
            }

            /**
             * Plain accessor like the rest; no method in this class reads one field to derive
             * another, so every value comes back exactly as its setter stored it.
             */
            public String getNewsCommentNewsParentId() {
                return newsCommentNewsParentId;
            }

            /**
             * Stores the reference as given with no check, so null or an empty string is kept as
             * is.
             */
            public void setNewsCommentNewsParentId(String newsCommentNewsParentId) {
                this.newsCommentNewsParentId = newsCommentNewsParentId;
            }
        }
    }
}
