/*
 * Holds a result whose data is one DataBean of seven string fields, beside untyped row, page and
 * total values; each method only reads or writes a field or builds a toString from them.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * Its DataBean is Serializable too, so a populated data object can be serialized along with this
 * one.
 */
public class OnlineConsultationBean extends Base implements Serializable {
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "OnlineConsultationBean{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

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
     * All seven fields are String, including money, so no numeric parsing or rounding happens
     * here: a value set as "12.50" is returned and printed exactly as "12.50".
     */
    public static class DataBean implements Serializable {

        @Override
        public String toString() {
            // Wraps each field in single quotes, so a null field prints as 'null' and an empty one
            // as ''.
            return "DataBean{" +
                    "doctorName='" + doctorName + '\'' +
                    ", money='" + money + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", onlinezxId='" + onlinezxId + '\'' +
                    ", doctorSjh='" + doctorSjh + '\'' +
                    ", doctorTx='" + doctorTx + '\'' +
                    ", bqym='" + bqym + '\'' +
                    '}';
        }

        private String doctorName;
        private String money;

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getOnlinezxId() {
            return onlinezxId;
        }

        public void setOnlinezxId(String onlinezxId) {
            this.onlinezxId = onlinezxId;
        }

        public String getDoctorSjh() {
            return doctorSjh;
        }

        public void setDoctorSjh(String doctorSjh) {
            this.doctorSjh = doctorSjh;
        }

        public String getDoctorTx() {
            return doctorTx;
        }

        public void setDoctorTx(String doctorTx) {
            this.doctorTx = doctorTx;
        }

        public String getBqym() {
            return bqym;
        }

        public void setBqym(String bqym) {
            this.bqym = bqym;
        }

        /**
         * These five fields follow the accessors; their position does not matter since none has an
         * initializer.
         */
        private String doctorId;
        private String onlinezxId;
        private String doctorSjh;
        private String doctorTx;
        private String bqym;
    }
}
