/*
 * Read-only detail of one refund: the combo's thumbnail, name and price, the reason and
 * description, the refunded amount, the channel and status codes, two times and the order number.
 * Fields are set only by reflection.
 */
package com.melvetor.medical.bean.examDemo;

public class ExamRefundDetailResult {

    private String thumbnailImg;
    private String comboName;
    private double realAmount;
    private String refundReason;
    private String refundDescription;
    /**
     * amount and realAmount are separate fields; nothing here compares them or derives one from
     * the other.
     */
    private double amount;
    private int refundChannel;
    private long refundCreateTime;
    /**
     * This is a primitive long, so a refund with no refund time yet reads 0.
     */
    private long refundTime;
    private String orderNumber;
    private int refundStatus;

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getComboName() {
        return comboName;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public double getAmount() {
        return amount;
    }

    public int getRefundChannel() {
        return refundChannel;
    }

    public long getRefundCreateTime() {
        return refundCreateTime;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getRefundStatus() {
        return refundStatus;
    }
}
