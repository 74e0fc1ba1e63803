/*
 * Read-only holder for an order's number, id and amount; nothing in the class assigns them, so
 * unset fields stay null or 0.0.
 */
package com.melvetor.medical.bean.confinement;

public class ConfinementCreateOrderResult {

    private String orderNumber;
    private double orderAmount;
    private String orderId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }
}
