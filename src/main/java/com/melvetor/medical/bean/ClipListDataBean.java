/*
 * Holds one page of case records: row, page and total counts plus a list of DataBean entries. Each
 * entry has a case id, several text fields, a picture string, a dweller id, an int memo type and
 * two long times. Both classes are plain mutable holders whose setters store values as given and
 * whose getters return the stored references. Neither class implements Serializable, unlike
 * BuyEntity, so they can't be passed through Java object serialization as is.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class ClipListDataBean extends Base {

    /**
     * row, page and total are ints that read 0 until set, so a missing value looks the same as a
     * real zero.
     */
    private int row;
    private int page;
    private int total;
    /**
     * Null until setData is called. getData returns this same list, not a copy, so changes made
     * through it affect this object.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Concatenates the counts and the list. A null list prints "null"; otherwise the list's
        // own toString prints each DataBean in turn.
        return "ClipListDataBean{" +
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
     * Static nested, so an entry can be created without an enclosing ClipListDataBean.
     */
    public static class DataBean {

        /**
         * Typed Object, so it accepts any value, including null, which prints as "null".
         */
        private Object timeStamp;
        private String caseId;
        /**
         * The visit time is kept as a String, unlike the long create and update times, so it
         * prints exactly as stored and can't be compared numerically without parsing.
         */
        private String caseSeekmedicalTime;
        private String caseSeekmedicalHosp;
        private String caseSeekmedicalOffice;
        private String caseSeekmedicalDiag;
        private String casePicture;
        /**
         * Create and update times are longs that default to 0 and print as raw numbers, with no
         * date formatting.
         */
        private long caseCreatedate;
        private long caseUpdatetime;
        private String caseDwellerId;
        /**
         * An int code that reads 0 when never set, the same as a stored code 0.
         */
        private int caseMemotype;
        /**
         * pageNum and pageSize are Object-typed and stay null until set.
         */
        private Object pageNum;
        private Object pageSize;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null String prints as 'null', the
            // same output as the text null; longs and ints print as plain digits.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", caseId='" + caseId + '\'' +
                    ", caseSeekmedicalTime='" + caseSeekmedicalTime + '\'' +
                    ", caseSeekmedicalHosp='" + caseSeekmedicalHosp + '\'' +
                    ", caseSeekmedicalOffice='" + caseSeekmedicalOffice + '\'' +
                    ", caseSeekmedicalDiag='" + caseSeekmedicalDiag + '\'' +
                    ", casePicture='" + casePicture + '\'' +
                    ", caseCreatedate=" + caseCreatedate +
                    ", caseUpdatetime=" + caseUpdatetime +
                    ", caseDwellerId='" + caseDwellerId + '\'' +
                    ", caseMemotype=" + caseMemotype +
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

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseSeekmedicalTime() {
            return caseSeekmedicalTime;
        }

        public void setCaseSeekmedicalTime(String caseSeekmedicalTime) {
            this.caseSeekmedicalTime = caseSeekmedicalTime;
        }

        public String getCaseSeekmedicalHosp() {
            return caseSeekmedicalHosp;
        }

        public void setCaseSeekmedicalHosp(String caseSeekmedicalHosp) {
            this.caseSeekmedicalHosp = caseSeekmedicalHosp;
        }

        public String getCaseSeekmedicalOffice() {
            return caseSeekmedicalOffice;
        }

        public void setCaseSeekmedicalOffice(String caseSeekmedicalOffice) {
            this.caseSeekmedicalOffice = caseSeekmedicalOffice;
        }

        public String getCaseSeekmedicalDiag() {
            return caseSeekmedicalDiag;
        }

        public void setCaseSeekmedicalDiag(String caseSeekmedicalDiag) {
            this.caseSeekmedicalDiag = caseSeekmedicalDiag;
        }

        public String getCasePicture() {
            return casePicture;
        }

        public void setCasePicture(String casePicture) {
            this.casePicture = casePicture;
        }

        public long getCaseCreatedate() {
            return caseCreatedate;
        }

        public void setCaseCreatedate(long caseCreatedate) {
            this.caseCreatedate = caseCreatedate;
        }

        public long getCaseUpdatetime() {
            return caseUpdatetime;
        }

        public void setCaseUpdatetime(long caseUpdatetime) {
            this.caseUpdatetime = caseUpdatetime;
        }

        public String getCaseDwellerId() {
            return caseDwellerId;
        }

        public void setCaseDwellerId(String caseDwellerId) {
            this.caseDwellerId = caseDwellerId;
        }

        public int getCaseMemotype() {
            return caseMemotype;
        }

        public void setCaseMemotype(int caseMemotype) {
            this.caseMemotype = caseMemotype;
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
