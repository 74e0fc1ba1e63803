/*
 * Holds one service record row as a mutable JavaBean, with a private field and a getter and setter
 * for each value. It mixes two status fields of different types and keeps its ids as Strings; no
 * method checks or links any of the values.
 */
package com.melvetor.medical.bean.socialworker;

public class ServiceRecordListResult {

    private String serviceRecordWorkerId;
    /**
     * serviceRecordWorkerStatus is a primitive int and reads 0 until set, while recordStatus below
     * is an Integer that reads null.
     */
    private int serviceRecordWorkerStatus;
    /**
     * Because this is an Integer, assigning getRecordStatus() to an int unboxes it and throws
     * NullPointerException when nothing was set.
     */
    private Integer recordStatus;
    private String serviceRecordId;
    /**
     * objectType is an int whose codes this class does not define; serviceObject and objectName
     * are separate Strings that it does not keep in step.
     */
    private int objectType;
    private String socialWorkerOrgId;
    private String orgName;
    private String socialWorkerId;
    private String workerName;
    private String serviceObject;
    private String objectName;
    private String serviceContent;
    /**
     * An Integer like recordStatus, so null can mean not set; compare with equals, not ==, since
     * == on two Integer objects above 127 may be false.
     */
    private Integer serviceType;
    /**
     * A primitive long, so an unset record reads 0.
     */
    private long createTime;
    /**
     * A single String, unlike the imgList fields of the other classes in this package.
     */
    private String imgUrl;

    public String getServiceRecordWorkerId() {
        return serviceRecordWorkerId;
    }

    public void setServiceRecordWorkerId(String serviceRecordWorkerId) {
        this.serviceRecordWorkerId = serviceRecordWorkerId;
    }

    public int getServiceRecordWorkerStatus() {
        return serviceRecordWorkerStatus;
    }

    public void setServiceRecordWorkerStatus(int serviceRecordWorkerStatus) {
        this.serviceRecordWorkerStatus = serviceRecordWorkerStatus;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getServiceRecordId() {
        return serviceRecordId;
    }

    public void setServiceRecordId(String serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getSocialWorkerOrgId() {
        return socialWorkerOrgId;
    }

    public void setSocialWorkerOrgId(String socialWorkerOrgId) {
        this.socialWorkerOrgId = socialWorkerOrgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSocialWorkerId() {
        return socialWorkerId;
    }

    public void setSocialWorkerId(String socialWorkerId) {
        this.socialWorkerId = socialWorkerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(String serviceObject) {
        this.serviceObject = serviceObject;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
