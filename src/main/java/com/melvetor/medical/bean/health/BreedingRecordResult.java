/*
 * Holds a breeding record that covers both the pregnancy and the baby. It has the mother's photo,
 * hospital and patient ids and names, expected and examination dates, and pregnancy progress
 * texts. It also has the baby's gender, birthday, weight and size, plus a group chat QR code and a
 * baby image that are not in the sample data. An int type field sits beside these, and nothing
 * here checks it or clears fields that do not apply to it. Each field has a plain getter and
 * setter, and the class is Serializable.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class BreedingRecordResult implements Serializable {

    /**
     * babyGender : 0
     * relation : 亲安
     * momPhoto : 0
     * type : 0
     * babyBirthday : 0
     * pregnantArchiveId : 0
     * ofpatientId : 0
     * ofpatientName : 0
     * hospitalId : 0
     * hospitalName : 0
     * expectedDate : 0
     * gravidaChange : 0
     * babyChange : 0
     * babyWeight : 0
     * babySize : 0
     * pregnantDate : 0
     * bornDay : 0
     * prenatalExamination : 0
     * prenatalExaminationDate : 0
     */

    private int babyGender;
    private String relation;
    private String momPhoto;
    /**
     * An int code whose values are not defined here. A record with type 0 and one whose type was
     * never set cannot be told apart.
     */
    private int type;
    private long babyBirthday;
    private String pregnantArchiveId;
    private String ofpatientId;
    private String ofpatientName;
    private String hospitalId;
    private String hospitalName;
    /**
     * The expected date, birthday and examination date are longs, but pregnantDate and bornDay are
     * strings. Code comparing or formatting them has to handle both kinds.
     */
    private long expectedDate;
    private String gravidaChange;
    private String babyChange;
    /**
     * Weight and size are strings, so any arithmetic on them needs parsing first, and a
     * non-numeric value would fail there.
     */
    private String babyWeight;
    private String babySize;
    private String pregnantDate;
    private String bornDay;
    private String prenatalExamination;
    private long prenatalExaminationDate;

    /**
     * Not listed in the sample above. It is null until setGroupChatQrCode is called, and babyImage
     * below works the same way.
     */
    private String groupChatQrCode;
    private String babyImage;

    public int getBabyGender() {
        return babyGender;
    }

    public void setBabyGender(int babyGender) {
        this.babyGender = babyGender;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public long getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(long babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public String getMomPhoto() {
        return momPhoto;
    }

    public void setMomPhoto(String momPhoto) {
        this.momPhoto = momPhoto;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPregnantArchiveId() {
        return pregnantArchiveId;
    }

    public void setPregnantArchiveId(String pregnantArchiveId) {
        this.pregnantArchiveId = pregnantArchiveId;
    }

    public String getOfpatientId() {
        return ofpatientId;
    }

    public void setOfpatientId(String ofpatientId) {
        this.ofpatientId = ofpatientId;
    }

    public String getOfpatientName() {
        return ofpatientName;
    }

    public void setOfpatientName(String ofpatientName) {
        this.ofpatientName = ofpatientName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(long expectedDate) {
        this.expectedDate = expectedDate;
    }

    public String getGravidaChange() {
        return gravidaChange;
    }

    public void setGravidaChange(String gravidaChange) {
        this.gravidaChange = gravidaChange;
    }

    public String getBabyChange() {
        return babyChange;
    }

    public void setBabyChange(String babyChange) {
        this.babyChange = babyChange;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public String getBabySize() {
        return babySize;
    }

    public void setBabySize(String babySize) {
        this.babySize = babySize;
    }

    public String getPregnantDate() {
        return pregnantDate;
    }

    public void setPregnantDate(String pregnantDate) {
        this.pregnantDate = pregnantDate;
    }

    public String getBornDay() {
        return bornDay;
    }

    public void setBornDay(String bornDay) {
        this.bornDay = bornDay;
    }

    public String getPrenatalExamination() {
        return prenatalExamination;
    }

    public void setPrenatalExamination(String prenatalExamination) {
        this.prenatalExamination = prenatalExamination;
    }

    public long getPrenatalExaminationDate() {
        return prenatalExaminationDate;
    }

    public void setPrenatalExaminationDate(long prenatalExaminationDate) {
        this.prenatalExaminationDate = prenatalExaminationDate;
    }

    public String getGroupChatQrCode() {
        return groupChatQrCode;
    }

    public void setGroupChatQrCode(String groupChatQrCode) {
        this.groupChatQrCode = groupChatQrCode;
    }

    public String getBabyImage() {
        return babyImage;
    }

    public void setBabyImage(String babyImage) {
        this.babyImage = babyImage;
    }
}
