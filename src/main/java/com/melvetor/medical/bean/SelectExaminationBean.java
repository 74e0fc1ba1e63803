/*
 * Models a paged list response for examination entries, with status, message, paging counters, an
 * ok flag and a list of nested DataBean rows. Both levels are plain mutable state reached through
 * getter and setter pairs. The outer toString prints the list, and the list prints each row
 * through DataBean.toString. Primitive fields default to 0 or false when never set, so an unset
 * status reads the same as a status of 0.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class SelectExaminationBean {

    /**
     * status, row, page and total are int and cannot be null, unlike DataBean.row and
     * DataBean.page, which are Object and may be null.
     */
    private int status;
    private String msg;
    private int row;
    private int page;
    private int total;
    /**
     * ok defaults to false, so a freshly built bean reads as not ok until setOk(true) is called.
     */
    private boolean ok;
    /**
     * Null until setData is called; getData hands back this same list, so adding or removing
     * through it changes the bean's contents.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // String concatenation prints null as the text null; msg is wrapped in single quotes and
        // the numbers are not, so status 1, msg x and an empty ArrayList print as
        // SelectExaminationBean{status=1, msg='x', row=0, page=0, total=0, ok=false, data=[]}.
        return "SelectExaminationBean{" +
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

    /**
     * The boolean getter uses the is prefix, so JavaBeans naming sees a property called ok.
     */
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
     * A static nested class, so rows can be created without an outer instance; it shares its
     * simple name with SelectFwPeopleEntity.DataBean, so code that uses both needs qualified
     * names.
     */
    public static class DataBean {

        @Override
        public String toString() {
            // String fields are quoted, while timeStamp, the two long dates, row and page print
            // bare; an unset long prints 0 and an unset Object prints null.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", medicalId='" + medicalId + '\'' +
                    ", medicalStartDate='" + medicalStartDate + '\'' +
                    ", medicalEndDate='" + medicalEndDate + '\'' +
                    ", medicalHealthMealName='" + medicalHealthMealName + '\'' +
                    ", medicalHealthMealId='" + medicalHealthMealId + '\'' +
                    ", medicalHealthMealDate='" + medicalHealthMealDate + '\'' +
                    ", medicalHealthMealPrice='" + medicalHealthMealPrice + '\'' +
                    ", medicalSurplusNumber='" + medicalSurplusNumber + '\'' +
                    ", medicalCountNumber='" + medicalCountNumber + '\'' +
                    ", medicalCreatedate=" + medicalCreatedate +
                    ", medicalUpdatetime=" + medicalUpdatetime +
                    ", row=" + row +
                    ", page=" + page +
                    '}';
        }

        /**
         * Typed as Object, so any assigned value is stored without conversion and shown through
         * its own toString.
         */
        private Object timeStamp;
        private String medicalId;
        private String medicalStartDate;
        private String medicalEndDate;
        private String medicalHealthMealName;
        private String medicalHealthMealId;
        private String medicalHealthMealDate;
        /**
         * Price, surplus and count values are Strings, so arithmetic or numeric comparison needs
         * them parsed first; text such as 12.50 is kept exactly.
         */
        private String medicalHealthMealPrice;
        private String medicalSurplusNumber;
        private String medicalCountNumber;
        /**
         * The long date fields default to 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private long medicalCreatedate;
        private long medicalUpdatetime;
        /**
         * row and page are Object here but int on the outer bean, so a row can hold null or any
         * type where the outer bean holds a number.
         */
        private Object row;
        private Object page;

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getMedicalId() {
            return medicalId;
        }

        public void setMedicalId(String medicalId) {
            this.medicalId = medicalId;
        }

        public String getMedicalStartDate() {
            return medicalStartDate;
        }

        public void setMedicalStartDate(String medicalStartDate) {
            this.medicalStartDate = medicalStartDate;
        }

        public String getMedicalEndDate() {
            return medicalEndDate;
        }

        public void setMedicalEndDate(String medicalEndDate) {
            this.medicalEndDate = medicalEndDate;
        }

        public String getMedicalHealthMealName() {
            return medicalHealthMealName;
        }

        public void setMedicalHealthMealName(String medicalHealthMealName) {
            this.medicalHealthMealName = medicalHealthMealName;
        }

        public String getMedicalHealthMealId() {
            return medicalHealthMealId;
        }

        public void setMedicalHealthMealId(String medicalHealthMealId) {
            this.medicalHealthMealId = medicalHealthMealId;
        }

        public String getMedicalHealthMealDate() {
            return medicalHealthMealDate;
        }

        public void setMedicalHealthMealDate(String medicalHealthMealDate) {
            this.medicalHealthMealDate = medicalHealthMealDate;
        }

        public String getMedicalHealthMealPrice() {
            return medicalHealthMealPrice;
        }

        public void setMedicalHealthMealPrice(String medicalHealthMealPrice) {
            this.medicalHealthMealPrice = medicalHealthMealPrice;
        }

        public String getMedicalSurplusNumber() {
            return medicalSurplusNumber;
        }

        public void setMedicalSurplusNumber(String medicalSurplusNumber) {
            this.medicalSurplusNumber = medicalSurplusNumber;
        }

        public String getMedicalCountNumber() {
            return medicalCountNumber;
        }

        public void setMedicalCountNumber(String medicalCountNumber) {
            this.medicalCountNumber = medicalCountNumber;
        }

        public long getMedicalCreatedate() {
            return medicalCreatedate;
        }

        public void setMedicalCreatedate(long medicalCreatedate) {
            this.medicalCreatedate = medicalCreatedate;
        }

        public long getMedicalUpdatetime() {
            return medicalUpdatetime;
        }

        public void setMedicalUpdatetime(long medicalUpdatetime) {
            this.medicalUpdatetime = medicalUpdatetime;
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
            // Last setter; like the others it stores the value with no checks.
            this.page = page;
        }
    }
}
