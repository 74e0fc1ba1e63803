/*
 * Mutable holder for one team record. Each private field pairs with a plain getter and setter that
 * store and return the value as given, with no checks, conversion or derived values. Nothing ties
 * the fields together, so any subset can be set in any order. Unset fields keep the Java defaults:
 * 0 for the int fields and null for the rest. Fields typed Object accept any value, so code
 * reading them must check or cast the type itself.
 */
package com.melvetor.medical.bean;

public class TeamResult {
    private String teamId;
    private String teamName;
    private String teamDoctorId;
    private String teamGroupId;
    private String teamSkilledId;
    /**
     * The int fields here and at teamIslead and teamType cannot hold null. A team that was never
     * set reads 0, which cannot be told apart from an explicit 0.
     */
    private int teamCheckStatus;
    /**
     * Declared as Object rather than String, so a caller may store a number, a string or any other
     * type here, and getTeamCheckStatusFail returns it uncast.
     */
    private Object teamCheckStatusFail;
    private int teamIslead;
    private int teamType;
    private String teamCreatedate;
    private String teamUpdatetime;
    private String teamHeadurl;
    private Object doctorName;
    private Object doctorYsjb;
    /**
     * Paging values are kept as Object, so reading them as numbers needs a cast or parse by the
     * caller, and they are null until set.
     */
    private Object pageNum;
    private Object pageSize;
    private Object teamIsexit;
    private String teamSkilledName;
    private Object teamBuypersonId;
    /**
     * score and enquiryVolume are plain Strings that nothing here parses. A value such as "4.5" is
     * kept exactly as text, so numeric comparison or sorting needs a conversion by the caller.
     */
    private String score;
    private String enquiryVolume;
    private Object teamMoney;
    private Object doctorHeadurl;

    /**
     * These three Object fields sit apart from the rest but are handled the same way: their
     * accessors store and return them unchanged.
     */
    private Object criteria;
    private Object criteriaTeamSkilledName;
    private Object teamDoctorName;


    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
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

    /**
     * Returns the raw int. No range is enforced, so any value the setter received, negatives
     * included, comes back unchanged.
     */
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

    public int getTeamIslead() {
        return teamIslead;
    }

    public void setTeamIslead(int teamIslead) {
        this.teamIslead = teamIslead;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public String getTeamCreatedate() {
        return teamCreatedate;
    }

    public void setTeamCreatedate(String teamCreatedate) {
        this.teamCreatedate = teamCreatedate;
    }

    public String getTeamUpdatetime() {
        return teamUpdatetime;
    }

    public void setTeamUpdatetime(String teamUpdatetime) {
        this.teamUpdatetime = teamUpdatetime;
    }

    public String getTeamHeadurl() {
        return teamHeadurl;
    }

    public void setTeamHeadurl(String teamHeadurl) {
        this.teamHeadurl = teamHeadurl;
    }

    /**
     * Returns Object, so a caller needing text must cast it or call toString, and must handle null
     * when the field was never set.
     */
    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public Object getDoctorYsjb() {
        return doctorYsjb;
    }

    public void setDoctorYsjb(Object doctorYsjb) {
        this.doctorYsjb = doctorYsjb;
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

    public Object getTeamIsexit() {
        return teamIsexit;
    }

    public void setTeamIsexit(Object teamIsexit) {
        this.teamIsexit = teamIsexit;
    }

    public String getTeamSkilledName() {
        return teamSkilledName;
    }

    public void setTeamSkilledName(String teamSkilledName) {
        this.teamSkilledName = teamSkilledName;
    }

    public Object getTeamBuypersonId() {
        return teamBuypersonId;
    }

    public void setTeamBuypersonId(Object teamBuypersonId) {
        this.teamBuypersonId = teamBuypersonId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEnquiryVolume() {
        return enquiryVolume;
    }

    public void setEnquiryVolume(String enquiryVolume) {
        this.enquiryVolume = enquiryVolume;
    }

    public Object getTeamMoney() {
        return teamMoney;
    }

    public void setTeamMoney(Object teamMoney) {
        this.teamMoney = teamMoney;
    }

    public Object getDoctorHeadurl() {
        return doctorHeadurl;
    }

    public void setDoctorHeadurl(Object doctorHeadurl) {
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

    public Object getTeamDoctorName() {
        return teamDoctorName;
    }

    public void setTeamDoctorName(Object teamDoctorName) {
        this.teamDoctorName = teamDoctorName;
    }
}
