/*
 * Wraps a small payment result: a DataBean holding money, ddh and url, plus untyped row, page and
 * total slots, all read and written through plain accessors with no checks.
 */
package com.melvetor.medical.bean;

public class ZxPayEntity extends Base {

    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "ZxPayEntity{" +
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

    public static class DataBean {

        /**
         * Stored as double, although its setter takes an int.
         */
        private double money;
        private String ddh;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Prints money and ddh only; url is left out of the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "money=" + money +
                    ", ddh='" + ddh + '\'' +
                    '}';
        }

        public double getMoney() {
            return money;
        }

        /**
         * The int argument is widened to double, so setMoney(12) makes getMoney return 12.0, and
         * no fractional amount can be set through this method.
         */
        public void setMoney(int money) {
            this.money = money;
        }

        public String getDdh() {
            return ddh;
        }

        public void setDdh(String ddh) {
            this.ddh = ddh;
        }
    }
}
