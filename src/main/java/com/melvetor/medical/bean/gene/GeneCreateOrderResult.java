/*
 * Returned after a gene-detection order is created. It is a mutable bean that links the order to
 * the chosen detection item, the ordering user and the testing site. Every field is set and read
 * through plain getter and setter pairs, and none of the fields depends on another.
 */
package com.melvetor.medical.bean.gene;

/**
 * 创建基因检测订单返回
 */
public class GeneCreateOrderResult {

    /**
     * orderId and orderNumber are two separate identifiers, and each is set on its own; the class
     * never derives one from the other.
     */
    private  String orderId;//订单id
    private  String  geneDetectionId; //基因检测id
    private String  createUserId; //下单用户id
    private String geneHospitalId;//检测药店id
    /**
     * A primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double  paymentAmount;//该订单支付金额
    private String geneHospitalName;//药店名字
    /**
     * A remaining duration in milliseconds, not an absolute time. It is stored as set and does not
     * count down by itself, so its value is only current as of when it was filled.
     */
    private long  expirationTime  ;//剩余时间(毫秒)
    private String orderNumber;//订单号


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGeneDetectionId() {
        return geneDetectionId;
    }

    public void setGeneDetectionId(String geneDetectionId) {
        this.geneDetectionId = geneDetectionId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getGeneHospitalId() {
        return geneHospitalId;
    }

    public void setGeneHospitalId(String geneHospitalId) {
        this.geneHospitalId = geneHospitalId;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getGeneHospitalName() {
        return geneHospitalName;
    }

    public void setGeneHospitalName(String geneHospitalName) {
        this.geneHospitalName = geneHospitalName;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
