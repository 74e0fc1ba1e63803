/*
 * Holds one task (project) of a health plan with its media strings, the day in the plan, a
 * completion status and three loosely typed target fields. It matches HealthPlanTaskListResult
 * field for field and adds projectType, projectTargetType and projectTarget. The class has no
 * logic; every value passes through unchanged.
 */
package com.melvetor.medical.bean.health;

public class HealthPlanTaskDetailResult {

    private String projectId;
    private String planId;
    private String projectName;
    private String projectVideo;
    private String projectImage;
    private String projectInfo;
    /**
     * Declared as Object, so these three fields hold whatever value was assigned; a reader must
     * test the runtime type before casting, or a ClassCastException follows.
     */
    private Object projectType;
    private Object projectTargetType;
    private Object projectTarget;
    private int dayOfPlan;
    /**
     * A boxed Integer, unlike dayOfPlan, so it can be null; unboxing a null into an int throws
     * NullPointerException.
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

    /**
     * Returns the stored reference as Object with no conversion.
     */
    public Object getProjectType() {
        return projectType;
    }

    public void setProjectType(Object projectType) {
        this.projectType = projectType;
    }

    public Object getProjectTargetType() {
        return projectTargetType;
    }

    public void setProjectTargetType(Object projectTargetType) {
        this.projectTargetType = projectTargetType;
    }

    public Object getProjectTarget() {
        return projectTarget;
    }

    public void setProjectTarget(Object projectTarget) {
        this.projectTarget = projectTarget;
    }
}
