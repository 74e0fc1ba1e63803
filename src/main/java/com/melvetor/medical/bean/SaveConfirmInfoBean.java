/*
 * Holds a response made of a nested DataBean payload and three Object-typed fields, each behind a
 * getter and setter, plus toString methods on both classes that render their fields as text.
 */
package com.melvetor.medical.bean;

public class SaveConfirmInfoBean extends Base {

    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Builds the text from these four fields only and does not call super.toString(), so
        // nothing inherited from Base appears; a null data prints as data=null, otherwise
        // DataBean's own toString is inserted.
        return "SaveConfirmInfoBean{" +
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
     * Static nested, so it can be created without an enclosing SaveConfirmInfoBean instance; money
     * is a double that defaults to 0.0.
     */
    public static class DataBean {

        private double money;
        private String ddh;
        private String url;

        @Override
        public String toString() {
            // Quotes ddh and url but not money: money 12.5, ddh "A1" and url null give
            // DataBean{money=12.5, ddh='A1', url='null'}.
            return "DataBean{" +
                    "money=" + money +
                    ", ddh='" + ddh + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getDdh() {
            return ddh;
        }

        public void setDdh(String ddh) {
            this.ddh = ddh;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
