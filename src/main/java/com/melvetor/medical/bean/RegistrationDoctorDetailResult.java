/*
 * Carries a doctor detail result made of an int isSc flag and a list of ListBean rows. Each row
 * describes one doctor's schedule entry: department, title, session, weekday, counts, fee and the
 * start and end day. The sample comment below lists the fields of a single ListBean row, not of
 * the outer class. Unlike RegistrationDepartmentResult, neither class implements Serializable.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class RegistrationDoctorDetailResult {

    /**
     * id : null
     * keShidm : 2050200000
     * keShiMc : 内科
     * titleId : 03895
     * titleName : 副主任医师
     * yyTime : 2015-06-30 16:59:52
     * pbxh : 1.KY49
     * pbName : 下午
     * regWeekDay : 周五
     * regProg : 01
     * regProjName : 中西医结合门诊
     * doctorPost : 内科主任
     * isNumber : 1
     * hyCount : 0
     * wyyCount : 0
     * ghMoney : 14.0
     * beiZhu : null
     * dwellerId : null
     * type : 1
     * ksrq : 20150630
     * jsrq : 20150630
     */

    private int isSc;
    /**
     * The list is null until setList runs. getList returns the stored list itself, so changes made
     * through either reference are shared.
     */
    private List<ListBean> list;

    /**
     * isSc is an int and reads 0 until it is set.
     */
    public int getIsSc() {
        return isSc;
    }

    public void setIsSc(int isSc) {
        this.isSc = isSc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is a static nested class, so rows can be created without an enclosing result
     * object.
     */
    public static class ListBean {
        /**
         * id, beiZhu and dwellerId are typed Object and hold whatever value is set, null in the
         * sample.
         */
        private Object id;
        private String doctorCode;
        private String doctorName;
        private String keShidm;
        private String keShiMc;
        /**
         * titleId is a String, so a value with a leading zero such as 03895 keeps that zero, which
         * an int would lose.
         */
        private String titleId;
        private String titleName;
        private String yyTime;
        private String pbxh;
        private String pbName;
        private String regWeekDay;
        private String regProg;
        private String regProjName;
        private String doctorPost;
        private String intro;
        /**
         * isNumber is a String even though its name reads like a flag. The sample holds "1", so
         * callers compare text rather than a boolean.
         */
        private String isNumber;
        /**
         * hyCount and wyyCount are ints and read 0 when unset.
         */
        private int hyCount;
        private int wyyCount;
        /**
         * ghMoney is text such as 14.0 and must be parsed before any arithmetic.
         */
        private String ghMoney;
        private Object beiZhu;
        private Object dwellerId;
        /**
         * type is an int, while the outer class's sample shows it as a plain number.
         */
        private int type;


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

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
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

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getYyTime() {
            return yyTime;
        }

        public void setYyTime(String yyTime) {
            this.yyTime = yyTime;
        }

        public String getPbxh() {
            return pbxh;
        }

        public void setPbxh(String pbxh) {
            this.pbxh = pbxh;
        }

        public String getPbName() {
            return pbName;
        }

        public void setPbName(String pbName) {
            this.pbName = pbName;
        }

        public String getRegWeekDay() {
            return regWeekDay;
        }

        public void setRegWeekDay(String regWeekDay) {
            this.regWeekDay = regWeekDay;
        }

        public String getRegProg() {
            return regProg;
        }

        public void setRegProg(String regProg) {
            this.regProg = regProg;
        }

        public String getRegProjName() {
            return regProjName;
        }

        public void setRegProjName(String regProjName) {
            this.regProjName = regProjName;
        }

        public String getDoctorPost() {
            return doctorPost;
        }

        public void setDoctorPost(String doctorPost) {
            this.doctorPost = doctorPost;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIsNumber() {
            return isNumber;
        }

        public void setIsNumber(String isNumber) {
            this.isNumber = isNumber;
        }

        public int getHyCount() {
            return hyCount;
        }

        public void setHyCount(int hyCount) {
            this.hyCount = hyCount;
        }

        public int getWyyCount() {
            return wyyCount;
        }

        public void setWyyCount(int wyyCount) {
            this.wyyCount = wyyCount;
        }

        public String getGhMoney() {
            return ghMoney;
        }

        public void setGhMoney(String ghMoney) {
            this.ghMoney = ghMoney;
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
         * ksrq and jsrq are declared after the methods but are ordinary row fields. They hold
         * eight-digit year-month-day numbers, which fit in an int and compare in date order as
         * plain ints.
         */
        private int ksrq;
        private int jsrq;

        public int getKsrq() {
            return ksrq;
        }

        public void setKsrq(int ksrq) {
            this.ksrq = ksrq;
        }

        public int getJsrq() {
            return jsrq;
        }

        public void setJsrq(int jsrq) {
            this.jsrq = jsrq;
        }

        /**
         * Returns the row's int type, which is 0 if it was never set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
