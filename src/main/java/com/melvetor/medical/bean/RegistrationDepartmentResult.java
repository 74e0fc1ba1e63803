/*
 * Carries one department entry. officeCode and officeName are Strings, while the other ten fields
 * are typed Object, so they accept any value, including the nulls shown in the sample, with no
 * conversion. It implements Serializable, so an instance can be written with Java serialization,
 * but that fails with NotSerializableException if any Object field holds a value that is not
 * serializable.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class RegistrationDepartmentResult implements Serializable {

    /**
     * timeStamp : null
     * yuanCode : null
     * officeCode : 2050000000
     * officeName : 中西结合科
     * officeIntro : null
     * outCallType : null
     * fid : null
     * ksdm : null
     * list : null
     * kscx : null
     * type : null
     * uuid : null
     */

    private Object timeStamp;
    /**
     * Callers reading an Object field must check its runtime type before casting, because the
     * setters accept anything.
     */
    private Object yuanCode;
    private String officeCode;
    private String officeName;
    private Object officeIntro;
    private Object outCallType;
    private Object fid;
    private Object ksdm;
    /**
     * list is typed Object, not List, so whatever is stored here comes back unchanged and must be
     * cast by the caller.
     */
    private Object list;
    private Object kscx;
    private Object type;
    private Object uuid;

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getYuanCode() {
        return yuanCode;
    }

    public void setYuanCode(Object yuanCode) {
        this.yuanCode = yuanCode;
    }

    /**
     * A String keeps a code such as 2050000000 as text, so codes compare as text and are never
     * parsed as numbers.
     */
    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public Object getOfficeIntro() {
        return officeIntro;
    }

    public void setOfficeIntro(Object officeIntro) {
        this.officeIntro = officeIntro;
    }

    public Object getOutCallType() {
        return outCallType;
    }

    public void setOutCallType(Object outCallType) {
        this.outCallType = outCallType;
    }

    public Object getFid() {
        return fid;
    }

    public void setFid(Object fid) {
        this.fid = fid;
    }

    public Object getKsdm() {
        return ksdm;
    }

    public void setKsdm(Object ksdm) {
        this.ksdm = ksdm;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public Object getKscx() {
        return kscx;
    }

    public void setKscx(Object kscx) {
        this.kscx = kscx;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getUuid() {
        return uuid;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }
}
