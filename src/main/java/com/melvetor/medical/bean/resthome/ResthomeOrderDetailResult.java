/*
 * Holds one order's details as separate mutable fields with no logic. Identifiers and names are
 * strings, fees and the billed amount are doubles, and times are long millisecond values. Each
 * getter returns its field and each setter overwrites it without validation, so no field is
 * derived from another; for example, paymentAmount is not computed from the three monthly fee
 * fields.
 */
package com.melvetor.medical.bean.resthome;

/**
 * @Description: 养老院接口 订单详情
 */
public class ResthomeOrderDetailResult {
    /**
     * Only orderId is boxed and can be null when unset; every other numeric field here is
     * primitive and reads 0 until set.
     */
    private Long orderId;
    private String tenantName;
    /**
     * payMonth is a free-form string kept alongside the numeric payBeginMonth and payEndMonth, and
     * the class does not convert between them.
     */
    private String payMonth;
    private String elderIdcard;
    private String elderName;
    private String bedNo;
    /**
     * The three monthly fee parts are stored independently; any total must be summed by the
     * reader, for example 1000.0 + 500.0 + 300.0 gives 1800.0.
     */
    private double monthBedFee;
    private double monthNursingFee;
    private double monthMealsFee;
    /**
     * Nothing checks that payBeginMonth is at or before payEndMonth.
     */
    private long payBeginMonth;
    private long payEndMonth;
    private int paymentType;// 支付类型
    private int status;//订单状态
    private double paymentAmount;//账单金额
    /**
     * An int, unlike the double paymentAmount, so it holds whole numbers only; a value such as
     * 12.5 cannot be stored here.
     */
    private int refundFee;//退款金额
    /**
     * The long time fields read 0 until set, which is the epoch instant if shown as a date, so an
     * unset time cannot be told apart from a zero time by its type alone.
     */
    private long paymentTime;//入账日期 毫秒级值
    private String orderNumber;//订单编号
    private long orderExpirationTime;//订单到期时间 毫秒级值
    private long createOrderTime;//下单时间 毫秒级值
    private long cancelTime;//取消时间 毫秒级值
    private long refundTime;//退款发起时间 毫秒级值
    /**
     * A long, a different type from refundFee, so the two refund values are set separately and are
     * not reconciled here.
     */
    private long refundPayAmount;//退款完成金额
    private int refundType;//退款状态

    private String payInfo;// 交费说明
    private String payDescription;// 费用说明
    /**
     * An int, so arrears are whole numbers only, while the fee fields above are doubles.
     */
    private int arrearsFee;// 欠费
    /**
     * A string, unlike the long time fields above, so it is not parsed or compared as a time here.
     */
    private String waitPayTime;// 待支付的时间

    public String getElderIdcard() {
        return elderIdcard;
    }

    public void setElderIdcard(String elderIdcard) {
        this.elderIdcard = elderIdcard;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }

    public void setWaitPayTime(String waitPayTime) {
        this.waitPayTime = waitPayTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getElderName() {
        return elderName;
    }

    public void setElderName(String elderName) {
        this.elderName = elderName;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public double getMonthBedFee() {
        return monthBedFee;
    }

    public void setMonthBedFee(double monthBedFee) {
        this.monthBedFee = monthBedFee;
    }

    public double getMonthNursingFee() {
        return monthNursingFee;
    }

    public void setMonthNursingFee(double monthNursingFee) {
        this.monthNursingFee = monthNursingFee;
    }

    public double getMonthMealsFee() {
        return monthMealsFee;
    }

    public void setMonthMealsFee(double monthMealsFee) {
        this.monthMealsFee = monthMealsFee;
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

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public void setOrderExpirationTime(long orderExpirationTime) {
        this.orderExpirationTime = orderExpirationTime;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public long getRefundPayAmount() {
        return refundPayAmount;
    }

    public void setRefundPayAmount(long refundPayAmount) {
        this.refundPayAmount = refundPayAmount;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayDescription() {
        return payDescription;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public int getArrearsFee() {
        return arrearsFee;
    }

    public void setArrearsFee(int arrearsFee) {
        this.arrearsFee = arrearsFee;
    }

    public int getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }
}
