/*
 * Holds one page of bound devices: the outer object wraps a DataBean with paging numbers and a
 * list of ListBean entries, one per bound device. Each level's toString calls the next, so
 * printing the outer object dumps the whole page. Every member is a plain field with a getter and
 * setter, and nothing filters, sorts or validates entries.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class DeviceListEntity extends Base {

    /**
     * Prints data through DataBean.toString. When data was never set, the text is
     * DeviceListEntity{data=null}.
     */
    @Override
    public String toString() {
        return "DeviceListEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The page itself. pageNum and pageSize are ints that read 0 when never set, while timeStamp
     * stays untyped.
     */
    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        private Object timeStamp;
        private int pageNum;
        private int pageSize;
        private List<ListBean> list;

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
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

        /**
         * Returns the list object itself, not a copy, or null when it was never set, so check for
         * null before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Prints in its own order rather than declaration order, with boundAs last. String
             * fields are quoted and the others are not.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", boundId='" + boundId + '\'' +
                        ", boundDwellerId='" + boundDwellerId + '\'' +
                        ", boundFacilityName='" + boundFacilityName + '\'' +
                        ", boundAddress='" + boundAddress + '\'' +
                        ", boundShebeiType=" + boundShebeiType +
                        ", boundTerminalType=" + boundTerminalType +
                        ", boundCreatedate=" + boundCreatedate +
                        ", boundUpdatetime=" + boundUpdatetime +
                        ", boundShebeiMfrs='" + boundShebeiMfrs + '\'' +
                        ", pageSize=" + pageSize +
                        ", pageNum=" + pageNum +
                        ", boundAs='" + boundAs + '\'' +
                        '}';
            }

            // 绑定设备后启用信息 0未启用 1启用 2停用 3欠费
            private String boundAs;

            /**
             * boundAs is a String even though its comment lists numeric codes, so compare it as
             * text, e.g. "1".equals(getBoundAs()); Integer.valueOf(1).equals(getBoundAs()) is
             * always false. If boundAs is null, getBoundAs().equals("1") throws
             * NullPointerException.
             */
            public String getBoundAs() {
                return boundAs;
            }

            public void setBoundAs(String boundAs) {
                this.boundAs = boundAs;
            }

            private Object timeStamp;
            private String boundId;
            private String boundDwellerId;
            private String boundFacilityName;
            private String boundAddress;
            /**
             * The two type fields are ints that read 0 when never set. No code meanings are
             * defined here.
             */
            private int boundShebeiType;
            private int boundTerminalType;
            /**
             * The create and update dates are untyped, so their form depends on what was stored.
             * Check the type before casting.
             */
            private Object boundCreatedate;
            private Object boundUpdatetime;
            private String boundShebeiMfrs;
            /**
             * The per-device pageSize and pageNum are untyped and separate from the int pair in
             * DataBean. Nothing keeps them in step.
             */
            private Object pageSize;
            private Object pageNum;

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Returns the stored id string unchanged, or null when it was never set.
             */
            public String getBoundId() {
                return boundId;
            }

            public void setBoundId(String boundId) {
                this.boundId = boundId;
            }

            public String getBoundDwellerId() {
                return boundDwellerId;
            }

            public void setBoundDwellerId(String boundDwellerId) {
                this.boundDwellerId = boundDwellerId;
            }

            public String getBoundFacilityName() {
                return boundFacilityName;
            }

            public void setBoundFacilityName(String boundFacilityName) {
                this.boundFacilityName = boundFacilityName;
            }

            public String getBoundAddress() {
                return boundAddress;
            }

            public void setBoundAddress(String boundAddress) {
                this.boundAddress = boundAddress;
            }

            public int getBoundShebeiType() {
                return boundShebeiType;
            }

            public void setBoundShebeiType(int boundShebeiType) {
                this.boundShebeiType = boundShebeiType;
            }

            public int getBoundTerminalType() {
                return boundTerminalType;
            }

            public void setBoundTerminalType(int boundTerminalType) {
                this.boundTerminalType = boundTerminalType;
            }

            public Object getBoundCreatedate() {
                return boundCreatedate;
            }

            public void setBoundCreatedate(Object boundCreatedate) {
                this.boundCreatedate = boundCreatedate;
            }

            public Object getBoundUpdatetime() {
                return boundUpdatetime;
            }

            public void setBoundUpdatetime(Object boundUpdatetime) {
                this.boundUpdatetime = boundUpdatetime;
            }

            public String getBoundShebeiMfrs() {
                return boundShebeiMfrs;
            }

            public void setBoundShebeiMfrs(String boundShebeiMfrs) {
                this.boundShebeiMfrs = boundShebeiMfrs;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns whatever was stored, or null. Its type is not fixed.
             */
            public Object getPageNum() {
                return pageNum;
            }

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }
        }
    }
}
