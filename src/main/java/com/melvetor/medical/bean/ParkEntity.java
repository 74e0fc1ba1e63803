/*
 * Holds a list of DataBean records as plain mutable beans that can go through Java serialization.
 * Both ParkEntity and its DataBean implement Serializable, so a ParkEntity together with its list
 * can be written to and read from an object stream. Accessors store and return values as they are,
 * with no copy or check, and unset fields read as null, 0 or 0L. Both levels override toString to
 * print their fields; the outer one does so through the list and therefore through each DataBean.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class's
 * shape. Adding, removing or retyping a field changes that number, and older serialized forms then
 * fail to read with InvalidClassException.
 */
public class ParkEntity extends Base implements Serializable {

    /**
     * To be written, both the list's runtime class and each element must be serializable. DataBean
     * elements meet this because DataBean implements Serializable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ParkEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * Must stay Serializable: without it, writing a ParkEntity whose data list holds entries
     * throws NotSerializableException. Object fields such as timeStamp are written as whatever
     * value they hold, and that value must itself be serializable.
     */
    public static class DataBean implements Serializable{

        private Object timeStamp;
        private String newsId;
        private String newsName;
        /**
         * The three long time fields read as 0 when never set.
         */
        private long newsPublishTime;
        private long newsUpdatetime;
        private String newsContent;
        private String newsAuthor;
        private long newsCreatedate;
        /**
         * Primitive int, so it reads as 0 when unset and cannot be told apart from a stored 0.
         */
        private int newsType;
        private String newsUrl;
        private String imgsUrl;
        private Object newsFbr;
        private Object newsGjz;
        private String newsWzms;
        private Object pageNum;
        private Object pageSize;

        /**
         * Four int counters that their setters store without checks; each reads as 0 on a fresh
         * entry.
         */
        private int newsTranspond;
        private int newsGiveLike;
        private int newsPv;
        private int likeType;

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getNewsPv() {
            return newsPv;
        }

        public int getNewsGiveLike() {
            return newsGiveLike;
        }

        public void setNewsGiveLike(int newsGiveLike) {
            this.newsGiveLike = newsGiveLike;
        }

        public void setNewsPv(int newsPv) {
            this.newsPv = newsPv;
        }

        public int getNewsTranspond() {
            return newsTranspond;
        }

        public void setNewsTranspond(int newsTranspond) {
            this.newsTranspond = newsTranspond;
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsName() {
            return newsName;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public long getNewsPublishTime() {
            return newsPublishTime;
        }

        public void setNewsPublishTime(long newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public long getNewsUpdatetime() {
            return newsUpdatetime;
        }

        public void setNewsUpdatetime(long newsUpdatetime) {
            this.newsUpdatetime = newsUpdatetime;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsAuthor() {
            return newsAuthor;
        }

        public void setNewsAuthor(String newsAuthor) {
            this.newsAuthor = newsAuthor;
        }

        public long getNewsCreatedate() {
            return newsCreatedate;
        }

        public void setNewsCreatedate(long newsCreatedate) {
            this.newsCreatedate = newsCreatedate;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getImgsUrl() {
            return imgsUrl;
        }

        public void setImgsUrl(String imgsUrl) {
            this.imgsUrl = imgsUrl;
        }

        public Object getNewsFbr() {
            return newsFbr;
        }

        public void setNewsFbr(Object newsFbr) {
            this.newsFbr = newsFbr;
        }

        public Object getNewsGjz() {
            return newsGjz;
        }

        public void setNewsGjz(Object newsGjz) {
            this.newsGjz = newsGjz;
        }

        public String getNewsWzms() {
            return newsWzms;
        }

        public void setNewsWzms(String newsWzms) {
            this.newsWzms = newsWzms;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public String toString() {
            // Quotes newsId, newsName, newsContent, newsAuthor and newsUrl, but prints imgsUrl and
            // newsWzms bare although they are Strings as well. newsContent is printed in full, so
            // the output grows with its length.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", newsId='" + newsId + '\'' +
                    ", newsName='" + newsName + '\'' +
                    ", newsPublishTime=" + newsPublishTime +
                    ", newsUpdatetime=" + newsUpdatetime +
                    ", newsContent='" + newsContent + '\'' +
                    ", newsAuthor='" + newsAuthor + '\'' +
                    ", newsCreatedate=" + newsCreatedate +
                    ", newsType=" + newsType +
                    ", newsUrl='" + newsUrl + '\'' +
                    ", imgsUrl=" + imgsUrl +
                    ", newsFbr=" + newsFbr +
                    ", newsGjz=" + newsGjz +
                    ", newsWzms=" + newsWzms +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", newsTranspond=" + newsTranspond +
                    ", newsGiveLike=" + newsGiveLike +
                    ", newsPv=" + newsPv +
                    ", likeType=" + likeType +
                    '}';
        }
    }
}
