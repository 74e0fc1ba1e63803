/*
 * Holds one timing setting record: the outer object wraps a DataBean of five values whose names
 * share the etTiming prefix. All five are typed Object, so the id, type, dweller id, state and
 * time carry no declared type. Readers must check each value's runtime class before casting.
 */
package com.melvetor.medical.bean;

public class DeviceSetEntity extends Base {

    /**
     * Prints data through DataBean.toString, or null when data was never set.
     */
    @Override
    public String toString() {
        return "EcgEntity{" +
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

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "etTimingId=" + etTimingId +
                    ", etTimingType=" + etTimingType +
                    ", etTimingDwellerId=" + etTimingDwellerId +
                    ", etTimingState=" + etTimingState +
                    ", etTimingTime=" + etTimingTime +
                    '}';
        }

        /**
         * Each value prints through its own toString without quotes, so a null prints as null; for
         * example, DataBean{etTimingId=null, ...} when nothing was set.
         */
        private Object etTimingId;
        private Object etTimingType;
        private Object etTimingDwellerId;
        private Object etTimingState;
        private Object etTimingTime;

        public Object getEtTimingId() {
            return etTimingId;
        }

        public void setEtTimingId(Object etTimingId) {
            this.etTimingId = etTimingId;
        }

        public Object getEtTimingType() {
            return etTimingType;
        }

        public void setEtTimingType(Object etTimingType) {
            this.etTimingType = etTimingType;
        }

        public Object getEtTimingDwellerId() {
            return etTimingDwellerId;
        }

        public void setEtTimingDwellerId(Object etTimingDwellerId) {
            this.etTimingDwellerId = etTimingDwellerId;
        }

        public Object getEtTimingState() {
            return etTimingState;
        }

        public void setEtTimingState(Object etTimingState) {
            this.etTimingState = etTimingState;
        }

        /**
         * Returns the stored time as an Object. No unit or format is fixed here.
         */
        public Object getEtTimingTime() {
            return etTimingTime;
        }

        public void setEtTimingTime(Object etTimingTime) {
            this.etTimingTime = etTimingTime;
        }
    }
}
