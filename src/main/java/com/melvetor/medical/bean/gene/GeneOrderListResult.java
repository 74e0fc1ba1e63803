/*
 * One row of a gene order list: order id and number, test id, name and icon, pictures, patient and
 * hospital names, reservation time, payment amount, status code and barcode. It repeats several
 * fields of GeneOrderDetailResult, but it is not Serializable and it adds the test id and icon.
 */
package com.melvetor.medical.bean.gene;

import java.util.List;

public class GeneOrderListResult {

    private String orderId;
    private String geneDetectionIcon;
    private List<String> pictures;
    private String geneDetectionName;
    private String patientName;
    private long reserveTime;
    private String hospitalName;
    private double paymentAmount;
    /**
     * Plain int status code; it reads 0 when the value was never set.
     */
    private int geneOrderStatus;
    private String barcode;
    private String geneDetectionId;
    private String orderNumber;

    public String getOrderId() {
        return orderId;
    }

    public String getGeneDetectionIcon() {
        return geneDetectionIcon;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getGeneDetectionName() {
        return geneDetectionName;
    }

    public String getPatientName() {
        return patientName;
    }

    public long getReserveTime() {
        return reserveTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public int getGeneOrderStatus() {
        return geneOrderStatus;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getGeneDetectionId() {
        return geneDetectionId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
