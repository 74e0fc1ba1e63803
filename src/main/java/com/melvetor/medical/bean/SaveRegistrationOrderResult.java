/*
 * Read-only result of placing a registration order: amount, order number, payment URLs and a
 * questionnaire link. It is Serializable, so the whole result can go through Java serialization.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 挂号下单结果
 */
public class SaveRegistrationOrderResult implements Serializable {

    private double money;
    private String ordersNumber;
    private String url;
    /**
     * Same h5PayUrl and h5PayReferer pair as in RegisterOrderDetailResult.
     */
    private String h5PayUrl;
    private String h5PayReferer;
    /**
     * verifiedStatus is a raw int code not defined here and reads 0 when absent.
     */
    private int verifiedStatus;
    private String questionnaireUrl;

    public double getMoney() {
        return money;
    }

    public String getOrdersNumber() {
        return ordersNumber;
    }

    public String getUrl() {
        return url;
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
}
