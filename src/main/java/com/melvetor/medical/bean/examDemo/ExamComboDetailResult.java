/*
 * Serializable, read-only detail of one exam combo. It holds banner images, the name, price and
 * sales, and the merchant's image, name, type, services, appointment text and address. It also
 * holds two nested lists: the included projects, and common questions with their answers. Fields
 * have no setters and are set by reflection. No serialVersionUID is declared, so changing the
 * fields changes the computed default, and older serialized copies can no longer be read.
 */
package com.melvetor.medical.bean.examDemo;

import java.io.Serializable;
import java.util.List;

public class ExamComboDetailResult implements Serializable {

    private List<String> banners;
    private String comboName;
    private double realAmount;
    private int sales;
    private String merchantImg;
    private String merchantName;
    private int merchantType;
    private List<String> services;
    private String merchantAppointment;
    private String merchantAddress;
    /**
     * Both nested element types implement Serializable and must keep doing so. Otherwise,
     * serializing a detail whose lists are non-empty throws NotSerializableException.
     */
    private List<ProjectListBean> projectList;
    private List<CommonProblemListBean> commonProblemList;
    private String comboId;
    private String thumbnailImg;

    public List<String> getBanners() {
        return banners;
    }

    public String getComboName() {
        return comboName;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public int getSales() {
        return sales;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public List<String> getServices() {
        return services;
    }

    public String getMerchantAppointment() {
        return merchantAppointment;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public List<CommonProblemListBean> getCommonProblemList() {
        return commonProblemList;
    }

    public String getComboId() {
        return comboId;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public static class CommonProblemListBean implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Unlike the ProjectListBean in ExamComboResult, this one carries text content and no amount.
     */
    public static class ProjectListBean implements Serializable {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
