/*
 * Describes a doctor: code, id, name, avatar, title, department, whether booking is allowed,
 * separate prices for image-text, voice and video consultation, and a list of skill names. It is a
 * plain holder with no checks or defaults.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class RegisterDoctorResult {

    /**
     * doctorCode and id are both strings and are kept separately; nothing in this class ties one
     * to the other.
     */
    private String doctorCode;

    private String id;

    private String realname;

    private String avatar;

    /**
     * 职称
     */
    private String doctorLevel;

    /**
     * 科室
     */
    private String doctorOffice;

    /**
     * 是否可以预约
     */
    private Integer bookable;

    /**
     * 图文价格
     */
    private Double imagePrice;

    /**
     * 语音价格
     */
    private Double voicePrice;

    /**
     * 视频价格
     */
    private Double videoPrice;

    /**
     * 擅长归属
     */
    private List<String> skilledName;

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public String getDoctorOffice() {
        return doctorOffice;
    }

    public void setDoctorOffice(String doctorOffice) {
        this.doctorOffice = doctorOffice;
    }

    /**
     * Returns the Integer as stored, which may be null. This class gives particular values no
     * meaning, so callers that compare it must handle null.
     */
    public Integer getBookable() {
        return bookable;
    }

    public void setBookable(Integer bookable) {
        this.bookable = bookable;
    }

    /**
     * The prices are Double wrappers, so a missing price is null rather than 0.0, and arithmetic
     * on an unset price throws NullPointerException when it is unboxed.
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

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object. It is
     * null if never set.
     */
    public List<String> getSkilledName() {
        return skilledName;
    }

    public void setSkilledName(List<String> skilledName) {
        this.skilledName = skilledName;
    }
}
