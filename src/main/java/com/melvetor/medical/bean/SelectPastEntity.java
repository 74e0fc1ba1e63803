/*
 * Holds a result made of three untyped values (row, page, total) and a list of DataBean entries,
 * where each entry carries string identifiers and names, two long values and two untyped values.
 * State is only stored and read through the paired accessors, which do no checks or conversion, so
 * calls may come in any order and unset fields stay null or zero. Both toString methods build a
 * one-line dump, and the outer one prints each entry through the list's own toString.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class SelectPastEntity extends Base{

    /**
     * row, page and total are typed Object, so any value can be stored, and the getters return it
     * unchanged; callers must check or cast the type themselves.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * The list is stored and returned as the same reference, so a caller that adds to the list
     * from getData changes this object too; it stays null until setData is called.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so an entity with nothing set
        // prints as SelectPastEntity{row=null, page=null, total=null, data=null}.
        return "SelectPastEntity{" +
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
     * One entry of the data list; every field is written only through its setter, with no
     * validation.
     */
    public static class DataBean {

        private Object timeStamp;
        private String pastId;
        private String pastName;
        private String pastTime;
        private String pastType;
        private String personId;
        private String pastDwellerId;
        /**
         * pastCreatedate and pastUpdatetime are primitive long, so they read 0 when never set,
         * while the String and Object fields read null.
         */
        private long pastCreatedate;
        private long pastUpdatetime;
        private Object list;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while Object and long fields are not, so
            // an entry with pastId a1 and pastName unset prints pastId='a1', pastName='null'.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pastId='" + pastId + '\'' +
                    ", pastName='" + pastName + '\'' +
                    ", pastTime='" + pastTime + '\'' +
                    ", pastType='" + pastType + '\'' +
                    ", personId='" + personId + '\'' +
                    ", pastDwellerId='" + pastDwellerId + '\'' +
                    ", pastCreatedate=" + pastCreatedate +
                    ", pastUpdatetime=" + pastUpdatetime +
                    ", list=" + list +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPastId() {
            return pastId;
        }

        public void setPastId(String pastId) {
            this.pastId = pastId;
        }

        public String getPastName() {
            return pastName;
        }

        public void setPastName(String pastName) {
            this.pastName = pastName;
        }

        public String getPastTime() {
            return pastTime;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        public String getPastType() {
            return pastType;
        }

        public void setPastType(String pastType) {
            this.pastType = pastType;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPastDwellerId() {
            return pastDwellerId;
        }

        public void setPastDwellerId(String pastDwellerId) {
            this.pastDwellerId = pastDwellerId;
        }

        public long getPastCreatedate() {
            return pastCreatedate;
        }

        public void setPastCreatedate(long pastCreatedate) {
            this.pastCreatedate = pastCreatedate;
        }

        public long getPastUpdatetime() {
            return pastUpdatetime;
        }

        public void setPastUpdatetime(long pastUpdatetime) {
            this.pastUpdatetime = pastUpdatetime;
        }

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }
    }
}
