/*
 * One report detail: the doctor's name plus a list of sections, each giving method, body part,
 * findings, opinion and advice as text.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 检查报告详情
 */
public class CheckReportDetailResult {

    private String doctorName;
    private List<DetailsBean> details;

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes affect this object.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Read-only; all five fields are plain Strings.
     */
    public static class DetailsBean {

        private String checkMethod;
        private String checkPart;
        private String checkSituation;
        private String diagnosisOpinion;
        private String medicalAdvice;

        public String getCheckMethod() {
            return checkMethod;
        }

        public String getCheckPart() {
            return checkPart;
        }

        public String getCheckSituation() {
            return checkSituation;
        }

        public String getDiagnosisOpinion() {
            return diagnosisOpinion;
        }

        public String getMedicalAdvice() {
            return medicalAdvice;
        }
    }
}
