/*
 * Holds one detail result as a single DataBean that nests an OrgBean, an int isSc value and a list
 * of HisBean records, all stored by reference through plain accessors. toString on the outer bean
 * walks into DataBean, which prints the HisBean list through List.toString and each element's own
 * toString. OrgBean declares no toString, so its part of the output comes from Object.toString and
 * shows a class name and hash code rather than its fields. The outer toString leaves out any state
 * inherited from Base.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 今日专家详情--医院Bean
 */




public class GetTodayExpertDetailsBean extends Base{

    @Override
    public String toString() {
        // Only data is printed; a null data field prints as the text null without throwing.
        return "GetTodayExpertDetailsBean{" +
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
     * Wraps the organisation, the isSc value and the HisBean list; none is required, and a missing
     * one stays null, or 0 for isSc.
     */
    public static class DataBean {

        private OrgBean org;
        /**
         * isSc is a primitive int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int isSc;
        /**
         * The list is copied neither on set nor on get, so callers share the same instance with
         * this bean.
         */
        private List<HisBean> his;

        @Override
        public String toString() {
            return "DataBean{" +
                    "org=" + org +
                    ", isSc=" + isSc +
                    ", his=" + his +
                    '}';
        }

        public OrgBean getOrg() {
            return org;
        }

        public void setOrg(OrgBean org) {
            this.org = org;
        }

        public int getIsSc() {
            return isSc;
        }

        public void setIsSc(int isSc) {
            this.isSc = isSc;
        }

        public List<HisBean> getHis() {
            return his;
        }

        public void setHis(List<HisBean> his) {
            this.his = his;
        }

        /**
         * Has no toString of its own, so DataBean.toString prints it in Object's default form.
         * orgId and orgIntro are Object-typed and accept any value, while orgName is a String.
         */
        public static class OrgBean {

            private Object orgId;
            private String orgName;
            private Object orgIntro;

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public Object getOrgIntro() {
                return orgIntro;
            }

            public void setOrgIntro(Object orgIntro) {
                this.orgIntro = orgIntro;
            }
        }

        public static class HisBean {

            /**
             * timeStamp, id, orgId and dwellerId are Object-typed, so callers must cast or convert
             * them when reading.
             */
            private Object timeStamp;
            private Object id;
            private String ysCode;
            private String pbCode;
            private String zzType;
            private String zzlxType;
            /**
             * The four count fields are primitive ints and read 0 when never set.
             */
            private int hyCount;
            private int yghyCount;
            private int wjzhCount;
            private int kghCount;
            /**
             * The three money fields are doubles stored as given, and totalMoney is not computed
             * from the other two. Setting ghMoney to 10.0 and zlMoney to 5.0 leaves totalMoney at
             * 0.0 until it is set itself.
             */
            private double ghMoney;
            private double zlMoney;
            private double totalMoney;
            private String ksCode;
            private String ksName;
            private Object orgId;
            private Object dwellerId;

            @Override
            public String toString() {
                // String fields print inside single quotes, while the Object, int and double
                // fields print bare, so a null ysCode shows as 'null' but a null id as null.
                // Doubles print in Java's default form, such as 12.5 or 0.0.
                return "HisBean{" +
                        "timeStamp=" + timeStamp +
                        ", id=" + id +
                        ", ysCode='" + ysCode + '\'' +
                        ", pbCode='" + pbCode + '\'' +
                        ", zzType='" + zzType + '\'' +
                        ", zzlxType='" + zzlxType + '\'' +
                        ", hyCount=" + hyCount +
                        ", yghyCount=" + yghyCount +
                        ", wjzhCount=" + wjzhCount +
                        ", kghCount=" + kghCount +
                        ", ghMoney=" + ghMoney +
                        ", zlMoney=" + zlMoney +
                        ", totalMoney=" + totalMoney +
                        ", ksCode='" + ksCode + '\'' +
                        ", ksName='" + ksName + '\'' +
                        ", orgId=" + orgId +
                        ", dwellerId=" + dwellerId +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getYsCode() {
                return ysCode;
            }

            public void setYsCode(String ysCode) {
                this.ysCode = ysCode;
            }

            public String getPbCode() {
                return pbCode;
            }

            public void setPbCode(String pbCode) {
                this.pbCode = pbCode;
            }

            public String getZzType() {
                return zzType;
            }

            public void setZzType(String zzType) {
                this.zzType = zzType;
            }

            public String getZzlxType() {
                return zzlxType;
            }

            public void setZzlxType(String zzlxType) {
                this.zzlxType = zzlxType;
            }

            public int getHyCount() {
                return hyCount;
            }

            public void setHyCount(int hyCount) {
                this.hyCount = hyCount;
            }

            public int getYghyCount() {
                return yghyCount;
            }

            public void setYghyCount(int yghyCount) {
                this.yghyCount = yghyCount;
            }

            public int getWjzhCount() {
                return wjzhCount;
            }

            public void setWjzhCount(int wjzhCount) {
                this.wjzhCount = wjzhCount;
            }

            public int getKghCount() {
                return kghCount;
            }

            public void setKghCount(int kghCount) {
                this.kghCount = kghCount;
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

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getKsCode() {
                return ksCode;
            }

            public void setKsCode(String ksCode) {
                this.ksCode = ksCode;
            }

            public String getKsName() {
                return ksName;
            }

            public void setKsName(String ksName) {
                this.ksName = ksName;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }
        }
    }
}
