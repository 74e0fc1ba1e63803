/*
 * Holds the full description of one health plan. Its fields are those of HealthPlanListResult
 * without planLabel, plus a video string and scheduling and difficulty values: week, day of week
 * and minute of day. There is no conversion between the two classes here. Every field is a plain
 * value with a getter and setter and no validation.
 */
package com.melvetor.medical.bean.health;

public class HealthPlanDetailResult {

    private String planId;
    /**
     * planType, planDifficulty and joinStatus are raw int codes; no range or meaning is enforced
     * here, and an unset value reads 0.
     */
    private int planType;
    private String planName;
    private String planImage;
    private String planInfo;
    private String planIntroduction;
    /**
     * The scheduling values are separate ints and nothing checks that the day of week or minute of
     * day falls within a week or a day, so code that turns them into a time must check the ranges
     * itself.
     */
    private int planWeek;
    private String planVideo;
    private int planDayOfWeek;
    private int planMinuteOfDay;
    private int planDifficulty;
    /**
     * joinQuantity and joinStatus are separate fields; setting one leaves the other unchanged.
     */
    private int joinQuantity;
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

    public int getPlanWeek() {
        return planWeek;
    }

    public void setPlanWeek(int planWeek) {
        this.planWeek = planWeek;
    }

    public String getPlanVideo() {
        return planVideo;
    }

    public void setPlanVideo(String planVideo) {
        this.planVideo = planVideo;
    }

    public int getPlanDayOfWeek() {
        return planDayOfWeek;
    }

    public void setPlanDayOfWeek(int planDayOfWeek) {
        this.planDayOfWeek = planDayOfWeek;
    }

    public int getPlanMinuteOfDay() {
        return planMinuteOfDay;
    }

    public void setPlanMinuteOfDay(int planMinuteOfDay) {
        this.planMinuteOfDay = planMinuteOfDay;
    }

    public int getPlanDifficulty() {
        return planDifficulty;
    }

    public void setPlanDifficulty(int planDifficulty) {
        this.planDifficulty = planDifficulty;
    }

    public int getJoinQuantity() {
        return joinQuantity;
    }

    public void setJoinQuantity(int joinQuantity) {
        this.joinQuantity = joinQuantity;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
