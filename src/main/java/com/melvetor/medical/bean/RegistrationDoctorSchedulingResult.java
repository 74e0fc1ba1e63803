/*
 * Holds a department's doctor schedule split into four lists, all, am, pm and night, each of the
 * same nested Bean type. The lists themselves have getters only. Each Bean has setters for most
 * fields, so entries can be built or edited in code as well as filled from data. The am_pm field
 * carries a 0 to 3 period code on each entry.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 科室医生排班, 按全天/上午/下午/晚上分组
 */
public class RegistrationDoctorSchedulingResult {

    /**
     * Nothing initializes these four lists, so each is null unless filled and needs a check before
     * iterating.
     */
    private List<Bean> all;
    private List<Bean> am;
    private List<Bean> pm;
    private List<Bean> night;

    public List<Bean> getAll() {
        return all;
    }

    public List<Bean> getAm() {
        return am;
    }

    public List<Bean> getPm() {
        return pm;
    }

    public List<Bean> getNight() {
        return night;
    }

    /**
     * Only this nested class implements Serializable, so a single Bean can go through Java
     * serialization on its own while the outer result cannot.
     */
    public static class Bean implements Serializable {

        /**
         * A primitive long here, so an absent value reads as 0 rather than null.
         */
        private long hisDoctorRegId;
        private String doctorCode;
        private String doctorName;
        private String doctorLevel;
        private String doctorSkilledName;
        private String avatar;
        /**
         * The fee is text, not a number.
         */
        private String registrationFee;
        /**
         * 剩余号源
         */
        private Integer regLeaveCount;
        /**
         * regLeaveCount above is a boxed Integer and can be null, which is distinct from 0
         * remaining; registeredState is a primitive int code with no values defined here.
         */
        private int registeredState;
        /**
         * 0全天 1上午 2下午 3晚上, 由客户端设置
         */
        private int am_pm;

        public long getHisDoctorRegId() {
            return hisDoctorRegId;
        }

        public void setHisDoctorRegId(long hisDoctorRegId) {
            this.hisDoctorRegId = hisDoctorRegId;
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

        public String getDoctorLevel() {
            return doctorLevel;
        }

        public void setDoctorLevel(String doctorLevel) {
            this.doctorLevel = doctorLevel;
        }

        /**
         * doctorSkilledName has no setter, and neither do regLeaveCount or registeredState. A Bean
         * built by hand therefore leaves these three at null, null and 0.
         */
        public String getDoctorSkilledName() {
            return doctorSkilledName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRegistrationFee() {
            return registrationFee;
        }

        public void setRegistrationFee(String registrationFee) {
            this.registrationFee = registrationFee;
        }

        public Integer getRegLeaveCount() {
            return regLeaveCount;
        }

        public int getRegisteredState() {
            return registeredState;
        }

        public int getAm_pm() {
            return am_pm;
        }

        /**
         * Nothing else sets this field, so an entry whose code is never set reads as 0.
         */
        public void setAm_pm(int am_pm) {
            this.am_pm = am_pm;
        }
    }
}
