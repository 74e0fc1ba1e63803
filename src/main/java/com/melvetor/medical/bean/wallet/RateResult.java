/*
 * Holds the figures of a fee quote as independent properties: a fee, its floor, a rate and two
 * amounts.
 */
package com.melvetor.medical.bean.wallet;

public class RateResult {
    /**
     * Setters store values as given, so nothing here computes serviceFee from rate or raises it to
     * minimumFee; the five fields agree only if the caller sets them that way.
     */
    private double serviceFee;
    private double minimumFee;
    /**
     * A double that reads 0.0 when never set.
     */
    private double rate;
    private double paymentAmount;
    private double payableAmount;

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public double getMinimumFee() {
        return minimumFee;
    }

    public void setMinimumFee(double minimumFee) {
        this.minimumFee = minimumFee;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }
}
