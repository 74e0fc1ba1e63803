/*
 * Holds one response whose nested DataBean carries dweller fields such as id, name, sex, id card,
 * phone, marriage and age, wrapped with row, page and total values typed as Object. All state
 * lives in plain fields reached through getters and setters, with no validation. toString on the
 * envelope embeds the nested record's own text.
 */
package com.melvetor.medical.bean;

public class MyInfoEntity extends Base{

    /**
     * Null until setData runs; toString then prints data=null.
     */
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    /**
     * Concatenates the fields, so the nested record appears through its own toString. For example,
     * with nothing set the result is MyInfoEntity{data=null, row=null, page=null, total=null}.
     */
    @Override
    public String toString() {
        return "MyInfoEntity{" +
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

        private String dwellerId;
        private String dwellerName;
        /**
         * An int that defaults to 0. The class limits neither it nor dwellerMarriage to any range,
         * so any int is kept.
         */
        private int dwellerSex;
        /**
         * Typed Object, so any value type can be stored; toString prints it without quotes.
         */
        private Object dwellerHeathUrl;
        /**
         * The id card and phone are Strings, so leading zeros and separator characters are kept
         * exactly as set.
         */
        private String dwellerIdcard;
        private String dwellerPhone;
        private int dwellerMarriage;
        /**
         * A stored value; nothing here computes it from any other field.
         */
        private int dwellerAge;

        /**
         * Quotes the String fields but not the int or Object ones. For example, dwellerName Li
         * with dwellerAge 30 and all else unset gives DataBean{dwellerId='null', dwellerName='Li',
         * dwellerSex=0, dwellerHeathUrl=null, ..., dwellerAge=30}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "dwellerId='" + dwellerId + '\'' +
                    ", dwellerName='" + dwellerName + '\'' +
                    ", dwellerSex=" + dwellerSex +
                    ", dwellerHeathUrl=" + dwellerHeathUrl +
                    ", dwellerIdcard='" + dwellerIdcard + '\'' +
                    ", dwellerPhone='" + dwellerPhone + '\'' +
                    ", dwellerMarriage=" + dwellerMarriage +
                    ", dwellerAge=" + dwellerAge +
                    '}';
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        public int getDwellerSex() {
            return dwellerSex;
        }

        public void setDwellerSex(int dwellerSex) {
            this.dwellerSex = dwellerSex;
        }

        public Object getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(Object dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getDwellerIdcard() {
            return dwellerIdcard;
        }

        public void setDwellerIdcard(String dwellerIdcard) {
            this.dwellerIdcard = dwellerIdcard;
        }

        public String getDwellerPhone() {
            return dwellerPhone;
        }

        public void setDwellerPhone(String dwellerPhone) {
            this.dwellerPhone = dwellerPhone;
        }

        public int getDwellerMarriage() {
            return dwellerMarriage;
        }

        public void setDwellerMarriage(int dwellerMarriage) {
            this.dwellerMarriage = dwellerMarriage;
        }

        public int getDwellerAge() {
            return dwellerAge;
        }

        /**
         * Any int is accepted, including negatives, and the value is not checked against any other
         * field.
         */
        public void setDwellerAge(int dwellerAge) {
            this.dwellerAge = dwellerAge;
        }
    }
}
