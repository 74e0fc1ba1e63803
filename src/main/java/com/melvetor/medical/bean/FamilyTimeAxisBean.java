/*
 * Holds a list of DataBean entries under three untyped values, on top of whatever Base supplies.
 * Each entry pairs String fields with a long and an int, and the setters and getters pass all of
 * them through unchanged. Neither class here implements Serializable, unlike the FamilyList beans
 * beside them.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class FamilyTimeAxisBean extends Base {

    private Object row;
    private Object page;
    private Object total;
    /**
     * Kept by reference and null until setData is called, so callers that iterate it must handle
     * null.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Fields inherited from Base are not part of this text.
        return "FamilyTimeAxisBean{" +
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

        private String timelineId;
        private String timelineDwellerId;
        /**
         * This is a primitive long, so it reads 0 until set; the class does no conversion to a
         * date.
         */
        private long timelineFbsj;
        private String timelineText;
        private String timelineTp;
        private String timelineTx;
        private String timelineAs;
        /**
         * An int code that defaults to 0; the class does not check its range.
         */
        private int timelineType;

        @Override
        public String toString() {
            // Prints timelineFbsj and timelineType as plain numbers and every String field in
            // single quotes, so a null String shows as 'null'.
            return "DataBean{" +
                    "timelineId='" + timelineId + '\'' +
                    ", timelineDwellerId='" + timelineDwellerId + '\'' +
                    ", timelineFbsj=" + timelineFbsj +
                    ", timelineText='" + timelineText + '\'' +
                    ", timelineTp='" + timelineTp + '\'' +
                    ", timelineTx='" + timelineTx + '\'' +
                    ", timelineAs='" + timelineAs + '\'' +
                    ", timelineType=" + timelineType +
                    '}';
        }

        public String getTimelineId() {
            return timelineId;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

        public String getTimelineDwellerId() {
            return timelineDwellerId;
        }

        public void setTimelineDwellerId(String timelineDwellerId) {
            this.timelineDwellerId = timelineDwellerId;
        }

        public long getTimelineFbsj() {
            return timelineFbsj;
        }

        public void setTimelineFbsj(long timelineFbsj) {
            this.timelineFbsj = timelineFbsj;
        }

        public String getTimelineText() {
            return timelineText;
        }

        public void setTimelineText(String timelineText) {
            this.timelineText = timelineText;
        }

        public String getTimelineTp() {
            return timelineTp;
        }

        public void setTimelineTp(String timelineTp) {
            this.timelineTp = timelineTp;
        }

        public String getTimelineTx() {
            return timelineTx;
        }

        public void setTimelineTx(String timelineTx) {
            this.timelineTx = timelineTx;
        }

        public String getTimelineAs() {
            return timelineAs;
        }

        public void setTimelineAs(String timelineAs) {
            this.timelineAs = timelineAs;
        }

        public int getTimelineType() {
            return timelineType;
        }

        public void setTimelineType(int timelineType) {
            this.timelineType = timelineType;
        }
    }
}
