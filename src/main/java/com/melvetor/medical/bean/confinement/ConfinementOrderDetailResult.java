package com.melvetor.medical.bean.confinement;

import java.io.Serializable;

public class ConfinementOrderDetailResult implements Serializable {

    private long comboBeginTime;
    private double depositAmount;
    private double balanceAmount;
    private double comboRealAmount;
    private String reserveNumber;
    private String refundRule;

    public long getComboBeginTime() {
        return comboBeginTime;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getComboRealAmount() {
        return comboRealAmount;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getRefundRule() {
        return refundRule;
    }
}
