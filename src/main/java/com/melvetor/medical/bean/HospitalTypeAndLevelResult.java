/*
 * Holds two String lists, hospital types and hospital grades, each null until its setter runs; the
 * getters return the stored list itself, so changes made through them alter this object.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 描述: 医院类型和级别
 */
public class HospitalTypeAndLevelResult {

    private List<String> hospitalTypeList;
    private List<String> hospitalGradeList;

    public List<String> getHospitalTypeList() {
        return hospitalTypeList;
    }

    public void setHospitalTypeList(List<String> hospitalTypeList) {
        this.hospitalTypeList = hospitalTypeList;
    }

    public List<String> getHospitalGradeList() {
        return hospitalGradeList;
    }

    public void setHospitalGradeList(List<String> hospitalGradeList) {
        this.hospitalGradeList = hospitalGradeList;
    }
}
