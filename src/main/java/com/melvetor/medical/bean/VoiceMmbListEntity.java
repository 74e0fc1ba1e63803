/*
 * Holds a list of records under a wrapper that extends Base, with row, page and total on the outer
 * class and data as a List of nested DataBean records. Each setter stores its argument as given
 * and each getter returns it, with no checks, so nulls and empty lists pass through unchanged. The
 * outer toString prints data through the list's own toString, which calls DataBean.toString on
 * each element.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class VoiceMmbListEntity extends Base{

    private Object row;
    private Object page;
    private Object total;
    /**
     * Stays null until setData runs. An empty list and a null list are distinct, and code that
     * iterates getData must handle both.
     */
    private List<DataBean> data;

    /**
     * Prints only the fields declared here, not anything from Base. With the standard list
     * classes, two records print as data=[DataBean{...}, DataBean{...}] and an empty list prints
     * as data=[].
     */
    @Override
    public String toString() {
        return "VoiceMmbListEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object, so adding to that list afterwards changes what getData
     * returns.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private Object timeStamp;
        private String walletrecordId;
        private String walletrecordDwellerId;
        /**
         * walletrecordAmount is an int, so it holds whole numbers only and wraps around past
         * 2147483647.
         */
        private int walletrecordAmount;
        private String walletrecordTitle;
        /**
         * walletrecordIsinvoice is an int, not a boolean; it defaults to 0 and any int value is
         * accepted.
         */
        private int walletrecordIsinvoice;
        private String walletrecordCreatedate;
        private String walletrecordUpdatetime;
        private Object ids;
        private Object pageNum;
        private Object pageSize;

        /**
         * Lists every record field in declaration order. Strings, including both dates, appear in
         * single quotes, so a null walletrecordTitle shows as walletrecordTitle='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", walletrecordId='" + walletrecordId + '\'' +
                    ", walletrecordDwellerId='" + walletrecordDwellerId + '\'' +
                    ", walletrecordAmount=" + walletrecordAmount +
                    ", walletrecordTitle='" + walletrecordTitle + '\'' +
                    ", walletrecordIsinvoice=" + walletrecordIsinvoice +
                    ", walletrecordCreatedate='" + walletrecordCreatedate + '\'' +
                    ", walletrecordUpdatetime='" + walletrecordUpdatetime + '\'' +
                    ", ids=" + ids +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getWalletrecordId() {
            return walletrecordId;
        }

        public void setWalletrecordId(String walletrecordId) {
            this.walletrecordId = walletrecordId;
        }

        public String getWalletrecordDwellerId() {
            return walletrecordDwellerId;
        }

        public void setWalletrecordDwellerId(String walletrecordDwellerId) {
            this.walletrecordDwellerId = walletrecordDwellerId;
        }

        public int getWalletrecordAmount() {
            return walletrecordAmount;
        }

        public void setWalletrecordAmount(int walletrecordAmount) {
            this.walletrecordAmount = walletrecordAmount;
        }

        public String getWalletrecordTitle() {
            return walletrecordTitle;
        }

        public void setWalletrecordTitle(String walletrecordTitle) {
            this.walletrecordTitle = walletrecordTitle;
        }

        public int getWalletrecordIsinvoice() {
            return walletrecordIsinvoice;
        }

        public void setWalletrecordIsinvoice(int walletrecordIsinvoice) {
            this.walletrecordIsinvoice = walletrecordIsinvoice;
        }

        public String getWalletrecordCreatedate() {
            return walletrecordCreatedate;
        }

        public void setWalletrecordCreatedate(String walletrecordCreatedate) {
            this.walletrecordCreatedate = walletrecordCreatedate;
        }

        public String getWalletrecordUpdatetime() {
            return walletrecordUpdatetime;
        }

        public void setWalletrecordUpdatetime(String walletrecordUpdatetime) {
            this.walletrecordUpdatetime = walletrecordUpdatetime;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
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
    }
}
