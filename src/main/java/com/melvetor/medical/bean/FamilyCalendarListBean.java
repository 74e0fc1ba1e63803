/*
 * Holds a list response in plain fields: a status code, a message, an ok flag, three untyped
 * paging values and a list of nested DataBean entries whose fields are all Strings. Values go in
 * through the setters and come out through the getters or toString, with no checks or conversions
 * in between. Unlike the beans beside it, this class declares status, msg and ok itself instead of
 * extending another class.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class FamilyCalendarListBean {

    /**
     * This is a primitive, so it reads 0 until setStatus is called, and an unset status cannot be
     * told apart from a real 0.
     */
    private int status;
    private String msg;
    /**
     * Typed as Object, so the value is kept exactly as the setter received it; callers must check
     * its runtime type before casting, and toString prints it through its own toString or as null.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * This is a primitive, so it reads false until setOk(true) is called.
     */
    private boolean ok;
    /**
     * Stays null until setData runs; the reference is stored and returned without copying, so
     * changes made through getData show up in this bean.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print as the word null. For standard
        // List implementations the data list prints by calling DataBean.toString on each entry.
        return "FamilyCalendarListBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", ok=" + ok +
                ", data=" + data +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one entry with eight String fields, including the ones named for dates and times, so
     * no parsing happens here.
     */
    public static class DataBean {

        private String scheduleId;
        private String scheduleDwellerId;
        private String scheduleBt;
        private String scheduleText;
        private String scheduleRcdate;
        private String scheduleTime;
        private String goodfriendDwellerAs;
        private String goodfriendDwellerName;


        @Override
        public String toString() {
            return "DataBean{" +
                    "scheduleId='" + scheduleId + '\'' +
                    ", scheduleDwellerId='" + scheduleDwellerId + '\'' +
                    ", scheduleBt='" + scheduleBt + '\'' +
                    ", scheduleText='" + scheduleText + '\'' +
                    ", scheduleRcdate='" + scheduleRcdate + '\'' +
                    ", scheduleTime='" + scheduleTime + '\'' +
                    ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                    ", goodfriendDwellerName='" + goodfriendDwellerName + '\'' +
                    '}';
        }

        public String getGoodfriendDwellerName() {
            return goodfriendDwellerName;
        }

        /**
         * Unlike the other setters in this class, this one returns this, so calls can be chained,
         * as in new DataBean().setGoodfriendDwellerName(n).getGoodfriendDwellerName(), which
         * yields n.
         */
        public DataBean setGoodfriendDwellerName(String goodfriendDwellerName) {
            this.goodfriendDwellerName = goodfriendDwellerName;
            return this;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getScheduleDwellerId() {
            return scheduleDwellerId;
        }

        public void setScheduleDwellerId(String scheduleDwellerId) {
            this.scheduleDwellerId = scheduleDwellerId;
        }

        public String getScheduleBt() {
            return scheduleBt;
        }

        public void setScheduleBt(String scheduleBt) {
            this.scheduleBt = scheduleBt;
        }

        public String getScheduleText() {
            return scheduleText;
        }

        public void setScheduleText(String scheduleText) {
            this.scheduleText = scheduleText;
        }

        public String getScheduleRcdate() {
            return scheduleRcdate;
        }

        public void setScheduleRcdate(String scheduleRcdate) {
            this.scheduleRcdate = scheduleRcdate;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public String getGoodfriendDwellerAs() {
            return goodfriendDwellerAs;
        }

        public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
            this.goodfriendDwellerAs = goodfriendDwellerAs;
        }
    }
}
