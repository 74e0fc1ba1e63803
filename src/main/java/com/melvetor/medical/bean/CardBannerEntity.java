/*
 * The outer class holds no fields; each hospital card lives in the nested DataBean.
 */
package com.melvetor.medical.bean;

/**
 * 卡片轮播的医院
 */
public class CardBannerEntity {

    public static class DataBean {

        private String orgName;
        /**
         * A String, so ordering by it is textual: "10" sorts before "9".
         */
        private String sort;
        private String orgLevelName;

        public String getOrgName() {
            return orgName;
        }

        public String getSort() {
            return sort;
        }

        public String getOrgLevelName() {
            return orgLevelName;
        }
    }
}
