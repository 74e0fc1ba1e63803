/*
 * Holds one page of rows. The outer class extends Base and adds row, page and total as untyped
 * values plus a list of DataBean entries, and the nested DataBean carries the per-row fields with
 * plain accessors. Nothing computes or checks the paging values against the list, so total need
 * not match data.size(). toString on both classes concatenates every field, so a whole page prints
 * in one call because the list's own toString calls DataBean.toString for each entry.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class TjAndGhEntity extends Base {

    private Object row;
    private Object page;
    private Object total;
    /**
     * Stored and returned by reference: setData keeps the caller's list and getData hands out that
     * same list, so edits through either side show up in this object. It is null until set.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Object fields print without quotes, so a null total appears as total=null, and a null
        // data list prints the same way.
        return "TjAndGhEntity{" +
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

    public static class DataBean {

        private String orderId;
        private String office;
        private String officeDoctor;
        private String orgName;
        private String jzrq;
        private String registrationYysd;
        private String note;
        private int type;
        private String dwellerId;
        /**
         * DataBean carries its own int paging fields, separate from the outer page and row, and
         * they default to 0 when unset.
         */
        private int pageNum;
        private int pageSize;
        private String registrationisZjPu;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null orderId prints as
            // orderId='null' while an empty one prints as orderId=''. Int fields print bare, for
            // example type=0.
            return "DataBean{" +
                    "orderId='" + orderId + '\'' +
                    ", office='" + office + '\'' +
                    ", officeDoctor='" + officeDoctor + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", jzrq='" + jzrq + '\'' +
                    ", registrationYysd='" + registrationYysd + '\'' +
                    ", note='" + note + '\'' +
                    ", type=" + type +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", registrationisZjPu='" + registrationisZjPu + '\'' +
                    '}';
        }

        /**
         * This accessor pair comes first but otherwise behaves like the others, with no trimming
         * or validation.
         */
        public String getRegistrationisZjPu() {
            return registrationisZjPu;
        }

        public void setRegistrationisZjPu(String registrationisZjPu) {
            this.registrationisZjPu = registrationisZjPu;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getOfficeDoctor() {
            return officeDoctor;
        }

        public void setOfficeDoctor(String officeDoctor) {
            this.officeDoctor = officeDoctor;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public String getRegistrationYysd() {
            return registrationYysd;
        }

        public void setRegistrationYysd(String registrationYysd) {
            this.registrationYysd = registrationYysd;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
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
    }
}
