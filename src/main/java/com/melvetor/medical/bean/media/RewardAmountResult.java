/*
 * Pairs a double amount with a unit string; both are read-only.
 */
package com.melvetor.medical.bean.media;

public class RewardAmountResult {

    private double amount;
    private String unit;

    public double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
