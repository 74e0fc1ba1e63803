/*
 * Mutable holder for one organization record, with no logic beyond storage. Each private field is
 * reached only through its own getter and setter pair. Every setter stores its argument unchanged
 * and every getter returns the stored value, so whatever a caller sets is exactly what later
 * readers see, null included. No field is derived from another, and nothing checks that related
 * values agree. Fields typed Object accept any value and leave type checks to the code that reads
 * them.
 */
package com.melvetor.medical.bean;

public class MapHospitalResult {

    /**
     * Declared as Object, so any value is accepted and stored as given. A reader must check its
     * runtime type before casting, and a wrong cast fails only at the reader, with
     * ClassCastException.
     */
    private Object timeStamp;
    private String orgId;
    private String orgName;
    private String orgUrl;
    private String orgDeanName;
    private Object orgTel;
    private String orgIntro;
    private String orgLevelName;
    private String orgProvince;
    private String orgCity;
    private String orgArea;
    private String orgAddress;
    private Object orgAreaCode;
    private String orgType;
    /**
     * orgStatus, orgHisOff, orgWeight and orgUnitType are primitive ints. They start at 0 and
     * cannot hold null, so a record whose value was never set reads the same as one explicitly set
     * to 0.
     */
    private int orgStatus;
    private int orgHisOff;
    private String sort;
    /**
     * Both timestamps are primitive longs that default to 0. No unit or epoch is fixed by this
     * class, so the code that sets them and the code that formats them must agree on one.
     */
    private long createTime;
    private long updateTime;
    private String orgCityCode;
    private String orgStreetCode;
    private String orgAreaCodeDistrict;
    private String orgProvinceCode;
    private String orgStreet;
    private String orgCode;
    private Object orgNote;
    private int orgWeight;
    /**
     * Coordinates are plain doubles with no range check. An unset record reports 0.0 for both,
     * which is a valid point, so a reader cannot tell missing coordinates from a real location at
     * 0.0, 0.0.
     */
    private double orgLongitude;
    private double orgLatitude;
    /**
     * orgDistance is stored, not computed: nothing here derives it from orgLongitude and
     * orgLatitude. It stays 0.0 unless a setter supplies it, and it is not updated if the
     * coordinates change afterward.
     */
    private double orgDistance;
    /**
     * pageNum and pageSize are Object rather than int, so unlike the primitive fields they can be
     * null and may hold whatever type a caller stored.
     */
    private Object pageNum;
    private Object pageSize;
    private String orgNoteType;
    private Object dwellerId;
    private int orgUnitType;
    private Object orgSynthesize;
    /**
     * orgGrade is a double that defaults to 0.0, and its setter enforces no bound.
     */
    private double orgGrade;
    private String orgLineup;
    private Object doctorName;
    private Object orgGhl;
    private Object orgHpl;

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
    }

    public String getOrgDeanName() {
        return orgDeanName;
    }

    public void setOrgDeanName(String orgDeanName) {
        this.orgDeanName = orgDeanName;
    }

    public Object getOrgTel() {
        return orgTel;
    }

    /**
     * Takes Object, so setOrgTel may receive a String or a boxed number alike. getOrgTel returns
     * that same reference, and callers must handle either type.
     */
    public void setOrgTel(Object orgTel) {
        this.orgTel = orgTel;
    }

    public String getOrgIntro() {
        return orgIntro;
    }

    public void setOrgIntro(String orgIntro) {
        this.orgIntro = orgIntro;
    }

    public String getOrgLevelName() {
        return orgLevelName;
    }

    public void setOrgLevelName(String orgLevelName) {
        this.orgLevelName = orgLevelName;
    }

    public String getOrgProvince() {
        return orgProvince;
    }

    public void setOrgProvince(String orgProvince) {
        this.orgProvince = orgProvince;
    }

    public String getOrgCity() {
        return orgCity;
    }

    public void setOrgCity(String orgCity) {
        this.orgCity = orgCity;
    }

    public String getOrgArea() {
        return orgArea;
    }

    public void setOrgArea(String orgArea) {
        this.orgArea = orgArea;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public Object getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(Object orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public int getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(int orgStatus) {
        this.orgStatus = orgStatus;
    }

    public int getOrgHisOff() {
        return orgHisOff;
    }

    public void setOrgHisOff(int orgHisOff) {
        this.orgHisOff = orgHisOff;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrgCityCode() {
        return orgCityCode;
    }

    public void setOrgCityCode(String orgCityCode) {
        this.orgCityCode = orgCityCode;
    }

    public String getOrgStreetCode() {
        return orgStreetCode;
    }

    public void setOrgStreetCode(String orgStreetCode) {
        this.orgStreetCode = orgStreetCode;
    }

    public String getOrgAreaCodeDistrict() {
        return orgAreaCodeDistrict;
    }

    public void setOrgAreaCodeDistrict(String orgAreaCodeDistrict) {
        this.orgAreaCodeDistrict = orgAreaCodeDistrict;
    }

    public String getOrgProvinceCode() {
        return orgProvinceCode;
    }

    public void setOrgProvinceCode(String orgProvinceCode) {
        this.orgProvinceCode = orgProvinceCode;
    }

    public String getOrgStreet() {
        return orgStreet;
    }

    public void setOrgStreet(String orgStreet) {
        this.orgStreet = orgStreet;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Object getOrgNote() {
        return orgNote;
    }

    public void setOrgNote(Object orgNote) {
        this.orgNote = orgNote;
    }

    public int getOrgWeight() {
        return orgWeight;
    }

    public void setOrgWeight(int orgWeight) {
        this.orgWeight = orgWeight;
    }

    /**
     * Returns the stored longitude unchanged. There is no normalization, so values outside -180 to
     * 180 pass through exactly as set.
     */
    public double getOrgLongitude() {
        return orgLongitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public double getOrgDistance() {
        return orgDistance;
    }

    /**
     * Overwrites any earlier distance. No other member updates this field, so the last caller of
     * setOrgDistance alone decides its value.
     */
    public void setOrgDistance(double orgDistance) {
        this.orgDistance = orgDistance;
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

    public String getOrgNoteType() {
        return orgNoteType;
    }

    public void setOrgNoteType(String orgNoteType) {
        this.orgNoteType = orgNoteType;
    }

    public Object getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(Object dwellerId) {
        this.dwellerId = dwellerId;
    }

    public int getOrgUnitType() {
        return orgUnitType;
    }

    public void setOrgUnitType(int orgUnitType) {
        this.orgUnitType = orgUnitType;
    }

    public Object getOrgSynthesize() {
        return orgSynthesize;
    }

    public void setOrgSynthesize(Object orgSynthesize) {
        this.orgSynthesize = orgSynthesize;
    }

    public double getOrgGrade() {
        return orgGrade;
    }

    public void setOrgGrade(double orgGrade) {
        this.orgGrade = orgGrade;
    }

    public String getOrgLineup() {
        return orgLineup;
    }

    public void setOrgLineup(String orgLineup) {
        this.orgLineup = orgLineup;
    }

    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public Object getOrgGhl() {
        return orgGhl;
    }

    public void setOrgGhl(Object orgGhl) {
        this.orgGhl = orgGhl;
    }

    public Object getOrgHpl() {
        return orgHpl;
    }

    /**
     * Like the other setters, this does no check and keeps no copy, so the stored reference is the
     * one the caller passed in.
     */
    public void setOrgHpl(Object orgHpl) {
        this.orgHpl = orgHpl;
    }
}
