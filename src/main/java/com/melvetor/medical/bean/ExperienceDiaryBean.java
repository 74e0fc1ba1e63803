/*
 * Holds a page of diary entries. The outer bean keeps row, page and total as untyped Objects
 * beside a List of DataBean records, and each record plainly holds one entry's fields. Setters
 * assign and getters return values with no checks, conversion or copying. The outer toString
 * renders the list through each DataBean.toString. The nested DataBean does not implement
 * Serializable.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Paging values sit at the top level here, beside the list, while each DataBean also has its own
 * pageNum and pageSize slots.
 */
public class ExperienceDiaryBean extends Base {
    /**
     * row, page and total are Object, so a numeric total may arrive as any boxed type or as null;
     * cast it before doing arithmetic.
     */
    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        return "ExperienceDiaryBean{" +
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

    /**
     * Returns the list reference as stored, possibly null. An unset list gives null, which is not
     * the same as an empty page.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are seen here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One diary entry. It does not implement Serializable, so Java object serialization rejects it
     * with NotSerializableException.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // Prints String fields in single quotes and numeric and Object fields bare. timeStamp
            // comes first, matching its position among the declarations.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", energydiaryId='" + energydiaryId + '\'' +
                    ", energydiaryDwellerId='" + energydiaryDwellerId + '\'' +
                    ", energydiaryNlz='" + energydiaryNlz + '\'' +
                    ", energydiaryDate=" + energydiaryDate +
                    ", energydiaryType=" + energydiaryType +
                    ", energydiaryCreatedate=" + energydiaryCreatedate +
                    ", energydiaryUpdatetime=" + energydiaryUpdatetime +
                    ", energydiaryTitle='" + energydiaryTitle + '\'' +
                    ", energydiaryUnit=" + energydiaryUnit +
                    ", energydiaryJy='" + energydiaryJy + '\'' +
                    ", energydiaryShowtype=" + energydiaryShowtype +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        /**
         * Untyped, like the outer paging slots, and null until set.
         */
        private Object timeStamp;

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        private String energydiaryId;
        private String energydiaryDwellerId;
        private String energydiaryNlz;
        /**
         * Date and time fields are primitive longs, so unset ones read 0 rather than null.
         */
        private long energydiaryDate;
        /**
         * type, unit and showtype are ints with no range check. Any int is accepted, and 0 is the
         * value when unset.
         */
        private int energydiaryType;
        private long energydiaryCreatedate;
        private long energydiaryUpdatetime;
        private String energydiaryTitle;
        private int energydiaryUnit;
        private String energydiaryJy;
        private int energydiaryShowtype;
        /**
         * pageNum and pageSize are Object and default to null, independent of the outer row and
         * page.
         */
        private Object pageNum;
        private Object pageSize;

        public String getEnergydiaryId() {
            return energydiaryId;
        }

        public void setEnergydiaryId(String energydiaryId) {
            this.energydiaryId = energydiaryId;
        }

        public String getEnergydiaryDwellerId() {
            return energydiaryDwellerId;
        }

        public void setEnergydiaryDwellerId(String energydiaryDwellerId) {
            this.energydiaryDwellerId = energydiaryDwellerId;
        }

        public String getEnergydiaryNlz() {
            return energydiaryNlz;
        }

        public void setEnergydiaryNlz(String energydiaryNlz) {
            this.energydiaryNlz = energydiaryNlz;
        }

        public long getEnergydiaryDate() {
            return energydiaryDate;
        }

        public void setEnergydiaryDate(long energydiaryDate) {
            this.energydiaryDate = energydiaryDate;
        }

        /**
         * Returns the int as set; its meaning is not interpreted anywhere in this class.
         */
        public int getEnergydiaryType() {
            return energydiaryType;
        }

        public void setEnergydiaryType(int energydiaryType) {
            this.energydiaryType = energydiaryType;
        }

        public long getEnergydiaryCreatedate() {
            return energydiaryCreatedate;
        }

        public void setEnergydiaryCreatedate(long energydiaryCreatedate) {
            this.energydiaryCreatedate = energydiaryCreatedate;
        }

        public long getEnergydiaryUpdatetime() {
            return energydiaryUpdatetime;
        }

        public void setEnergydiaryUpdatetime(long energydiaryUpdatetime) {
            this.energydiaryUpdatetime = energydiaryUpdatetime;
        }

        public String getEnergydiaryTitle() {
            return energydiaryTitle;
        }

        public void setEnergydiaryTitle(String energydiaryTitle) {
            this.energydiaryTitle = energydiaryTitle;
        }

        public int getEnergydiaryUnit() {
            return energydiaryUnit;
        }

        public void setEnergydiaryUnit(int energydiaryUnit) {
            this.energydiaryUnit = energydiaryUnit;
        }

        public String getEnergydiaryJy() {
            return energydiaryJy;
        }

        public void setEnergydiaryJy(String energydiaryJy) {
            this.energydiaryJy = energydiaryJy;
        }

        public int getEnergydiaryShowtype() {
            return energydiaryShowtype;
        }

        public void setEnergydiaryShowtype(int energydiaryShowtype) {
            this.energydiaryShowtype = energydiaryShowtype;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Returns the untyped value as set, possibly null; a caller needing a number must cast it.
         */
        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }
    }
}
