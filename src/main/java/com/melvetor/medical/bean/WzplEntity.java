/*
 * Holds a paged list of DataBean rows: row and page are untyped Objects kept as given, total is a
 * long count, and data lists the rows. Each DataBean carries id, text, picture and author fields
 * as strings, plus four int counters. The outer toString prints the four fields and lets
 * List.toString call each DataBean.toString in turn, so one call renders the whole page.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every value reachable from an instance must be serializable too;
 * row, page and each row's timeStamp are typed Object, so a non-serializable value stored there
 * makes writing fail with NotSerializableException.
 */
public class WzplEntity extends Base implements Serializable{


    /**
     * Declared as Object, so the stored value comes back unconverted; callers must check its type
     * or cast it themselves.
     */
    private Object row;
    private Object page;
    /**
     * A primitive long, so it reads 0 when never set, unlike the Object totals in the History
     * entities.
     */
    private long total;
    private List<DataBean> data;

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null; for example, an unset data list
        // prints data=null while an empty one prints data=[].
        return "WzplEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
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

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; it is null
     * until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the page; its fields are private and reached only through the accessors below.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as Object with no conversion, so its runtime type is whatever the setter was given.
         */
        private Object timeStamp;
        private String newsCommentId;
        private String newsCommentContext;
        private String newsCommentPicture;
        private String newsCommentDwellerId;
        private String dwellerHeathUrl;
        private String dwellerName;
        /**
         * Time values here are plain strings; this class does no parsing or formatting.
         */
        private String newsCommentCreatetime;
        private String newsCommentUpdatedate;
        private String newsCommentParentid;
        private String newsCommentThumbup;
        private String newsCommentNewsId;
        private String newsCommentPrimaryContext;
        /**
         * pageNum and pageSize sit on each row rather than only on the outer object; like
         * revertNum and reverPrimaryNum, they read 0 when never set.
         */
        private int pageNum;
        private int pageSize;
        private int revertNum;
        private int reverPrimaryNum;
        private String newsCommentNewsParentId;


        @Override
        public String toString() {
            // Only the string fields are wrapped in single quotes; a null string prints as
            // newsCommentId='null', the same text as the four-letter string null.
            return "DataBean{" +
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
         * Returns the stored Object as is; a caller expecting a number or a string must check its
         * type first.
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

        /**
         * newsCommentThumbup is held as a String, so arithmetic needs parsing first;
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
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

        /**
         * revertNum and reverPrimaryNum are separate int counters with their own setters; nothing
         * here keeps one in step with the other.
         */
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
         * newsCommentNewsParentId and newsCommentParentid are distinct fields, so setting one
         * leaves the other unchanged.
         */
        public String getNewsCommentNewsParentId() {
            return newsCommentNewsParentId;
        }

        public void setNewsCommentNewsParentId(String newsCommentNewsParentId) {
            this.newsCommentNewsParentId = newsCommentNewsParentId;
        }
    }
}
