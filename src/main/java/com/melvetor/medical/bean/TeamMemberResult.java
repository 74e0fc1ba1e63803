/*
 * Holds one team member record as plain mutable fields, with a getter and setter for each and no
 * checks or conversions. Its 26 fields have the same names and types as
 * TeamDetailResult.TeamListBean, so values can be copied across one to one. Unlike that class, it
 * does not implement Serializable, so Java serialization rejects it with NotSerializableException.
 */
package com.melvetor.medical.bean;

/**
 * Only teamCheckStatus is primitive and reads 0 when unset; every other field reads null until its
 * setter runs. Each setter stores the passed reference without copying.
 */
public class TeamMemberResult {

    private Object criteria;
    private Object criteriaTeamSkilledName;
    private String doctorHeadurl;
    private String doctorName;
    private String doctorYsjb;
    private Object enquiryVolume;
    private Object pageNum;
    private Object pageSize;
    private Object score;
    private Object teamBuypersonId;
    /**
     * 0 is both the default and a value that can be stored, so getTeamCheckStatus alone cannot
     * show whether a status was ever set.
     */
    private int teamCheckStatus;
    private Object teamCheckStatusFail;
    private Object teamCreatedate;
    private String teamDoctorId;
    private Object teamDoctorName;
    private String teamGroupId;
    private Object teamHeadurl;
    /**
     * Typed as Object, so equals between ids of different boxed types fails even for the same
     * number: Integer 5 and Long 5 compare as not equal.
     */
    private Object teamId;
    private Object teamIsexit;
    private Object teamIslead;
    private Object teamMoney;
    private String teamName;
    private String teamSkilledId;
    private Object teamSkilledName;
    private Object teamType;
    private Object teamUpdatetime;

    public Object getTeamId() {
        return teamId;
    }

    public void setTeamId(Object teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamDoctorId() {
        return teamDoctorId;
    }

    public void setTeamDoctorId(String teamDoctorId) {
        this.teamDoctorId = teamDoctorId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public String getTeamSkilledId() {
        return teamSkilledId;
    }

    public void setTeamSkilledId(String teamSkilledId) {
        this.teamSkilledId = teamSkilledId;
    }

    public int getTeamCheckStatus() {
        return teamCheckStatus;
    }

    public void setTeamCheckStatus(int teamCheckStatus) {
        this.teamCheckStatus = teamCheckStatus;
    }

    public Object getTeamCheckStatusFail() {
        return teamCheckStatusFail;
    }

    public void setTeamCheckStatusFail(Object teamCheckStatusFail) {
        this.teamCheckStatusFail = teamCheckStatusFail;
    }

    public Object getTeamIslead() {
        return teamIslead;
    }

    public void setTeamIslead(Object teamIslead) {
        this.teamIslead = teamIslead;
    }

    public Object getTeamType() {
        return teamType;
    }

    public void setTeamType(Object teamType) {
        this.teamType = teamType;
    }

    public Object getTeamCreatedate() {
        return teamCreatedate;
    }

    public void setTeamCreatedate(Object teamCreatedate) {
        this.teamCreatedate = teamCreatedate;
    }

    public Object getTeamUpdatetime() {
        return teamUpdatetime;
    }

    public void setTeamUpdatetime(Object teamUpdatetime) {
        this.teamUpdatetime = teamUpdatetime;
    }

    public Object getTeamHeadurl() {
        return teamHeadurl;
    }

    public void setTeamHeadurl(Object teamHeadurl) {
        this.teamHeadurl = teamHeadurl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorYsjb() {
        return doctorYsjb;
    }

    public void setDoctorYsjb(String doctorYsjb) {
        this.doctorYsjb = doctorYsjb;
    }

    /**
     * Object-typed paging values; a reader must check the stored type before treating them as
     * numbers.
     */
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

    public Object getTeamIsexit() {
        return teamIsexit;
    }

    public void setTeamIsexit(Object teamIsexit) {
        this.teamIsexit = teamIsexit;
    }

    public Object getTeamSkilledName() {
        return teamSkilledName;
    }

    public void setTeamSkilledName(Object teamSkilledName) {
        this.teamSkilledName = teamSkilledName;
    }

    public Object getTeamBuypersonId() {
        return teamBuypersonId;
    }

    public void setTeamBuypersonId(Object teamBuypersonId) {
        this.teamBuypersonId = teamBuypersonId;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getEnquiryVolume() {
        return enquiryVolume;
    }

    public void setEnquiryVolume(Object enquiryVolume) {
        this.enquiryVolume = enquiryVolume;
    }

    /**
     * teamMoney is Object, so arithmetic on it needs an instanceof check and a cast to a numeric
     * type first.
     */
    public Object getTeamMoney() {
        return teamMoney;
    }

    public void setTeamMoney(Object teamMoney) {
        this.teamMoney = teamMoney;
    }

    public String getDoctorHeadurl() {
        return doctorHeadurl;
    }

    public void setDoctorHeadurl(String doctorHeadurl) {
        this.doctorHeadurl = doctorHeadurl;
    }

    public Object getCriteria() {
        return criteria;
    }

    public void setCriteria(Object criteria) {
        this.criteria = criteria;
    }

    public Object getCriteriaTeamSkilledName() {
        return criteriaTeamSkilledName;
    }

    public void setCriteriaTeamSkilledName(Object criteriaTeamSkilledName) {
        this.criteriaTeamSkilledName = criteriaTeamSkilledName;
    }

    /**
     * Returns whatever was stored, possibly null or a non-String value, while doctorName is a
     * String. The two name fields are set independently and may differ.
     */
    public Object getTeamDoctorName() {
        return teamDoctorName;
    }

    public void setTeamDoctorName(Object teamDoctorName) {
        this.teamDoctorName = teamDoctorName;
    }
}
