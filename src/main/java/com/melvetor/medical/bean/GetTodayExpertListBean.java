/*
 * Holds one list result as a DataBean that pairs an OrgBean with a list of HisBean records, each
 * stored by reference through plain accessors. No class declared in this file has its own
 * toString. Unlike the detail bean, this one keeps isSc on each HisBean instead of on DataBean,
 * and its ksCode is Object-typed.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class GetTodayExpertListBean extends Base {

    /**
     * Null until set, so callers reading getData().getHis() need a null check at each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private OrgBean org;
        /**
         * The list is not copied on set or get, so the bean and its callers share one instance.
         */
        private List<HisBean> his;

        public OrgBean getOrg() {
            return org;
        }

        public void setOrg(OrgBean org) {
            this.org = org;
        }

        public List<HisBean> getHis() {
            return his;
        }

        public void setHis(List<HisBean> his) {
            this.his = his;
        }

        public static class OrgBean {

            private Object orgId;
            private String orgName;
            /**
             * Unlike the detail bean's OrgBean, orgIntro here is a String, while orgId stays
             * Object-typed.
             */
            private String orgIntro;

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

            public String getOrgIntro() {
                return orgIntro;
            }

            public void setOrgIntro(String orgIntro) {
                this.orgIntro = orgIntro;
            }
        }

        /**
         * Each record carries its own isSc int, plus Object-typed ksCode, officeCode, orgId,
         * timeStamp and dwellerId that callers must cast or convert when reading.
         */
        public static class HisBean {

            private Object timeStamp;
            private String ysCode;
            private Object ksCode;
            private String ysName;
            /**
             * The money fields are doubles stored as given, and totalMoney is not derived from
             * ghMoney and zlMoney here. Setting only the first two leaves it at 0.0.
             */
            private double ghMoney;
            private double zlMoney;
            private double totalMoney;
            private String zzType;
            private String zzlxType;
            private Object officeCode;
            private Object orgId;
            /**
             * isSc reads 0 until set, so an unset record and an explicit 0 look the same.
             */
            private int isSc;
            private Object dwellerId;

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getKsCode() {
                return ksCode;
            }

            public void setKsCode(Object ksCode) {
                this.ksCode = ksCode;
            }

            public String getYsCode() {
                return ysCode;
            }

            public void setYsCode(String ysCode) {
                this.ysCode = ysCode;
            }

            public String getYsName() {
                return ysName;
            }

            public void setYsName(String ysName) {
                this.ysName = ysName;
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

            public Object getOfficeCode() {
                return officeCode;
            }

            public void setOfficeCode(Object officeCode) {
                this.officeCode = officeCode;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public int getIsSc() {
                return isSc;
            }

            public void setIsSc(int isSc) {
                this.isSc = isSc;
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
