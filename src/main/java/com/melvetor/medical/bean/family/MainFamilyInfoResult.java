/*
 * Carries the summary of a family's standing: name, score, rank, proportion exceeded and
 * assessment status. It exposes these only through getter and setter pairs and computes none of
 * them itself.
 */
package com.melvetor.medical.bean.family;

public class MainFamilyInfoResult {
    private String familyId;
    private String familyName;//家庭名字
    private int familyScore;//家庭分数
    private int ranking;//排名
    /**
     * An int with no scale enforced. The class does not derive it from ranking or check it against
     * any range.
     */
    private int exceedProportion;//超过比例
    /**
     * Only 0, 1 and 2 carry a meaning in the note beside the field, but the setter accepts any
     * int, and an unset object reads as 0.
     */
    private int assessStatus;//健康状态 0未开始，1已完成，2重新评估(下次评估时间到了)

    public int getAssessStatus() {
        return assessStatus;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getFamilyScore() {
        return familyScore;
    }

    public void setFamilyScore(int familyScore) {
        this.familyScore = familyScore;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getExceedProportion() {
        return exceedProportion;
    }

    public void setExceedProportion(int exceedProportion) {
        this.exceedProportion = exceedProportion;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

}
