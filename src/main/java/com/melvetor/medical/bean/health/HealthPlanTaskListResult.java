/*
 * Holds one task of a health plan as shown in a list: ids, name, video, image, info text, the day
 * within the plan and a completion status. Its fields are the subset of HealthPlanTaskDetailResult
 * without the three Object-typed target fields.
 */
package com.melvetor.medical.bean.health;

public class HealthPlanTaskListResult {

    private String projectId;
    private String planId;
    private String projectName;
    private String projectVideo;
    private String projectImage;
    private String projectInfo;
    /**
     * A primitive int, so a missing day reads 0.
     */
    private int dayOfPlan;
    /**
     * Kept as Integer so that no status can be represented by null, apart from any numeric code;
     * compare with null before unboxing.
     */
    private Integer completeStatus;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectVideo() {
        return projectVideo;
    }

    public void setProjectVideo(String projectVideo) {
        this.projectVideo = projectVideo;
    }

    public String getProjectImage() {
        return projectImage;
    }

    public void setProjectImage(String projectImage) {
        this.projectImage = projectImage;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public int getDayOfPlan() {
        return dayOfPlan;
    }

    public void setDayOfPlan(int dayOfPlan) {
        this.dayOfPlan = dayOfPlan;
    }

    public Integer getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(Integer completeStatus) {
        this.completeStatus = completeStatus;
    }
}
