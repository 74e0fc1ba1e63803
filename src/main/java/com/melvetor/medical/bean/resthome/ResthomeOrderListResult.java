/*
 * Holds a subset of the fields of ResthomeOrderDetailResult, with the same names and the same
 * types. Each field is set and read one by one with no checks, so this class has no link to any
 * detail object.
 */
package com.melvetor.medical.bean.resthome;

/**
 * @Description: 养老院接口 订单列表
 */
public class ResthomeOrderListResult {
    /**
     * Only orderId is boxed and may be null; the other numeric fields read 0 until set.
     */
    private Long orderId;
    private int status;// 订单状态
    private String payDescription;// 费用说明
    private long payBeginMonth;// 开始月
    private long payEndMonth;// 结束月
    /**
     * A string kept alongside the long begin and end months; nothing here derives one from the
     * other.
     */
    private String payMonth;// 缴费月
    /**
     * Stored exactly as given, with no rounding or formatting applied here.
     */
    private double paymentAmount;
    private long createOrderTime;// 下单时间 毫秒级值

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getPayDescription() {
        return payDescription;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }

    public long getPayBeginMonth() {
        return payBeginMonth;
    }

    public void setPayBeginMonth(long payBeginMonth) {
        this.payBeginMonth = payBeginMonth;
    }

    public long getPayEndMonth() {
        return payEndMonth;
    }

    public void setPayEndMonth(long payEndMonth) {
        this.payEndMonth = payEndMonth;
    }


    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
