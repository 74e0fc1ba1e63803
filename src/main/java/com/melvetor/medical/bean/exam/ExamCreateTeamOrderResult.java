/*
 * Read-only result of creating a team order: an order id, a verification status code and a
 * questionnaire link, all filled only by reflection.
 */
package com.melvetor.medical.bean.exam;

public class ExamCreateTeamOrderResult {

    private int verifiedStatus;
    private String questionnaireUrl;
    private String orderId;

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public String getOrderId() {
        return orderId;
    }
}
