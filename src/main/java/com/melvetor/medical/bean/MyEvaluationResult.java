/*
 * Plain value holder for one evaluation record: each private field has a getter that returns it
 * and a setter that assigns it, with no checks and no derived values.
 */
package com.melvetor.medical.bean;

public class MyEvaluationResult {

    private String evaluateId;
    private String socialWorkerName;
    private String socialWorkerOrgName;
    /**
     * score, relationType and gender are primitive ints that default to 0, and their setters
     * accept any int. Valid ranges and what each code means are left to whoever fills and reads
     * them.
     */
    private int score;
    private int relationType;
    private int gender;
    private String content;
    /**
     * createTime is a primitive long that is 0 until set; this class fixes no unit for it.
     */
    private long createTime;

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getSocialWorkerName() {
        return socialWorkerName;
    }

    public void setSocialWorkerName(String socialWorkerName) {
        this.socialWorkerName = socialWorkerName;
    }

    public String getSocialWorkerOrgName() {
        return socialWorkerOrgName;
    }

    public void setSocialWorkerOrgName(String socialWorkerOrgName) {
        this.socialWorkerOrgName = socialWorkerOrgName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
