/*
 * Holds a sign-in calendar payload: row, page and total are untyped Object, and a DataBean carries
 * three int counters plus a list of SigninsBean items that each hold one day as a String. No
 * method computes or checks anything.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class CalendEntity extends Base {

    private DataBean data;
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

    public static class DataBean {

        /**
         * The counters read 0 when never set. Nothing ties count to the size of signins; count may
         * be 5 while the list holds 3.
         */
        private int signin;
        private int count;
        private int nlz;
        private List<SigninsBean> signins;

        public int getSignin() {
            return signin;
        }

        public void setSignin(int signin) {
            this.signin = signin;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getNlz() {
            return nlz;
        }

        public void setNlz(int nlz) {
            this.nlz = nlz;
        }

        /**
         * Returns the list itself, not a copy, or null if it was never set, so check for null
         * before iterating.
         */
        public List<SigninsBean> getSignins() {
            return signins;
        }

        public void setSignins(List<SigninsBean> signins) {
            this.signins = signins;
        }

        public static class SigninsBean {

            /**
             * The day is kept as a String in whatever format was stored.
             */
            private String signinDay;

            public String getSigninDay() {
                return signinDay;
            }

            public void setSigninDay(String signinDay) {
                this.signinDay = signinDay;
            }
        }
    }
}
