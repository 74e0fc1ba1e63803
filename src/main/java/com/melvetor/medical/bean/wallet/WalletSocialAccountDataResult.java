/*
 * Serializable record of one finance account: its numeric id, owner id, money figures, type and
 * status codes, the linked social user by number and by uuid, its name and a setting code. Each
 * field has a getter and setter that store and return the value unchanged. Being Serializable,
 * instances can go through Java object serialization, which writes all of these non-transient
 * fields.
 */
package com.melvetor.medical.bean.wallet;

import java.io.Serializable;

public class WalletSocialAccountDataResult implements Serializable {
    /**
     * Primitive int fields read 0 until set, so a zero id cannot be told apart from an unset one.
     */
    private int id;
    private String userId;
    private double totalAmount;
    private double frozenAmount;
    /**
     * Not derived from totalAmount minus frozenAmount; each amount is stored exactly as set.
     */
    private double availableBalance;
    private double totalWithdrawal;
    /**
     * Type, status and setting are bare int codes, and no setter checks them against a known
     * range.
     */
    private int financeAccountType;
    private int financeAccountStatus;
    private int socialUserId;
    /**
     * socialUserId and socialUserUuid are stored separately, and nothing here keeps them pointing
     * at the same user.
     */
    private String socialUserUuid;
    private String accountName;
    private int accountSetting;

    public int getAccountSetting() {
        return accountSetting;
    }

    public void setAccountSetting(int accountSetting) {
        this.accountSetting = accountSetting;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public int getFinanceAccountType() {
        return financeAccountType;
    }

    public void setFinanceAccountType(int financeAccountType) {
        this.financeAccountType = financeAccountType;
    }

    public int getFinanceAccountStatus() {
        return financeAccountStatus;
    }

    public void setFinanceAccountStatus(int financeAccountStatus) {
        this.financeAccountStatus = financeAccountStatus;
    }

    public int getSocialUserId() {
        return socialUserId;
    }

    public void setSocialUserId(int socialUserId) {
        this.socialUserId = socialUserId;
    }

    public String getSocialUserUuid() {
        return socialUserUuid;
    }

    public void setSocialUserUuid(String socialUserUuid) {
        this.socialUserUuid = socialUserUuid;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
