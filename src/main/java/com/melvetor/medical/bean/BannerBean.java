/*
 * Paged response model: row, page and total come from the top level of the JSON, and data holds a
 * list of DataBean items, alongside whatever Base declares. Gson fills the fields directly by
 * name, so the accessors serve app code only.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class BannerBean extends Base{

    /**
     * These ints stay 0 when the key is absent or null in the JSON, because Gson does not assign
     * null to primitives. A missing total therefore reads the same as a total of 0.
     */
    private int row;
    private int page;
    private int total;
    /**
     * Null when the JSON has no data key; an empty JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create instances without an enclosing BannerBean.
     */
    public static class DataBean {

        /**
         * timeStamp, row and page are typed Object, so Gson picks the Java type from the JSON
         * value. A number becomes a Double (for example, 2 reads back as 2.0), a string stays a
         * String, an object becomes a map and an array becomes a list.
         */
        private Object timeStamp;
        private String advertisingId;
        private String advertisingTitle;
        private String advertisingDescribe;
        private String advertisingImgsUrl;
        private String advertisingUrl;
        /**
         * int fields accept integral JSON numbers and numeric strings such as "3". A fraction such
         * as 1.5, or non-numeric text, makes parsing throw.
         */
        private int advertisingPrice;
        private int advertisingCheckNumber;
        private String updateDatetime;
        private String creationDatetime;
        /**
         * The top-level row and page are ints, but these nested keys with the same names are
         * Object, so the two levels can differ in type.
         */
        private Object row;
        private Object page;

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getAdvertisingId() {
            return advertisingId;
        }

        public void setAdvertisingId(String advertisingId) {
            this.advertisingId = advertisingId;
        }

        public String getAdvertisingTitle() {
            return advertisingTitle;
        }

        public void setAdvertisingTitle(String advertisingTitle) {
            this.advertisingTitle = advertisingTitle;
        }

        public String getAdvertisingDescribe() {
            return advertisingDescribe;
        }

        public void setAdvertisingDescribe(String advertisingDescribe) {
            this.advertisingDescribe = advertisingDescribe;
        }

        public String getAdvertisingImgsUrl() {
            return advertisingImgsUrl;
        }

        public void setAdvertisingImgsUrl(String advertisingImgsUrl) {
            this.advertisingImgsUrl = advertisingImgsUrl;
        }

        public String getAdvertisingUrl() {
            return advertisingUrl;
        }

        public void setAdvertisingUrl(String advertisingUrl) {
            this.advertisingUrl = advertisingUrl;
        }

        public int getAdvertisingPrice() {
            return advertisingPrice;
        }

        public void setAdvertisingPrice(int advertisingPrice) {
            this.advertisingPrice = advertisingPrice;
        }

        public int getAdvertisingCheckNumber() {
            return advertisingCheckNumber;
        }

        public void setAdvertisingCheckNumber(int advertisingCheckNumber) {
            this.advertisingCheckNumber = advertisingCheckNumber;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public String getCreationDatetime() {
            return creationDatetime;
        }

        public void setCreationDatetime(String creationDatetime) {
            this.creationDatetime = creationDatetime;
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
    }
}
