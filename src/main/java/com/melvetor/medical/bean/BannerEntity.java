/*
 * Same JSON shape as BannerBean, with paged fields plus a list of DataBean items, and toString
 * added at both levels for readable logs. The outer toString prints the list through List's own
 * toString, which calls each item's toString, so one call renders the whole page.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class BannerEntity extends  Base{

    /**
     * Primitive ints keep 0 when the JSON omits the key or sends null, since Gson does not assign
     * null to primitives.
     */
    private int row;
    private int page;
    private int total;
    /**
     * Null rather than empty when the key is missing; toString then prints data=null.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Worked output with two items: BannerEntity{row=10, page=1, total=2, data=[DataBean{...},
        // DataBean{...}]}. Only the four fields declared here appear; nothing inherited from Base
        // is printed.
        return "BannerEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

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
     * Static nested, so Gson can build it without an enclosing BannerEntity instance.
     */
    public static class DataBean {

        /**
         * Object-typed fields take whatever Java type Gson maps the JSON value to. For example, a
         * JSON 5 becomes a Double 5.0, and a JSON string stays a String.
         */
        private Object timeStamp;
        private String advertisingId;
        private String advertisingTitle;
        private String advertisingDescribe;
        private String advertisingImgsUrl;
        private String advertisingUrl;
        /**
         * Only whole numbers fit these int keys; a fractional or non-numeric value makes Gson
         * throw while parsing.
         */
        private int advertisingPrice;
        private int advertisingCheckNumber;
        private String updateDatetime;
        private String creationDatetime;
        private Object row;
        private Object page;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the others are not. So a null
            // advertisingId prints as advertisingId='null', while a null row prints as row=null,
            // and a Double page of 2.0 prints as page=2.0.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", advertisingId='" + advertisingId + '\'' +
                    ", advertisingTitle='" + advertisingTitle + '\'' +
                    ", advertisingDescribe='" + advertisingDescribe + '\'' +
                    ", advertisingImgsUrl='" + advertisingImgsUrl + '\'' +
                    ", advertisingUrl='" + advertisingUrl + '\'' +
                    ", advertisingPrice=" + advertisingPrice +
                    ", advertisingCheckNumber=" + advertisingCheckNumber +
                    ", updateDatetime='" + updateDatetime + '\'' +
                    ", creationDatetime='" + creationDatetime + '\'' +
                    ", row=" + row +
                    ", page=" + page +
                    '}';
        }

        /**
         * Accessors read and write the fields with no checks; Gson bypasses them and sets the
         * fields directly.
         */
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
