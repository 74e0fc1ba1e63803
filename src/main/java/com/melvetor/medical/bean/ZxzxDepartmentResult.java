/*
 * Plain data holder for one department entry in the online-consultation registration list, with no
 * logic beyond a getter and setter per field. Some fields are typed String and the rest Object. An
 * Object field keeps whatever value is assigned, so a reader must check its runtime type before
 * casting. Setters accept null and getters return it unchanged. Nothing ties one field to another,
 * so an instance can be filled in any order.
 */
package com.melvetor.medical.bean;

/**
 * 在线咨询(预约挂号科室信息列表)
 */
public class ZxzxDepartmentResult {

    /**
     * Typed Object rather than a number or String, so no format is enforced; any value, including
     * null, is stored as given.
     */
    private Object timeStamp;
    /**
     * Identifier fields such as this one and departmentsHospitalId are kept as String, so leading
     * zeros or non-numeric characters pass through unchanged.
     */
    private String  departmentsId;
    private String              departmentsHospitalId;
    private String  departmentsCode;
    private String  departmentsName;
    private Object              isSrPt;
    private String  departmentsFid;
    /**
     * Creation and update times are plain String values with no parsing or format check here, so
     * comparing them needs an explicit parse by the caller.
     */
    private String  departmentsCreatedate;
    private String  departmentsUpdatetime;
    private String  departmentsHospitalCode;
    /**
     * Typed Object, so a nested list or map is held as-is with no element type; a caller must cast
     * it before iterating.
     */
    private Object              sectionlist;
    private Object              orgId;
    private Object              departmentOfficeTelephone;
    /**
     * Paging values sit on each entry as Object, next to the department data; this class does
     * nothing with them itself.
     */
    private Object              pageNum;
    private Object              pageSize;

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDepartmentsId() {
        return departmentsId;
    }

    public void setDepartmentsId(String departmentsId) {
        this.departmentsId = departmentsId;
    }

    public String getDepartmentsHospitalId() {
        return departmentsHospitalId;
    }

    public void setDepartmentsHospitalId(String departmentsHospitalId) {
        this.departmentsHospitalId = departmentsHospitalId;
    }

    public String getDepartmentsCode() {
        return departmentsCode;
    }

    public void setDepartmentsCode(String departmentsCode) {
        this.departmentsCode = departmentsCode;
    }

    public String getDepartmentsName() {
        return departmentsName;
    }

    public void setDepartmentsName(String departmentsName) {
        this.departmentsName = departmentsName;
    }

    public String getDepartmentsFid() {
        return departmentsFid;
    }

    public void setDepartmentsFid(String departmentsFid) {
        this.departmentsFid = departmentsFid;
    }

    public String getDepartmentsCreatedate() {
        return departmentsCreatedate;
    }

    public void setDepartmentsCreatedate(String departmentsCreatedate) {
        this.departmentsCreatedate = departmentsCreatedate;
    }

    public String getDepartmentsUpdatetime() {
        return departmentsUpdatetime;
    }

    public void setDepartmentsUpdatetime(String departmentsUpdatetime) {
        this.departmentsUpdatetime = departmentsUpdatetime;
    }

    public String getDepartmentsHospitalCode() {
        return departmentsHospitalCode;
    }

    public void setDepartmentsHospitalCode(String departmentsHospitalCode) {
        this.departmentsHospitalCode = departmentsHospitalCode;
    }

    public Object getSectionlist() {
        return sectionlist;
    }

    public void setSectionlist(Object sectionlist) {
        this.sectionlist = sectionlist;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getIsSrPt() {
        return isSrPt;
    }

    public void setIsSrPt(Object isSrPt) {
        this.isSrPt = isSrPt;
    }

    public Object getDepartmentOfficeTelephone() {
        return departmentOfficeTelephone;
    }

    public void setDepartmentOfficeTelephone(Object departmentOfficeTelephone) {
        this.departmentOfficeTelephone = departmentOfficeTelephone;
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
}
