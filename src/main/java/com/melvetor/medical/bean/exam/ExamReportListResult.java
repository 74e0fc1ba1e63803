/*
 * Read-only entry of an exam report list: the person's name, age and gender code, team name, exam
 * code, exam time and report id. Fields are set only by reflection.
 */
package com.melvetor.medical.bean.exam;

public class ExamReportListResult {

    private String userRealName;
    private int userAge;
    /**
     * Gender is an int code, so an absent value reads as 0.
     */
    private int userGender;
    private String teamName;
    private String examCode;
    private long examTime;
    private String reportId;

    public String getUserRealName() {
        return userRealName;
    }

    public int getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getExamCode() {
        return examCode;
    }

    public long getExamTime() {
        return examTime;
    }

    public String getReportId() {
        return reportId;
    }
}
