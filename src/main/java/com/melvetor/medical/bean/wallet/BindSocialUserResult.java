/*
 * Holds a wallet account's four money figures and its account name as plain mutable properties,
 * each read and written through its own getter and setter with no checks or derived values.
 */
package com.melvetor.medical.bean.wallet;

public class BindSocialUserResult {
    /**
     * Amounts are doubles, so sums of decimal money values can carry binary rounding error; an
     * amount that was never set reads 0.0.
     */
    private double totalAmount;
    private double frozenAmount;
    private double availableBalance;
    private double totalWithdrawal;
    /**
     * Stays null until setAccountName is called.
     */
    private String accountName;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public double getTotalWithdrawal() {
        return totalWithdrawal;
    }

    public void setTotalWithdrawal(double totalWithdrawal) {
        this.totalWithdrawal = totalWithdrawal;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
