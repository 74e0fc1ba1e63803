/*
 * Returned when the details of one gene-detection item are fetched. It holds the item's name, two
 * prices, two string lists and a list of testing institutions, each described by the nested bean.
 * All members are plain getter and setter pairs, with no checks between the values.
 */
package com.melvetor.medical.bean.gene;

import java.util.List;

/**
 * 获取基因检测详细返回对象
 */
public class GeneDetectionDetailResult {
    private String  geneDetectionId;//基因详情id
    private String  geneDetectionName;//基因详情名称
    /**
     * originalAmount and realAmount are independent doubles. Nothing here checks that the real
     * amount is at most the original, or computes a discount from them.
     */
    private double originalAmount;//原价
    private double realAmount;//真实金额
    /**
     * The setters store the caller's list reference and the getters return that same reference.
     * Adding to a list obtained from a getter therefore changes this object's contents, and an
     * unset list reads as null, not empty.
     */
    private List<String> pictures;//轮播图
    private List<String>  details;//详例
    private List<DetectionHospitalsBean>  detectionHospitals;//检测机构


    public String getGeneDetectionId() {
        return geneDetectionId;
    }

    public void setGeneDetectionId(String geneDetectionId) {
        this.geneDetectionId = geneDetectionId;
    }

    public String getGeneDetectionName() {
        return geneDetectionName;
    }

    public void setGeneDetectionName(String geneDetectionName) {
        this.geneDetectionName = geneDetectionName;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public List<DetectionHospitalsBean> getDetectionHospitals() {
        return detectionHospitals;
    }

    public void setDetectionHospitals(List<DetectionHospitalsBean> detectionHospitals) {
        this.detectionHospitals = detectionHospitals;
    }

    /**
     * A static nested class, so an institution entry can be created without an outer detail
     * instance. It holds only an id and a name.
     */
    public static class DetectionHospitalsBean {
        private String geneHospitalId;//医检机构id
        private String geneHospitalName;//医检机构名字

        public String getGeneHospitalId() {
            return geneHospitalId;
        }

        public void setGeneHospitalId(String geneHospitalId) {
            this.geneHospitalId = geneHospitalId;
        }

        public String getGeneHospitalName() {
            return geneHospitalName;
        }

        public void setGeneHospitalName(String geneHospitalName) {
            this.geneHospitalName = geneHospitalName;
        }
    }
}
