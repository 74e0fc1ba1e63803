/*
 * Holds a list of DataBean records, each with three string fields, together with timeStamp and
 * verify strings; the outer class has no superclass beyond Object and is not Serializable, while
 * DataBean is.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

public class PastPasEntity {
    private String timeStamp;


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    private String verify;


    @Override
    public String toString() {
        // Prints list first, so for the standard List implementations each entry's
        // DataBean.toString appears inside brackets, as in list=[DataBean{pastType='a', ...}]; a
        // null list prints as list=null.
        return "PastPasEntity{" +
                "list=" + list +
                ", timeStamp='" + timeStamp + '\'' +
                ", verify='" + verify + '\'' +
                '}';
    }

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean implements Serializable {

        public String getPastType() {
            return pastType;
        }

        public void setPastType(String pastType) {
            this.pastType = pastType;
        }

        public String getPastName() {
            return pastName;
        }

        public void setPastName(String pastName) {
            this.pastName = pastName;
        }

        /**
         * pastTime is a plain string; no date parsing or format check happens here.
         */
        public String getPastTime() {
            return pastTime;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        private String pastType;
        private String pastName;
        private String pastTime;

        @Override
        public String toString() {
            return "DataBean{" +
                    "pastType='" + pastType + '\'' +
                    ", pastName='" + pastName + '\'' +
                    ", pastTime='" + pastTime + '\'' +
                    '}';
        }
    }
}
