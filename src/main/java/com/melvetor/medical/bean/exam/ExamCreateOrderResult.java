/*
 * Holds the values returned after creating an exam order: a verification code plus questionnaire
 * and H5 payment strings, with plain accessors and no logic.
 */
package com.melvetor.medical.bean.exam;

public class ExamCreateOrderResult {
    /**
     * 0-否 1是
     */
    private int verifiedStatus;
    private String questionnaireUrl;
    /**
     * The referer and URL are separate fields; nothing here requires both to be set together, so
     * either can be null on its own.
     */
    private String h5PayReferer;
    private String h5PayUrl;

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }

    public void setH5PayReferer(String h5PayReferer) {
        this.h5PayReferer = h5PayReferer;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public void setH5PayUrl(String h5PayUrl) {
        this.h5PayUrl = h5PayUrl;
    }
}
