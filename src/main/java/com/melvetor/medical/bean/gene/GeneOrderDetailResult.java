/*
 * Serializable detail of one gene detection order. It holds test and hospital names, the patient's
 * name, id card and phone, and the payment amount, type and time. It also holds the order id and
 * number, the reservation, creation and expiration times, a status code, a barcode and a list of
 * picture strings. Every field is read through a getter only. Implementing Serializable lets the
 * object, including its list, be written out with standard Java serialization when the list itself
 * is serializable.
 */
package com.melvetor.medical.bean.gene;

import java.io.Serializable;
import java.util.List;

public class GeneOrderDetailResult implements Serializable {

    private List<String> pictures;
    private String geneDetectionName;
    private String hospitalName;
    private double paymentAmount;
    private Integer paymentType;
    private String orderId;
    private String patientName;
    private String patientIdcard;
    private String patientPhone;
    private long reserveTime;
    private String orderNumber;
    private long orderCreateTime;
    /**
     * Boxed, unlike the other time fields, so null is kept apart from 0; unboxing a null throws
     * NullPointerException.
     */
    private Long paymentTime;
    private int geneOrderStatus;
    private String barcode;
    private long expirationTime;

    public List<String> getPictures() {
        return pictures;
    }

    public String getGeneDetectionName() {
        return geneDetectionName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientIdcard() {
        return patientIdcard;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public long getReserveTime() {
        return reserveTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public Long getPaymentTime() {
        return paymentTime;
    }

    public int getGeneOrderStatus() {
        return geneOrderStatus;
    }

    public String getBarcode() {
        return barcode;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
