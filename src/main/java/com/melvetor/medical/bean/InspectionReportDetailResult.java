/*
 * Holds one inspection report: header values such as ids, names and Long times, plus a details
 * list of DetailsBean rows whose item names, result, reference range and itemAbnormal are all
 * plain Strings. No method computes anything; values go in and out through setters and getters,
 * and the outer object reaches each row only through details.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 描述: 检验检查报告详情
 */
public class InspectionReportDetailResult {

    /**
     * Boxed Long, unlike a primitive, so a missing id or time stays null; unboxing such a null
     * into a long, as in long t = getReportTime(), throws NullPointerException.
     */
    private Long hisInspectionId;
    private String inspectionName;
    private String deptName;
    private String doctorName;
    private Long inspectionTime;
    private Long reportTime;
    /**
     * Null until setDetails is called; callers must check before iterating.
     */
    private List<DetailsBean> details;
    private String inspectorName;

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    /**
     * Declared below its accessors; Java fields may appear anywhere in the class body, so the
     * getters above still refer to it.
     */
    private String reviewerName;

    public Long getHisInspectionId() {
        return hisInspectionId;
    }

    public void setHisInspectionId(Long hisInspectionId) {
        this.hisInspectionId = hisInspectionId;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(Long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public Long getReportTime() {
        return reportTime;
    }

    public void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this report.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Static nested row type; itemResult and referenceRange are kept as Strings, so no comparison
     * between them happens here.
     */
    public static class DetailsBean {

        private String itemEnglishName;
        private String itemName;
        private String itemResult;
        private String referenceRange;
        private String itemAbnormal;

        public String getItemEnglishName() {
            return itemEnglishName;
        }

        public void setItemEnglishName(String itemEnglishName) {
            this.itemEnglishName = itemEnglishName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemResult() {
            return itemResult;
        }

        public void setItemResult(String itemResult) {
            this.itemResult = itemResult;
        }

        public String getReferenceRange() {
            return referenceRange;
        }

        public void setReferenceRange(String referenceRange) {
            this.referenceRange = referenceRange;
        }

        public String getItemAbnormal() {
            return itemAbnormal;
        }

        public void setItemAbnormal(String itemAbnormal) {
            this.itemAbnormal = itemAbnormal;
        }
    }
}
