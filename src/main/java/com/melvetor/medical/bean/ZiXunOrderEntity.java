/*
 * A list of consultation orders from one Base-derived response. Each DataBean is one order with
 * doctor, price, a wzlx type code and time fields, all read-only.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 咨询订单列表
 */
public class ZiXunOrderEntity extends Base implements Serializable {

    /**
     * data has no setter and is null unless filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String zxzxId;
        private String commodName;
        private String doctorName;
        private String doctorOffice;
        private String doctorLevel;
        /**
         * money is text, not a number, so any total needs a parse first.
         */
        private String money;
        /**
         * 1图文 2语音/视频
         */
        private int wzlx;
        /**
         * starttime, endtime and timeLimit are all strings with no format given here, so comparing
         * or ordering them needs parsing.
         */
        private String starttime;
        private String endtime;
        private String timeLimit;

        public String getZxzxId() {
            return zxzxId;
        }

        public String getCommodName() {
            return commodName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorOffice() {
            return doctorOffice;
        }

        public String getDoctorLevel() {
            return doctorLevel;
        }

        public String getMoney() {
            return money;
        }

        public int getWzlx() {
            return wzlx;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getTimeLimit() {
            return timeLimit;
        }
    }
}
