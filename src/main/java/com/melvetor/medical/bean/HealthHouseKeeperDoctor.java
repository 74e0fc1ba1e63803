/*
 * Plain mutable holder for one doctor record: private fields with matching getters and setters, no
 * validation, and no logic that links one field to another. Most fields are typed Object, so a
 * getter hands back whatever was last set, of any runtime type or null, and callers must check the
 * type before casting. The only collection, list, holds nested ListBean entries, each with an id,
 * two int codes and a double amount. A boolean isCheck flag, false by default, sits beside the
 * data fields and is read through isCheck and written through setCheck.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class HealthHouseKeeperDoctor {

    /**
     * doctorId is a String, while the sibling ids dwellerId, doctorOrgId, departmentsId and
     * yjOfficeId are Object, so code handling these ids together cannot assume one type.
     */
    private String doctorId;
    /**
     * Held as Object, so getDwellerId may return a String, a number or null; a cast without an
     * instanceof check throws ClassCastException on a mismatch.
     */
    private Object dwellerId;
    private Object doctorOrgSsk;
    private String doctorOrgName;
    private String doctorOrgYjoffice;
    private Object doctorName;
    private Object doctorZcjs;
    /**
     * score is text, not a number, so arithmetic or numeric sorting needs parsing first, with a
     * plan for null or non-numeric text; "10" sorts before "9" as a String.
     */
    private String score;
    /**
     * Each of imageText, voice and video has a separate state field below; the class keeps no link
     * between a value and its state, so each pair must be set on its own.
     */
    private Object imageText;
    private Object voice;
    private Object video;
    private Object imageTextState;
    private Object voiceState;
    private Object videoState;
    /**
     * enquiryVolume is a String like score, so it has the same parsing needs before any numeric
     * use.
     */
    private String enquiryVolume;
    private Object doctorShzt;
    private Object doctorOrgId;
    private String doctorOrgCode;
    private Object departmentsId;
    private Object departmentsCode;
    private Object yjOfficeId;
    private Object yjOfficeCode;
    private Object doctorPersonFirm;
    private Object hpl;
    private Object wzl;
    /**
     * sc is the only String among its neighbours hpl, wzl, nlz, kynl and kdmmb, which are all
     * Object.
     */
    private String sc;
    private Object nlz;
    private Object kynl;
    private Object kdmmb;
    /**
     * onePrice through fivePrice are five separate Object slots; no order, range or numeric type
     * is enforced between them.
     */
    private Object onePrice;
    private Object twoPrice;
    private Object thrPrice;
    private Object fourPrice;
    private Object fivePrice;
    private Object teamDoctorName;
    private Object teamDoctorId;
    private Object teamGroupId;
    private Object teamGroupName;
    /**
     * pageNum and pageSize are stored as Object like the other optional values, so a number may
     * arrive as any numeric or string type.
     */
    private Object pageNum;
    private Object pageSize;
    private Object teamNum;
    private String doctorSkilledName;
    private Object teamSkilledName;

    /**
     * Reads the boolean declared further down; Java lets a method use a field declared later in
     * the class, and the value is false until setCheck is called.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * With isCheck, this forms the JavaBeans boolean accessor pair, under which the property name
     * is check, while field-based mappers see the field name isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Field order has no effect on behaviour, so placing this after its accessors changes nothing.
     */
    private boolean isCheck;
    /**
     * tx, name, ks and ysjb are Strings, while js and scysId are Object.
     */
    private String tx;
    private String name;
    private String ks;
    private Object js;
    private String ysjb;
    private Object scysId;


    /**
     * Returns exactly what setScysId stored, or null if it was never called.
     */
    public Object getScysId() {
        return scysId;
    }

    public void setScysId(Object scysId) {
        this.scysId = scysId;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    public Object getJs() {
        return js;
    }

    public void setJs(Object js) {
        this.js = js;
    }

    /**
     * doctorZcjs is Object, so its getter carries no type guarantee.
     */
    public Object getDoctorZcjs() {
        return doctorZcjs;
    }

    public void setDoctorZcjs(Object doctorZcjs) {
        this.doctorZcjs = doctorZcjs;
    }

    public String getYsjb() {
        return ysjb;
    }

    public void setYsjb(String ysjb) {
        this.ysjb = ysjb;
    }




    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public Object getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(Object dwellerId) {
        this.dwellerId = dwellerId;
    }

    public Object getDoctorOrgSsk() {
        return doctorOrgSsk;
    }

    public void setDoctorOrgSsk(Object doctorOrgSsk) {
        this.doctorOrgSsk = doctorOrgSsk;
    }

    public String getDoctorOrgName() {
        return doctorOrgName;
    }

    public void setDoctorOrgName(String doctorOrgName) {
        this.doctorOrgName = doctorOrgName;
    }

    public String getDoctorOrgYjoffice() {
        return doctorOrgYjoffice;
    }

    public void setDoctorOrgYjoffice(String doctorOrgYjoffice) {
        this.doctorOrgYjoffice = doctorOrgYjoffice;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Object getImageText() {
        return imageText;
    }

    public void setImageText(Object imageText) {
        this.imageText = imageText;
    }

    public Object getVoice() {
        return voice;
    }

    public void setVoice(Object voice) {
        this.voice = voice;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public Object getImageTextState() {
        return imageTextState;
    }

    public void setImageTextState(Object imageTextState) {
        this.imageTextState = imageTextState;
    }

    public Object getVoiceState() {
        return voiceState;
    }

    public void setVoiceState(Object voiceState) {
        this.voiceState = voiceState;
    }

    public Object getVideoState() {
        return videoState;
    }

    public void setVideoState(Object videoState) {
        this.videoState = videoState;
    }

    public String getEnquiryVolume() {
        return enquiryVolume;
    }

    public void setEnquiryVolume(String enquiryVolume) {
        this.enquiryVolume = enquiryVolume;
    }

    public Object getDoctorShzt() {
        return doctorShzt;
    }

    public void setDoctorShzt(Object doctorShzt) {
        this.doctorShzt = doctorShzt;
    }

    public Object getDoctorOrgId() {
        return doctorOrgId;
    }

    public void setDoctorOrgId(Object doctorOrgId) {
        this.doctorOrgId = doctorOrgId;
    }

    public Object getDepartmentsId() {
        return departmentsId;
    }

    public void setDepartmentsId(Object departmentsId) {
        this.departmentsId = departmentsId;
    }

    public String getDoctorOrgCode() {
        return doctorOrgCode;
    }

    public void setDoctorOrgCode(String doctorOrgCode) {
        this.doctorOrgCode = doctorOrgCode;
    }

    public Object getDepartmentsCode() {
        return departmentsCode;
    }

    public void setDepartmentsCode(Object departmentsCode) {
        this.departmentsCode = departmentsCode;
    }

    public Object getYjOfficeId() {
        return yjOfficeId;
    }

    public void setYjOfficeId(Object yjOfficeId) {
        this.yjOfficeId = yjOfficeId;
    }

    public Object getYjOfficeCode() {
        return yjOfficeCode;
    }

    public void setYjOfficeCode(Object yjOfficeCode) {
        this.yjOfficeCode = yjOfficeCode;
    }

    public Object getDoctorPersonFirm() {
        return doctorPersonFirm;
    }

    public void setDoctorPersonFirm(Object doctorPersonFirm) {
        this.doctorPersonFirm = doctorPersonFirm;
    }

    /**
     * doctorName is Object and is separate from the String field name; setting one leaves the
     * other unchanged.
     */
    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public Object getHpl() {
        return hpl;
    }

    public void setHpl(Object hpl) {
        this.hpl = hpl;
    }

    public Object getWzl() {
        return wzl;
    }

    public void setWzl(Object wzl) {
        this.wzl = wzl;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public Object getNlz() {
        return nlz;
    }

    public void setNlz(Object nlz) {
        this.nlz = nlz;
    }

    public Object getKynl() {
        return kynl;
    }

    public void setKynl(Object kynl) {
        this.kynl = kynl;
    }

    public Object getKdmmb() {
        return kdmmb;
    }

    public void setKdmmb(Object kdmmb) {
        this.kdmmb = kdmmb;
    }

    public Object getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(Object onePrice) {
        this.onePrice = onePrice;
    }

    public Object getTwoPrice() {
        return twoPrice;
    }

    public void setTwoPrice(Object twoPrice) {
        this.twoPrice = twoPrice;
    }

    public Object getThrPrice() {
        return thrPrice;
    }

    public void setThrPrice(Object thrPrice) {
        this.thrPrice = thrPrice;
    }

    public Object getFourPrice() {
        return fourPrice;
    }

    public void setFourPrice(Object fourPrice) {
        this.fourPrice = fourPrice;
    }

    public Object getFivePrice() {
        return fivePrice;
    }

    public void setFivePrice(Object fivePrice) {
        this.fivePrice = fivePrice;
    }

    public Object getTeamDoctorName() {
        return teamDoctorName;
    }

    public void setTeamDoctorName(Object teamDoctorName) {
        this.teamDoctorName = teamDoctorName;
    }

    public Object getTeamDoctorId() {
        return teamDoctorId;
    }

    public void setTeamDoctorId(Object teamDoctorId) {
        this.teamDoctorId = teamDoctorId;
    }

    public Object getTeamGroupId() {
        return teamGroupId;
    }

    public void setTeamGroupId(Object teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public Object getTeamGroupName() {
        return teamGroupName;
    }

    public void setTeamGroupName(Object teamGroupName) {
        this.teamGroupName = teamGroupName;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(Object teamNum) {
        this.teamNum = teamNum;
    }

    public String getDoctorSkilledName() {
        return doctorSkilledName;
    }

    public void setDoctorSkilledName(String doctorSkilledName) {
        this.doctorSkilledName = doctorSkilledName;
    }

    public Object getTeamSkilledName() {
        return teamSkilledName;
    }

    public void setTeamSkilledName(Object teamSkilledName) {
        this.teamSkilledName = teamSkilledName;
    }

    /**
     * Starts as null, not as an empty list, so callers looping over getList must guard against
     * null.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's content.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed reference without copying it, so later changes to that list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing HealthHouseKeeperDoctor and
     * can be created on its own.
     */
    public static class ListBean {

        private String id;
        /**
         * fwszbType and fwszbIsclose are primitive ints that read 0 when never set, so an absent
         * value cannot be told apart from an explicit 0.
         */
        private int fwszbType;
        private int fwszbIsclose;
        /**
         * Binary floating point: adding amounts such as 0.1 and 0.2 gives 0.30000000000000004, so
         * totals built from these values can carry small rounding errors.
         */
        private double fwszbAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFwszbType() {
            return fwszbType;
        }

        public void setFwszbType(int fwszbType) {
            this.fwszbType = fwszbType;
        }

        public int getFwszbIsclose() {
            return fwszbIsclose;
        }

        public void setFwszbIsclose(int fwszbIsclose) {
            this.fwszbIsclose = fwszbIsclose;
        }

        public double getFwszbAmount() {
            return fwszbAmount;
        }

        public void setFwszbAmount(double fwszbAmount) {
            this.fwszbAmount = fwszbAmount;
        }
    }
}
