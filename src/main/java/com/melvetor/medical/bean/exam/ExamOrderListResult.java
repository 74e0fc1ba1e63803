/*
 * Read-only row of an exam order list: the combo's image, name and amount, the user's name, the
 * appointment date, the merchant, and the order's amount and status. It also holds payment page
 * details, a verification status and a questionnaire link. Fields are filled only by reflection;
 * absent numbers read as 0 and absent strings as null.
 */
package com.melvetor.medical.bean.exam;

/**
 * This class shares its simple name with the class in the examDemo package, so code that uses both
 * must fully qualify one of them.
 */
public class ExamOrderListResult {

    private int appointmentType;
    private String comboImage;
    private String comboName;
    private String userRealName;
    private long appointmentDate;
    private String merchantName;
    /**
     * comboAmount and orderAmount are separate fields; nothing here derives one from the other.
     */
    private double comboAmount;
    private double orderAmount;
    private int orderStatus;
    private String h5PayUrl;
    private String h5PayReferer;
    private int verifiedStatus;
    private String questionnaireUrl;
    private String orderId;

    public int getAppointmentType() {
        return appointmentType;
    }

    public String getComboImage() {
        return comboImage;
    }

    public String getComboName() {
        return comboName;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public long getAppointmentDate() {
        return appointmentDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getComboAmount() {
        return comboAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }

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
