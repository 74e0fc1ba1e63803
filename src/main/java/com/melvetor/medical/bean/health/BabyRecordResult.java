/*
 * Holds a single baby record: the same id, name, born-day and photo strings as the list entry,
 * plus birthday, relation and gender. Each field has a plain getter and setter, and Serializable
 * lets the whole object be written with standard Java serialization.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class BabyRecordResult implements Serializable {

    private String babyArchiveId;
    private String babyName;
    private String bornDay;
    private String babyPhoto;
    /**
     * The birthday is a long number, while bornDay above it is text. The two are stored
     * independently, and nothing here keeps them in step.
     */
    private long babyBirthday;
    private String relation;
    /**
     * Gender is an int code that reads 0 when unset.
     */
    private int babyGender;

    public String getBabyArchiveId() {
        return babyArchiveId;
    }

    public void setBabyArchiveId(String babyArchiveId) {
        this.babyArchiveId = babyArchiveId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBornDay() {
        return bornDay;
    }

    public void setBornDay(String bornDay) {
        this.bornDay = bornDay;
    }

    public String getBabyPhoto() {
        return babyPhoto;
    }

    public void setBabyPhoto(String babyPhoto) {
        this.babyPhoto = babyPhoto;
    }

    public long getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(long babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getBabyGender() {
        return babyGender;
    }

    public void setBabyGender(int babyGender) {
        this.babyGender = babyGender;
    }
}
