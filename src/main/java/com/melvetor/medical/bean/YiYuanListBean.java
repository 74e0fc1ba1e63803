/*
 * A hospital list from one Base-derived response. Each DataBean is one hospital with ids, names,
 * address, distance, type, URL, intro, sort value and coordinates. Setters exist for orgCode,
 * orgLevelName, orgIntro, sort and both coordinates, so those can be adjusted after parsing.
 * orgId, orgName, orgAddress, orgDistance, orgType and orgUrl cannot.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 医院列表
 */
public class YiYuanListBean extends Base implements Serializable {

    /**
     * data is not initialized and has no setter, so it is null unless filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String orgId;
        private String orgCode;
        private String orgName;
        private String orgLevelName;
        private String orgAddress;
        /**
         * orgDistance is text, so sorting by distance needs a parse; as strings, "9" sorts after
         * "10".
         */
        private String orgDistance;
        /**
         * 医院类型
         */
        private String orgType;
        private String orgUrl;
        private String orgIntro;
        /**
         * sort is a String too, with the same string-order caveat.
         */
        private String sort;
        /**
         * Longitude and latitude are doubles that read 0.0 when absent. That is a real point, so 0
         * cannot mark a missing location.
         */
        private double orgLongitude;
        private double orgLatitude;

        public String getOrgId() {
            return orgId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgLevelName() {
            return orgLevelName;
        }

        public void setOrgLevelName(String orgLevelName) {
            this.orgLevelName = orgLevelName;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public String getOrgDistance() {
            return orgDistance;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getOrgUrl() {
            return orgUrl;
        }

        public String getOrgIntro() {
            return orgIntro;
        }

        public void setOrgIntro(String orgIntro) {
            this.orgIntro = orgIntro;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public double getOrgLongitude() {
            return orgLongitude;
        }

        public void setOrgLongitude(double orgLongitude) {
            this.orgLongitude = orgLongitude;
        }

        public double getOrgLatitude() {
            return orgLatitude;
        }

        public void setOrgLatitude(double orgLatitude) {
            this.orgLatitude = orgLatitude;
        }
    }
}
