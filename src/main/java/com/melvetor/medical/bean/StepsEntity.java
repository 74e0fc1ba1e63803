/*
 * Carries one paged response of step records: StepsEntity keeps the paging values and a list of
 * DataBean entries, and each entry carries one record's fields. Both classes are plain data with
 * getters and setters and a toString for logging; toString on the outer object prints the list,
 * which in turn calls toString on every entry, so a single call renders the whole structure.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Extends Base, but toString prints only the four fields declared in this class and does not call
 * the superclass version.
 */
public class StepsEntity extends Base {

    /**
     * row, page and total are declared as Object, so they hold whatever value is set, including
     * null; callers needing numbers must check the runtime type before casting.
     */
    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null rather than throwing, so a
        // freshly created instance prints as StepsEntity{row=null, page=null, total=null,
        // data=null}.
        return "StepsEntity{" +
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class with no link back to its enclosing StepsEntity; its own pageNum and
     * pageSize are separate from the outer row and page and are never reconciled with them.
     */
    public static class DataBean {

        private String stepnumberId;
        private String stepnumberDwellerId;
        private String stepnumberCreatedate;
        private String stepnumberUpdatetime;
        /**
         * Primitive int, so an entry whose count was never set reads as 0, not null.
         */
        private int stepnumberNumber;
        private String stepnumberNote;
        private int pageNum;
        private int pageSize;
        private String dwellerName;
        private String dwellerHeathUrl;
        private String goodfriendDwellerAs;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numeric fields are not, so an entry
            // with only stepnumberNumber set to 1200 prints stepnumberId='null' but
            // stepnumberNumber=1200.
            return "DataBean{" +
                    "stepnumberId='" + stepnumberId + '\'' +
                    ", stepnumberDwellerId='" + stepnumberDwellerId + '\'' +
                    ", stepnumberCreatedate='" + stepnumberCreatedate + '\'' +
                    ", stepnumberUpdatetime='" + stepnumberUpdatetime + '\'' +
                    ", stepnumberNumber=" + stepnumberNumber +
                    ", stepnumberNote='" + stepnumberNote + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                    ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                    '}';
        }

        public String getStepnumberId() {
            return stepnumberId;
        }

        public void setStepnumberId(String stepnumberId) {
            this.stepnumberId = stepnumberId;
        }

        public String getStepnumberDwellerId() {
            return stepnumberDwellerId;
        }

        public void setStepnumberDwellerId(String stepnumberDwellerId) {
            this.stepnumberDwellerId = stepnumberDwellerId;
        }

        public String getStepnumberCreatedate() {
            return stepnumberCreatedate;
        }

        public void setStepnumberCreatedate(String stepnumberCreatedate) {
            this.stepnumberCreatedate = stepnumberCreatedate;
        }

        public String getStepnumberUpdatetime() {
            return stepnumberUpdatetime;
        }

        public void setStepnumberUpdatetime(String stepnumberUpdatetime) {
            this.stepnumberUpdatetime = stepnumberUpdatetime;
        }

        public int getStepnumberNumber() {
            return stepnumberNumber;
        }

        public void setStepnumberNumber(int stepnumberNumber) {
            this.stepnumberNumber = stepnumberNumber;
        }

        public String getStepnumberNote() {
            return stepnumberNote;
        }

        public void setStepnumberNote(String stepnumberNote) {
            this.stepnumberNote = stepnumberNote;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(String dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getGoodfriendDwellerAs() {
            return goodfriendDwellerAs;
        }

        public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
            this.goodfriendDwellerAs = goodfriendDwellerAs;
        }
    }
}
