/*
 * Holds one DataBean of String fields, on top of whatever Base supplies, with no list or paging
 * values. The outer toString nests the DataBean's own text inside its output.
 */
package com.melvetor.medical.bean;

public class FriendPermissEntity extends Base {

    /**
     * Holds a single entry and is null until setData is called, in which case toString prints
     * data=null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FriendPermissEntity{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        private String dsId;
        private String dsDwellerId;
        private String dsType;
        /**
         * Stored as one String exactly as given; this class does not split or parse it.
         */
        private String dsVisibleManIds;
        /**
         * Typed as String here, whereas the other beans in this package type timeStamp as Object.
         */
        private String timeStamp;

        @Override
        public String toString() {
            return "DataBean{" +
                    "dsId='" + dsId + '\'' +
                    ", dsDwellerId='" + dsDwellerId + '\'' +
                    ", dsType='" + dsType + '\'' +
                    ", dsVisibleManIds='" + dsVisibleManIds + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    '}';
        }

        public String getDsId() {
            return dsId;
        }

        public void setDsId(String dsId) {
            this.dsId = dsId;
        }

        public String getDsDwellerId() {
            return dsDwellerId;
        }

        public void setDsDwellerId(String dsDwellerId) {
            this.dsDwellerId = dsDwellerId;
        }

        public String getDsType() {
            return dsType;
        }

        public void setDsType(String dsType) {
            this.dsType = dsType;
        }

        public String getDsVisibleManIds() {
            return dsVisibleManIds;
        }

        public void setDsVisibleManIds(String dsVisibleManIds) {
            this.dsVisibleManIds = dsVisibleManIds;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
