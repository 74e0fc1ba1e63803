/*
 * Describes one payment entry for a bed occupancy: tenant name and id, elder name and id card,
 * ofpatientId and ofpatientName, bed number, payment status, a list of month strings, the amount
 * and a waitPayTime. All fields are read-only.
 */
package com.melvetor.medical.bean.resthome;

import java.util.List;

public class ResulthomePaymentListResult {

    private long bedOccupancyId;
    private String tenantName;
    private String elderName;
    private int payStatus;
    private int tenantId;
    private String ofpatientId;
    private String ofpatientName;
    private String elderIdcard;
    private String bedNo;
    /**
     * Defaults to null, not an empty list, so guard before iterating.
     */
    private List<String> monthList;
    private double amount;
    /**
     * Kept as a String rather than a long, so it is shown or parsed as text.
     */
    private String waitPayTime;

    public long getBedOccupancyId() {
        return bedOccupancyId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getElderName() {
        return elderName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getOfpatientId() {
        return ofpatientId;
    }

    public String getOfpatientName() {
        return ofpatientName;
    }

    public String getElderIdcard() {
        return elderIdcard;
    }

    public String getBedNo() {
        return bedNo;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public double getAmount() {
        return amount;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }
}
