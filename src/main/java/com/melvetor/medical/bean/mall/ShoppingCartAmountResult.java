/*
 * Holds cart price figures: total and original amounts, freight, a reduction amount and a coupon
 * amount, with no arithmetic between them.
 */
package com.melvetor.medical.bean.mall;

public class ShoppingCartAmountResult {


    private double amount;
    private double originalAmount;
    /**
     * Freight and reduction are ints while the other amounts are doubles, so these two hold whole
     * numbers only. Mixing them with the doubles widens the int, so 3 + 1.5 gives 4.5.
     */
    private int freightAmount;
    private int verticalReductionAmount;
    private double couponAmount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(int freightAmount) {
        this.freightAmount = freightAmount;
    }

    public int getVerticalReductionAmount() {
        return verticalReductionAmount;
    }

    public void setVerticalReductionAmount(int verticalReductionAmount) {
        this.verticalReductionAmount = verticalReductionAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }
}
