/*
 * Read-only health certificate details for one person: identity fields, exam type and code,
 * register and end dates, avatar and state. No setters exist, so the fields are set by reflection
 * or keep their defaults.
 */
package com.melvetor.medical.bean.exam;

public class ExamHealthCertificateInfoResult {

    private String name;
    private String sex;
    private int age;
    private String examType;
    private String examCode;
    /**
     * Both dates are raw longs, so an absent date reads as 0.
     */
    private long endDate;
    private long registerDate;
    private String avatar;
    private String state;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getExamType() {
        return examType;
    }

    public String getExamCode() {
        return examCode;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getState() {
        return state;
    }
}
