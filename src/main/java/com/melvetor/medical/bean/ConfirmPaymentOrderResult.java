/*
 * Carries the result of confirming a payment order: an int verifiedStatus and three strings
 * holding a questionnaire URL, an H5 pay URL and its referer. Unlike most classes here, it extends
 * nothing and has no toString.
 */
package com.melvetor.medical.bean;

public class ConfirmPaymentOrderResult  {

    /**
     * Reads 0 when never set. No status meanings are defined here.
     */
    private int verifiedStatus;

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    private String questionnaireUrl;

    private String h5PayUrl;

    private String h5PayReferer;

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public void setH5PayUrl(String h5PayUrl) {
        this.h5PayUrl = h5PayUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }

    public void setH5PayReferer(String h5PayReferer) {
        this.h5PayReferer = h5PayReferer;
    }
}
