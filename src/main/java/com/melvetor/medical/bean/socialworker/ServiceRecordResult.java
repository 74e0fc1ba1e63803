/*
 * Carries one service record: the served object, time and place, content and summary, media lists,
 * targets, worker names and signatures, arrival data and health readings. Most fields are
 * read-only. serviceObjectUserId, the six health readings and each target's content have setters,
 * so these are the values callers can change after the record is built. ServiceTarget and
 * WorkerListBean are the entry types of its two object lists.
 */
package com.melvetor.medical.bean.socialworker;

import java.util.List;

public class ServiceRecordResult {

    private String recordNo;
    /**
     * Primitive int, so an absent object type reads as 0.
     */
    private int objectType;
    private String serviceObjectId;
    private String serviceObject;
    /**
     * Primitive long, so an absent service time reads as 0, unlike arriveTime, which stays null.
     */
    private long serviceTime;
    private String serviceAddress;
    private String serviceContent;
    private String serviceSummary;
    private String remarks;
    private String videoUrl;
    /**
     * The list getters return the stored list itself, so edits made through them change this
     * record; any list is null if it was never set.
     */
    private List<String> imgList;
    private List<String> videoList;
    private List<ServiceTarget> serviceTargetList;
    private List<String> workerSignatureList;
    /**
     * Boxed Long, so null marks a record that has no arrival time.
     */
    private Long arriveTime;
    private String arriveAddress;
    private List<WorkerListBean> workerList;
    private String serviceObjectUserId;
    /**
     * The readings are boxed, so null means not recorded and stays distinct from a real reading of
     * 0.
     */
    private Integer bloodOxygen;
    private Integer systolicBloodPressure;
    private Integer diastolicBloodPressure;
    /**
     * Blood sugar is a Double, paired with the Integer bloodSugarType code below.
     */
    private Double bloodSugar;
    private Integer bloodSugarType;
    private Double bodyTemperature;

    public String getRecordNo() {
        return recordNo;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getServiceObjectId() {
        return serviceObjectId;
    }

    public String getServiceObject() {
        return serviceObject;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceSummary() {
        return serviceSummary;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public List<ServiceTarget> getServiceTargetList() {
        return serviceTargetList;
    }

    public List<String> getWorkerSignatureList() {
        return workerSignatureList;
    }

    public Long getArriveTime() {
        return arriveTime;
    }

    public String getArriveAddress() {
        return arriveAddress;
    }

    public List<WorkerListBean> getWorkerList() {
        return workerList;
    }

    public String getServiceObjectUserId() {
        return serviceObjectUserId;
    }

    public void setServiceObjectUserId(String serviceObjectUserId) {
        this.serviceObjectUserId = serviceObjectUserId;
    }

    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public Integer getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public void setSystolicBloodPressure(Integer systolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
    }

    public Integer getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }

    public void setDiastolicBloodPressure(Integer diastolicBloodPressure) {
        this.diastolicBloodPressure = diastolicBloodPressure;
    }

    public Double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public Integer getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(Integer bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public Double getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(Double bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    /**
     * Entry of serviceTargetList: a target label plus content, and only the content can be
     * replaced.
     */
    public static class ServiceTarget {

        private String target;
        private String content;

        public String getTarget() {
            return target;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Entry of workerList, holding just the worker name.
     */
    public static class WorkerListBean {

        private String workerName;

        public String getWorkerName() {
            return workerName;
        }
    }
}
