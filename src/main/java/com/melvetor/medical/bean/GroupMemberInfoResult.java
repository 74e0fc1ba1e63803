/*
 * Carries one flat record of twenty-one fields through plain getters and setters, with no logic
 * between a setter and its matching getter. Only the four doctor fields doctorSjh, doctorTx,
 * doctorXm and doctorId are typed String; the other seventeen are Object, so the class stores
 * whatever value it is handed and leaves any typing to the caller. It has no toString, equals or
 * hashCode of its own, so printing or comparing instances uses Object's identity-based behavior.
 */
package com.melvetor.medical.bean;

public class GroupMemberInfoResult {

    /**
     * Every field starts as null and stays null until its setter runs; there are no defaults, so
     * readers must handle null for each one.
     */
    private Object timeStamp;
    /**
     * The ten fields with the wzddbysjl prefix are all Object, so turning one into a number or
     * date is left to the caller, and a wrong cast fails there with ClassCastException.
     */
    private Object wzddbysjlId;
    private Object wzddbysjlDwellerId;
    private Object wzddbysjlDoctorId;
    private Object wzddbysjlWzlx;
    private Object wzddbysjlSc;
    private Object wzddbysjlKsrq;
    private Object wzddbysjlJsrq;
    private Object wzddbysjlCreatedate;
    private Object wzddbysjlUpdatetime;
    private Object wzddbysjlJsType;
    /**
     * Unlike most fields here these four are String, so their getters need no cast.
     */
    private String doctorSjh;
    private String doctorTx;
    private String doctorXm;
    private String doctorId;
    private Object dwellerId;
    private Object doctorOffice;
    private Object days;
    /**
     * Held as Object rather than int, so an unset page number or size is null, not 0, and
     * arithmetic on them needs an explicit cast and unboxing by the caller.
     */
    private Object pageNum;
    private Object pageSize;
    private Object flag;

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getWzddbysjlId() {
        return wzddbysjlId;
    }

    public void setWzddbysjlId(Object wzddbysjlId) {
        this.wzddbysjlId = wzddbysjlId;
    }

    public Object getWzddbysjlDwellerId() {
        return wzddbysjlDwellerId;
    }

    public void setWzddbysjlDwellerId(Object wzddbysjlDwellerId) {
        this.wzddbysjlDwellerId = wzddbysjlDwellerId;
    }

    public Object getWzddbysjlDoctorId() {
        return wzddbysjlDoctorId;
    }

    public void setWzddbysjlDoctorId(Object wzddbysjlDoctorId) {
        this.wzddbysjlDoctorId = wzddbysjlDoctorId;
    }

    public Object getWzddbysjlWzlx() {
        return wzddbysjlWzlx;
    }

    public void setWzddbysjlWzlx(Object wzddbysjlWzlx) {
        this.wzddbysjlWzlx = wzddbysjlWzlx;
    }

    public Object getWzddbysjlSc() {
        return wzddbysjlSc;
    }

    public void setWzddbysjlSc(Object wzddbysjlSc) {
        this.wzddbysjlSc = wzddbysjlSc;
    }

    public Object getWzddbysjlKsrq() {
        return wzddbysjlKsrq;
    }

    public void setWzddbysjlKsrq(Object wzddbysjlKsrq) {
        this.wzddbysjlKsrq = wzddbysjlKsrq;
    }

    public Object getWzddbysjlJsrq() {
        return wzddbysjlJsrq;
    }

    public void setWzddbysjlJsrq(Object wzddbysjlJsrq) {
        this.wzddbysjlJsrq = wzddbysjlJsrq;
    }

    public Object getWzddbysjlCreatedate() {
        return wzddbysjlCreatedate;
    }

    public void setWzddbysjlCreatedate(Object wzddbysjlCreatedate) {
        this.wzddbysjlCreatedate = wzddbysjlCreatedate;
    }

    public Object getWzddbysjlUpdatetime() {
        return wzddbysjlUpdatetime;
    }

    public void setWzddbysjlUpdatetime(Object wzddbysjlUpdatetime) {
        this.wzddbysjlUpdatetime = wzddbysjlUpdatetime;
    }

    public Object getWzddbysjlJsType() {
        return wzddbysjlJsType;
    }

    public void setWzddbysjlJsType(Object wzddbysjlJsType) {
        this.wzddbysjlJsType = wzddbysjlJsType;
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

    public Object getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(Object dwellerId) {
        this.dwellerId = dwellerId;
    }

    public Object getDoctorOffice() {
        return doctorOffice;
    }

    public void setDoctorOffice(Object doctorOffice) {
        this.doctorOffice = doctorOffice;
    }

    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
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

    /**
     * Returns the stored reference as is; there is no conversion to a boolean or number, so the
     * caller decides how to interpret it.
     */
    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }
}
