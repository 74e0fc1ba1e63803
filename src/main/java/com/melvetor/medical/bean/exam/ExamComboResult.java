/*
 * Serializable, read-only view of an exam combo: its name, price, sales, images, cautions and the
 * list of projects it includes, each with its own amount. No serialVersionUID is declared, so the
 * default one is computed from the class shape. Changing the fields therefore changes that value,
 * and older serialized copies can no longer be read back.
 */
package com.melvetor.medical.bean.exam;

import java.io.Serializable;
import java.util.List;

public class ExamComboResult implements Serializable {

    private String image;
    /**
     * The nested ProjectListBean must stay Serializable. Otherwise, serializing a combo whose list
     * holds any element throws NotSerializableException.
     */
    private List<ProjectListBean> projectList;
    private String name;
    private double realAmount;
    private int sales;
    private String suitablePerson;
    private String[] cautions;
    private String thumbnailImg;
    private String remark;
    private String comboId;

    public String getImage() {
        return image;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public String getName() {
        return name;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public int getSales() {
        return sales;
    }

    public String getSuitablePerson() {
        return suitablePerson;
    }

    /**
     * Returns the internal array itself, so writing into the returned array changes this object.
     */
    public String[] getCautions() {
        return cautions;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getRemark() {
        return remark;
    }

    public String getComboId() {
        return comboId;
    }

    public static class ProjectListBean implements Serializable {

        private String name;
        private String illustrate;
        private double amount;

        public String getName() {
            return name;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public double getAmount() {
            return amount;
        }
    }
}
