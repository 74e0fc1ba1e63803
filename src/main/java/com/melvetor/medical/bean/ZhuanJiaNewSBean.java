/*
 * Holds a two-level result with no logic of its own: the bean carries one DataBean, which carries
 * an int flag isSc and a list of ListBean rows, each a flat set of scalar fields. Anything
 * declared in Base comes from that type and is not repeated here. Each getter returns exactly what
 * its setter last stored, so callers walk getData(), then getList(), then the per-row getters.
 * Unlike the classes in ZiXunBean, none of these classes implements Serializable.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class ZhuanJiaNewSBean extends Base {

    /**
     * Null until setData is called; a caller reading getData().getList() must check both levels
     * for null before going further.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; the outer bean reaches it
     * only through data.
     */
    public static class DataBean {

        /**
         * A primitive int, so when never set it reads 0, and an unset flag cannot be told apart
         * from an explicit 0.
         */
        private int isSc;
        private List<ListBean> list;

        public int getIsSc() {
            return isSc;
        }

        public void setIsSc(int isSc) {
            this.isSc = isSc;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this DataBean; it is null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested row type; each instance is independent and shares no state with other rows
         * or with the enclosing DataBean.
         */
        public static class ListBean {

            /**
             * Kept as a long here, whereas ZiXunBean.DataBean stores its timeStamp as an Object
             * that may be null.
             */
            private long timeStamp;
            /**
             * id, beiZhu and dwellerId are typed Object, so any value can be stored; a caller must
             * test the runtime type before casting, and each may be null.
             */
            private Object id;
            private String doctorCode;
            private String pbxh;
            private String yyTime;
            private String zzTimeType;
            private String zzTimeTypeName;
            /**
             * These four counts are independent ints: no method relates them, so setting one never
             * updates another, and each reads 0 when never set.
             */
            private int hyCount;
            private int yyCount;
            private int wyyCount;
            private int kyyCount;
            /**
             * Money values are plain doubles; the bean applies no rounding, so an amount keeps
             * whatever binary approximation the setter received.
             */
            private double ghMoney;
            private double zlMoney;
            private double totalMoney;
            private String keShidm;
            private String keShiMc;
            private int czType;
            private String pbName;
            private Object beiZhu;
            private Object dwellerId;
            private int ksrq;
            private int jsrq;

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getDoctorCode() {
                return doctorCode;
            }

            public void setDoctorCode(String doctorCode) {
                this.doctorCode = doctorCode;
            }

            public String getPbxh() {
                return pbxh;
            }

            public void setPbxh(String pbxh) {
                this.pbxh = pbxh;
            }

            public String getYyTime() {
                return yyTime;
            }

            public void setYyTime(String yyTime) {
                this.yyTime = yyTime;
            }

            public String getZzTimeType() {
                return zzTimeType;
            }

            public void setZzTimeType(String zzTimeType) {
                this.zzTimeType = zzTimeType;
            }

            public String getZzTimeTypeName() {
                return zzTimeTypeName;
            }

            public void setZzTimeTypeName(String zzTimeTypeName) {
                this.zzTimeTypeName = zzTimeTypeName;
            }

            public int getHyCount() {
                return hyCount;
            }

            public void setHyCount(int hyCount) {
                this.hyCount = hyCount;
            }

            public int getYyCount() {
                return yyCount;
            }

            public void setYyCount(int yyCount) {
                this.yyCount = yyCount;
            }

            public int getWyyCount() {
                return wyyCount;
            }

            public void setWyyCount(int wyyCount) {
                this.wyyCount = wyyCount;
            }

            public int getKyyCount() {
                return kyyCount;
            }

            public void setKyyCount(int kyyCount) {
                this.kyyCount = kyyCount;
            }

            public double getGhMoney() {
                return ghMoney;
            }

            public void setGhMoney(double ghMoney) {
                this.ghMoney = ghMoney;
            }

            public double getZlMoney() {
                return zlMoney;
            }

            public void setZlMoney(double zlMoney) {
                this.zlMoney = zlMoney;
            }

            /**
             * Returns only the stored field and never sums the parts: after setGhMoney(12.5) and
             * setZlMoney(3.0), this still returns what setTotalMoney last stored, or 0.0 if it was
             * never called.
             */
            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getKeShidm() {
                return keShidm;
            }

            public void setKeShidm(String keShidm) {
                this.keShidm = keShidm;
            }

            public String getKeShiMc() {
                return keShiMc;
            }

            public void setKeShiMc(String keShiMc) {
                this.keShiMc = keShiMc;
            }

            public int getCzType() {
                return czType;
            }

            public void setCzType(int czType) {
                this.czType = czType;
            }

            public String getPbName() {
                return pbName;
            }

            public void setPbName(String pbName) {
                this.pbName = pbName;
            }

            public Object getBeiZhu() {
                return beiZhu;
            }

            public void setBeiZhu(Object beiZhu) {
                this.beiZhu = beiZhu;
            }

            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }

            /**
             * ksrq and jsrq are separate ints that default to 0; the bean stores each as given
             * with no conversion.
             */
            public int getKsrq() {
                return ksrq;
            }

            public void setKsrq(int ksrq) {
                this.ksrq = ksrq;
            }

            /**
             * No ordering against getKsrq() is enforced, so a row can hold a jsrq smaller than its
             * ksrq.
             */
            public int getJsrq() {
                return jsrq;
            }

            public void setJsrq(int jsrq) {
                this.jsrq = jsrq;
            }
        }
    }
}
