/*
 * Read-only list row with a pregnant archive id, a name, a mom photo string and a born day string,
 * each returned as stored.
 */
package com.melvetor.medical.bean.health;

public class BreedingRecordListResult {

    private String pregnantArchiveId;
    private String name;
    private String momPhoto;
    private String bornDay;

    public String getPregnantArchiveId() {
        return pregnantArchiveId;
    }

    public String getName() {
        return name;
    }

    public String getMomPhoto() {
        return momPhoto;
    }

    public String getBornDay() {
        return bornDay;
    }
}
