/*
 * Collects wallet-wide totals, per-platform available balances and a password-setting code into
 * one mutable object. Every field is set and read on its own, and no setter checks its argument.
 */
package com.melvetor.medical.bean.wallet;

public class WalletGeneralDataResult {
    private double totalFrozenAmount;//总冻结金额
    private double totalAmount;//总成交金额
    /**
     * Not computed from the two platform balances below, and whatever the caller sets is returned
     * unchanged. For example, balances of 10.0 and 5.0 leave this at 0.0 unless it is set to 15.0
     * as well.
     */
    private double totalAvailableBalance;//总可用余额
    private double zfbAvailableBalance;//支付宝可用余额
    private double wxAvailableBalance;//微信可用余额
    /**
     * A plain int code whose values are not checked here; it reads 0 when never set.
     */
    private int passwordSetting;

    public double getTotalFrozenAmount() {
        return totalFrozenAmount;
    }

    public void setTotalFrozenAmount(double totalFrozenAmount) {
        this.totalFrozenAmount = totalFrozenAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAvailableBalance() {
        return totalAvailableBalance;
    }

    public void setTotalAvailableBalance(double totalAvailableBalance) {
        this.totalAvailableBalance = totalAvailableBalance;
    }

    public double getZfbAvailableBalance() {
        return zfbAvailableBalance;
    }

    public void setZfbAvailableBalance(double zfbAvailableBalance) {
        this.zfbAvailableBalance = zfbAvailableBalance;
    }

    public double getWxAvailableBalance() {
        return wxAvailableBalance;
    }

    public void setWxAvailableBalance(double wxAvailableBalance) {
        this.wxAvailableBalance = wxAvailableBalance;
    }

    public int getPasswordSetting() {
        return passwordSetting;
    }

    public void setPasswordSetting(int passwordSetting) {
        this.passwordSetting = passwordSetting;
    }
}
