/*
 * Holds the profile and consultation-pricing data for one specialist doctor, plus a nested list of
 * inquiry records, with no logic beyond storing and returning values. The prices for image, voice
 * and video consultation are nullable Double values, while the price range is kept as text. The
 * three per-mode status values are primitive ints. Several fields are typed Object, so readers
 * must check the runtime type before using them.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

/**
 * Every accessor reads or writes one field directly, so an instance may hold any mix of set and
 * unset fields; nothing is validated or derived.
 */
public class SpecialistDoctorListResult {
    private String deptName;
    private String hospitalLevelName;
    private String hospitalType;
    private String doctorId;
    //医生头像
    private String doctorAvatar;
    //医生昵称
    private String doctorName;
    //医生职称
    private String doctorLevelName;
    //医院id
    private Object hospitalId;
    //问诊评分
    private String consultGrade;
    //问诊量
    private String consultCount;
    //回复速度
    private String replySpeed;
    //擅长
    private String[] doctorExpertiseList;
    //公告
    private String doctorAnnouncement;
    /**
     * Typed Object, unlike the String doctorAvatar field, so any value can be stored here and a
     * caller must cast or test the type before use.
     */
    private Object avatar;
    //医院名字
    private String hospitalName;
    //省份code
    private String provinceCode;
    //城市code
    private String cityCode;
    //二级科室名字
    private String secondDeptName;
    //二级科室id
    private String  secondDeptId;
    //图文
    private Double imagePrice;
    //语音
    private Double voicePrice;
    //视频
    private Double videoPrice;
    //医生职称名
    private String doctorTitle;
    //个人简介
    private String doctorIntro;
    /**
     * The price bounds are Strings, not numbers like the per-mode Double prices, so comparing them
     * as text gives lexical order: "9" sorts after "10".
     */
    private String miniPrice;
    private String maxPrice;
    /**
     * Primitive int status fields default to 0 when never set, so an unset status cannot be told
     * apart from an explicit 0.
     */
    private int imageStatus;
    private int voiceStatus;
    private int videoStatus;
    /**
     * Paging values are held as Object; a caller wanting numbers must check for null and for the
     * actual wrapper type before converting.
     */
    private Object pageSize;
    private Object pageNum;
    /**
     * May stay null if never set; no empty list is created by default.
     */
    private List<SpecialistInquiryResult> specialistInquiryList;

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<SpecialistInquiryResult> getSpecialistInquiryList() {
        return specialistInquiryList;
    }

    public void setSpecialistInquiryList(List<SpecialistInquiryResult> specialistInquiryList) {
        this.specialistInquiryList = specialistInquiryList;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public void setHospitalLevelName(String hospitalLevelName) {
        this.hospitalLevelName = hospitalLevelName;
    }

    public String getHospitalType() {
        return hospitalType;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public void setDoctorLevelName(String doctorLevelName) {
        this.doctorLevelName = doctorLevelName;
    }

    /**
     * Hospital id is an Object, so the stored value can be a number, a String or anything else;
     * check its type before comparing it with equals.
     */
    public Object getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Object hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getConsultGrade() {
        return consultGrade;
    }

    public void setConsultGrade(String consultGrade) {
        this.consultGrade = consultGrade;
    }

    public String getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(String consultCount) {
        this.consultCount = consultCount;
    }

    public String getReplySpeed() {
        return replySpeed;
    }

    public void setReplySpeed(String replySpeed) {
        this.replySpeed = replySpeed;
    }

    /**
     * Returns the same array that was stored, not a copy; writing to its elements changes this
     * object's data, and the result is null if never set.
     */
    public String[] getDoctorExpertiseList() {
        return doctorExpertiseList;
    }

    public void setDoctorExpertiseList(String[] doctorExpertiseList) {
        this.doctorExpertiseList = doctorExpertiseList;
    }

    public String getDoctorAnnouncement() {
        return doctorAnnouncement;
    }

    public void setDoctorAnnouncement(String doctorAnnouncement) {
        this.doctorAnnouncement = doctorAnnouncement;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSecondDeptName() {
        return secondDeptName;
    }

    public void setSecondDeptName(String secondDeptName) {
        this.secondDeptName = secondDeptName;
    }

    public String getSecondDeptId() {
        return secondDeptId;
    }

    public void setSecondDeptId(String secondDeptId) {
        this.secondDeptId = secondDeptId;
    }

    /**
     * Returns a boxed Double that is null when unset; assigning it to a primitive double unboxes
     * it and throws NullPointerException in that case.
     */
    public Double getImagePrice() {
        return imagePrice;
    }

    public void setImagePrice(Double imagePrice) {
        this.imagePrice = imagePrice;
    }

    public Double getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(Double voicePrice) {
        this.voicePrice = voicePrice;
    }

    public Double getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Double videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }

    /**
     * Returns the lower bound exactly as stored text; parse it, for example with
     * Double.parseDouble, before any numeric comparison with imagePrice or the other Double
     * prices.
     */
    public String getMiniPrice() {
        return miniPrice;
    }

    public void setMiniPrice(String miniPrice) {
        this.miniPrice = miniPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Returns 0 both for an explicit 0 and for a field that was never set.
     */
    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * Returns the raw Object; for example a stored Integer 20 comes back as Object and must be
     * cast to Integer before arithmetic.
     */
    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }
}
