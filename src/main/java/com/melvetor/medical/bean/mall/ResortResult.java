/*
 * Describes one resort record: id, title, content, creation time, a photo list, an int status and
 * an audit opinion string, each with a plain getter and setter.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class ResortResult {

    /**
     * Plain text set independently of resortStatus; nothing here ties an opinion to a particular
     * status value.
     */
    private String auditOpinion;

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }


    private String resortRecordId;
    private String resortTitle;
    private String resortContent;
    private Long createTime;
    /**
     * photoList is returned by reference, so callers share one list with this object.
     */
    private List<String> photoList;
    /**
     * Status defaults to 0 when unset, while createTime, being a boxed Long, defaults to null.
     */
    private int resortStatus;

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public int getResortStatus() {
        return resortStatus;
    }

    public void setResortStatus(int resortStatus) {
        this.resortStatus = resortStatus;
    }

    public String getResortRecordId() {
        return resortRecordId;
    }

    public void setResortRecordId(String resortRecordId) {
        this.resortRecordId = resortRecordId;
    }

    public String getResortTitle() {
        return resortTitle;
    }

    public void setResortTitle(String resortTitle) {
        this.resortTitle = resortTitle;
    }

    public String getResortContent() {
        return resortContent;
    }

    public void setResortContent(String resortContent) {
        this.resortContent = resortContent;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
