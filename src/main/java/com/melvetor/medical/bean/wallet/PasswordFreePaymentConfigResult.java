/*
 * Pairs a password-free payment money limit with a status code.
 */
package com.melvetor.medical.bean.wallet;

public class PasswordFreePaymentConfigResult {
    /**
     * Boxed, so it reads null when never set, while passwordStatus defaults to 0.
     */
    private Integer moneyLimit;
    private int passwordStatus;

    public Integer getMoneyLimit() {
        return moneyLimit;
    }

    public void setMoneyLimit(Integer moneyLimit) {
        this.moneyLimit = moneyLimit;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }
}
