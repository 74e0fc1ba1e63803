/*
 * Holds one entry of a baby record list: id, name, born-day text and photo, all as strings, plus a
 * check flag that is not in the sample data and defaults to false.
 */
package com.melvetor.medical.bean.health;

public class BabyRecordListResult {


    /**
     * babyArchiveId : 0
     * babyName : 0
     * bornDay : 0
     * babyPhoto : 0
     */

    private String babyArchiveId;
    private String babyName;
    private String bornDay;
    private String babyPhoto;
    /**
     * Mutable selection state kept alongside the data fields. setCheck changes this object in
     * place, so any list holding the object sees the new value.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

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
}
