/*
 * Holds one health assessment: an int id, a name, an image, description and introduction texts,
 * minute, quantity and basis strings, and a nested list of HealthTestDetailResult entries. It has
 * no logic; each getter returns exactly what was set.
 */
package com.melvetor.medical.bean.health;

import java.util.List;

public class HealthTestListResult {

    private int id;
    private String assessName;
    private String assessImage;
    private String assessDescribe;
    private String assessIntroduction;
    /**
     * assessMinute and assessQuantity are Strings, not numbers; code that computes with them must
     * parse them and handle non-numeric text, for example Integer.parseInt("10") gives 10 but a
     * blank string throws NumberFormatException.
     */
    private String assessMinute;
    private String assessQuantity;
    private String assessBasis;
    /**
     * Null until set, so code that iterates it should check for null first.
     */
    private List<HealthTestDetailResult> healthAssessList;

    public String getAssessIntroduction() {
        return assessIntroduction;
    }

    public void setAssessIntroduction(String assessIntroduction) {
        this.assessIntroduction = assessIntroduction;
    }

    public String getAssessMinute() {
        return assessMinute;
    }

    public void setAssessMinute(String assessMinute) {
        this.assessMinute = assessMinute;
    }

    public String getAssessQuantity() {
        return assessQuantity;
    }

    public void setAssessQuantity(String assessQuantity) {
        this.assessQuantity = assessQuantity;
    }

    public String getAssessBasis() {
        return assessBasis;
    }

    public void setAssessBasis(String assessBasis) {
        this.assessBasis = assessBasis;
    }

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getAssessImage() {
        return assessImage;
    }

    public void setAssessImage(String assessImage) {
        this.assessImage = assessImage;
    }

    public String getAssessDescribe() {
        return assessDescribe;
    }

    public void setAssessDescribe(String assessDescribe) {
        this.assessDescribe = assessDescribe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<HealthTestDetailResult> getHealthAssessList() {
        return healthAssessList;
    }

    public void setHealthAssessList(List<HealthTestDetailResult> healthAssessList) {
        this.healthAssessList = healthAssessList;
    }

}
