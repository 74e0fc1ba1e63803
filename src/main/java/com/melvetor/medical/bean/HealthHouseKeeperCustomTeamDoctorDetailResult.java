/*
 * Wraps one team doctor's detail under a field named list that holds a single ListBeanX, not a
 * collection; ListBeanX carries read-only profile strings, a collection flag and five prices.
 */
package com.melvetor.medical.bean;

/**
 * 健康管家定制团队医生详情
 */
public class HealthHouseKeeperCustomTeamDoctorDetailResult {

    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {

        /**
         * All profile fields are read-only Strings.
         */
        private String name;
        /**
         * 头像
         */
        private String tx;
        /**
         * 科室
         */
        private String ks;
        /**
         * 医生级别
         */
        private String ysjb;
        private String doctorOrgName;
        /**
         * 一级科室
         */
        private String doctorOrgYjoffice;
        private String doctorSkilledName;
        /**
         * 介绍
         */
        private String js;
        /**
         * 职称介绍
         */
        private String doctorZcjs;
        /**
         * ysc已收藏 wsc未收藏
         */
        private String sc;
        /**
         * Five numbered prices as doubles; a value such as 0.1 is not exact in binary, so adding
         * 0.1 and 0.2 gives 0.30000000000000004 and display needs rounding.
         */
        private double onePrice;
        private double twoPrice;
        private double thrPrice;
        private double fourPrice;
        private double fivePrice;

        public String getName() {
            return name;
        }

        public String getTx() {
            return tx;
        }

        public String getKs() {
            return ks;
        }

        public String getYsjb() {
            return ysjb;
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public String getDoctorOrgYjoffice() {
            return doctorOrgYjoffice;
        }

        public String getDoctorSkilledName() {
            return doctorSkilledName;
        }

        public String getJs() {
            return js;
        }

        public String getDoctorZcjs() {
            return doctorZcjs;
        }

        /**
         * A String flag rather than a boolean, so a check must compare text, e.g. "ysc".equals(sc)
         * for collected.
         */
        public String getSc() {
            return sc;
        }

        public double getOnePrice() {
            return onePrice;
        }

        public double getTwoPrice() {
            return twoPrice;
        }

        public double getThrPrice() {
            return thrPrice;
        }

        public double getFourPrice() {
            return fourPrice;
        }

        public double getFivePrice() {
            return fivePrice;
        }
    }
}
