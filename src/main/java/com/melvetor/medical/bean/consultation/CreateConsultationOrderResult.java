/*
 * Read-only reply to creating a consultation order: order number, double amount and consult id,
 * none set within the class.
 */
package com.melvetor.medical.bean.consultation;

public class CreateConsultationOrderResult {

    private String orderNumber;
    private double amount;
    private String consultId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getAmount() {
        return amount;
    }

    public String getConsultId() {
        return consultId;
    }
}
