/*
 * Holds one entry of a health plan list: identity, type, name, image, short texts, a join count, a
 * label and the user's join status. It shares most fields with HealthPlanDetailResult but adds
 * planLabel and lacks the schedule, difficulty and video values, so those cannot be read from a
 * list entry.
 */
package com.melvetor.medical.bean.health;

public class HealthPlanListResult {

    private String planId;
    private int planType;
    private String planName;
    private String planImage;
    private String planInfo;
    private String planIntroduction;
    private int joinQuantity;
    /**
     * The only field here that HealthPlanDetailResult lacks; it is a free string with no format
     * imposed by this class.
     */
    private String planLabel;
    /**
     * A raw int code that reads 0 when never set.
     */
    private int joinStatus;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanImage() {
        return planImage;
    }

    public void setPlanImage(String planImage) {
        this.planImage = planImage;
    }

    public String getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(String planInfo) {
        this.planInfo = planInfo;
    }

    public String getPlanIntroduction() {
        return planIntroduction;
    }

    public void setPlanIntroduction(String planIntroduction) {
        this.planIntroduction = planIntroduction;
    }

    public int getJoinQuantity() {
        return joinQuantity;
    }

    public void setJoinQuantity(int joinQuantity) {
        this.joinQuantity = joinQuantity;
    }

    public String getPlanLabel() {
        return planLabel;
    }

    public void setPlanLabel(String planLabel) {
        this.planLabel = planLabel;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
