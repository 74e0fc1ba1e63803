/*
 * Models a paged list of people entries on top of Base, adding row, page and total counters held
 * as Object and a list of nested DataBean rows. Each row carries name, id, phone, URL and
 * order-number strings, an Object field, an int and a boolean check flag, all plain mutable
 * fields. toString covers only the fields declared here, not anything inherited from Base, and
 * prints the list through each row's own toString.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class SelectFwPeopleEntity extends Base{

    /**
     * row, page and total are Object rather than int, so they are null when unset and keep
     * whatever type is assigned; code reading them has to check and cast.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until setData is called; getData returns this same list, so changes made through it
     * affect this entity.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "SelectFwPeopleEntity{" +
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
     * Static nested row type with the same simple name as SelectExaminationBean.DataBean, so
     * qualified names are needed where both appear.
     */
    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "dwellerHeathUrl='" + dwellerHeathUrl + '\'' +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", goodfriendDwellerAs=" + goodfriendDwellerAs +
                    ", srysWzddbysjlOrdernumber='" + srysWzddbysjlOrdernumber + '\'' +
                    ", dwellerPhone='" + dwellerPhone + '\'' +
                    ", optional=" + optional +
                    ", check=" + check +
                    '}';
        }

        private String dwellerHeathUrl;
        private String dwellerName;
        private String dwellerId;
        /**
         * Object field that toString prints without quotes, so null shows as null and other values
         * through their own toString.
         */
        private Object goodfriendDwellerAs;
        private String srysWzddbysjlOrdernumber;
        private String dwellerPhone;
        /**
         * optional is an int and reads 0 when never set.
         */
        private int optional;
        /**
         * check defaults to false for each new row; setCheck changes only this row's flag and no
         * other field.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(String dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public Object getGoodfriendDwellerAs() {
            return goodfriendDwellerAs;
        }

        public void setGoodfriendDwellerAs(Object goodfriendDwellerAs) {
            this.goodfriendDwellerAs = goodfriendDwellerAs;
        }

        public String getSrysWzddbysjlOrdernumber() {
            return srysWzddbysjlOrdernumber;
        }

        public void setSrysWzddbysjlOrdernumber(String srysWzddbysjlOrdernumber) {
            this.srysWzddbysjlOrdernumber = srysWzddbysjlOrdernumber;
        }

        public String getDwellerPhone() {
            return dwellerPhone;
        }

        public void setDwellerPhone(String dwellerPhone) {
            this.dwellerPhone = dwellerPhone;
        }

        public int getOptional() {
            return optional;
        }

        /**
         * Last setter; it stores the int as given with no range check.
         */
        public void setOptional(int optional) {
            this.optional = optional;
        }
    }
}
