/*
 * Wraps a list of DataBean entries under a class that extends Base. Each entry holds codes as
 * Strings, three int counts and three money amounts, all set and read through plain accessors with
 * no arithmetic between them. toString on both levels prints every field, so the whole list
 * renders through one call.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class TodayOrdinaryBean extends Base {

    /**
     * Kept by reference and null until setData is called, so callers iterating it must check for
     * null first.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "TodayOrdinaryBean{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean {

        private Object timeStamp;
        private String ksdm;
        private String pbxh;
        private String zzType;
        private String zzsjType;
        /**
         * The counts are int and default to 0. Nothing here relates the three counts to each
         * other, so each is stored exactly as set.
         */
        private int hyCount;
        private int yghCount;
        private int kghCount;
        /**
         * These are boxed Doubles, so an amount may be null. Unboxing a null into a double, for
         * example in ghMoney + zlMoney, throws NullPointerException.
         */
        private Double ghMoney;
        private Double zlMoney;
        /**
         * Stored on its own; nothing in this class derives it from ghMoney and zlMoney.
         */
        private Double totalMoney;

        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", ksdm='" + ksdm + '\'' +
                    ", pbxh='" + pbxh + '\'' +
                    ", zzType='" + zzType + '\'' +
                    ", zzsjType='" + zzsjType + '\'' +
                    ", hyCount=" + hyCount +
                    ", yghCount=" + yghCount +
                    ", kghCount=" + kghCount +
                    ", ghMoney=" + ghMoney +
                    ", zlMoney=" + zlMoney +
                    ", totalMoney=" + totalMoney +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getKsdm() {
            return ksdm;
        }

        public void setKsdm(String ksdm) {
            this.ksdm = ksdm;
        }

        public String getPbxh() {
            return pbxh;
        }

        public void setPbxh(String pbxh) {
            this.pbxh = pbxh;
        }

        public String getZzType() {
            return zzType;
        }

        public void setZzType(String zzType) {
            this.zzType = zzType;
        }

        public String getZzsjType() {
            return zzsjType;
        }

        public void setZzsjType(String zzsjType) {
            this.zzsjType = zzsjType;
        }

        public int getHyCount() {
            return hyCount;
        }

        public void setHyCount(int hyCount) {
            this.hyCount = hyCount;
        }

        public int getYghCount() {
            return yghCount;
        }

        public void setYghCount(int yghCount) {
            this.yghCount = yghCount;
        }

        public int getKghCount() {
            return kghCount;
        }

        public void setKghCount(int kghCount) {
            this.kghCount = kghCount;
        }

        /**
         * Returns the boxed value unchanged, null included.
         */
        public Double getGhMoney() {
            return ghMoney;
        }

        public void setGhMoney(Double ghMoney) {
            this.ghMoney = ghMoney;
        }

        public Double getZlMoney() {
            return zlMoney;
        }

        public void setZlMoney(Double zlMoney) {
            this.zlMoney = zlMoney;
        }

        public Double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
