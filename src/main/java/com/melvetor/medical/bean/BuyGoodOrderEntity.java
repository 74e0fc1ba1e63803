/*
 * Holds a single order result: one DataBean with a double money amount and two strings, beside
 * row, page and total fields typed Object that stay null unless set. Neither class implements
 * Serializable, so unlike BuyEntity and BuyOrderEntity they can't be passed through Java object
 * serialization as is.
 */
package com.melvetor.medical.bean;

public class BuyGoodOrderEntity extends Base {

    /**
     * Null until setData is called; reading money, ddh or url through getData() then fails with
     * NullPointerException.
     */
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "BuyGoodOrderEntity{" +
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
         * Reads 0.0 until set and prints through Double.toString in toString.
         */
        private double money;
        private String ddh;
        private String url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "money=" + money +
                    ", ddh='" + ddh + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(int money) {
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
