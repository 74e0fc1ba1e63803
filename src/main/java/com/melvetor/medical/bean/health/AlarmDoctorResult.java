/*
 * Carries a doctor selection result: one default doctor and a list of further doctors, each held
 * in its own nested type with the same seven string fields. The outer object only stores
 * references, so the bean and list it returns are the very objects it was given. OtherBean adds
 * two boolean flags, selectViewVisible and Check. These flags are absent from the sample data,
 * default to false and change only through their setters.
 */
package com.melvetor.medical.bean.health;

import java.util.List;

public class AlarmDoctorResult {

    /**
     * defaultDoctor : {"doctorSjh":"string","doctorTx":"string","doctorXm":"string","doctorId":"string","doctorSecOffice":"string","doctorYsjb":"string","doctorOrgName":"string"}
     * doctorList : [{"doctorSjh":"string","doctorTx":"string","doctorXm":"string","doctorId":"string","doctorSecOffice":"string","doctorYsjb":"string","doctorOrgName":"string"}]
     */

    private DefaultBean defaultDoctor;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands the same list
     * back, so edits made through either are visible through both. It is null until set.
     */
    private List<OtherBean> doctorList;

    public DefaultBean getDefaultDoctor() {
        return defaultDoctor;
    }

    public void setDefaultDoctor(DefaultBean defaultDoctor) {
        this.defaultDoctor = defaultDoctor;
    }

    public List<OtherBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<OtherBean> doctorList) {
        this.doctorList = doctorList;
    }

    /**
     * A static nested type, so it can be created without an outer AlarmDoctorResult instance. It
     * has no behaviour beyond its getters and setters.
     */
    public static class DefaultBean {
        /**
         * doctorSjh : string
         * doctorTx : string
         * doctorXm : string
         * doctorId : string
         * doctorSecOffice : string
         * doctorYsjb : string
         * doctorOrgName : string
         */

        private String doctorSjh;
        private String doctorTx;
        private String doctorXm;
        private String doctorId;
        private String doctorSecOffice;
        private String doctorYsjb;
        private String doctorOrgName;

        public String getDoctorSjh() {
            return doctorSjh;
        }

        public void setDoctorSjh(String doctorSjh) {
            this.doctorSjh = doctorSjh;
        }

        public String getDoctorTx() {
            return doctorTx;
        }

        public void setDoctorTx(String doctorTx) {
            this.doctorTx = doctorTx;
        }

        public String getDoctorXm() {
            return doctorXm;
        }

        public void setDoctorXm(String doctorXm) {
            this.doctorXm = doctorXm;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorSecOffice() {
            return doctorSecOffice;
        }

        public void setDoctorSecOffice(String doctorSecOffice) {
            this.doctorSecOffice = doctorSecOffice;
        }

        public String getDoctorYsjb() {
            return doctorYsjb;
        }

        public void setDoctorYsjb(String doctorYsjb) {
            this.doctorYsjb = doctorYsjb;
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }
    }

    /**
     * Same seven string fields as DefaultBean plus two booleans. A value that was never set reads
     * as null for the strings and false for the booleans.
     */
    public static class OtherBean {
        /**
         * doctorSjh : string
         * doctorTx : string
         * doctorXm : string
         * doctorId : string
         * doctorSecOffice : string
         * doctorYsjb : string
         * doctorOrgName : string
         */

        private String doctorSjh;
        private String doctorTx;
        private String doctorXm;
        private String doctorId;
        private String doctorSecOffice;
        private String doctorYsjb;
        private String doctorOrgName;
        /**
         * Not part of the sample data. It stays false until setSelectViewVisible(true) is called.
         */
        private boolean selectViewVisible;
        /**
         * The field name starts with a capital letter while its accessors are isCheck and
         * setCheck. Code that reaches the field by name, rather than through the accessors, has to
         * use Check.
         */
        private boolean Check;

        public boolean isSelectViewVisible() {
            return selectViewVisible;
        }

        public void setSelectViewVisible(boolean selectViewVisible) {
            this.selectViewVisible = selectViewVisible;
        }

        public boolean isCheck() {
            return Check;
        }

        /**
         * The parameter is the lower-case check, so the assignment writes the field Check without
         * needing this.
         */
        public void setCheck(boolean check) {
            Check = check;
        }

        public String getDoctorSjh() {
            return doctorSjh;
        }

        public void setDoctorSjh(String doctorSjh) {
            this.doctorSjh = doctorSjh;
        }

        public String getDoctorTx() {
            return doctorTx;
        }

        public void setDoctorTx(String doctorTx) {
            this.doctorTx = doctorTx;
        }

        public String getDoctorXm() {
            return doctorXm;
        }

        public void setDoctorXm(String doctorXm) {
            this.doctorXm = doctorXm;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorSecOffice() {
            return doctorSecOffice;
        }

        public void setDoctorSecOffice(String doctorSecOffice) {
            this.doctorSecOffice = doctorSecOffice;
        }

        public String getDoctorYsjb() {
            return doctorYsjb;
        }

        public void setDoctorYsjb(String doctorYsjb) {
            this.doctorYsjb = doctorYsjb;
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }
    }
}
