/*
 * Holds one order's type code, order number, commodity name and double amount; read-only through
 * getters.
 */
package com.melvetor.medical.bean.payment;

public class DfOrderListResult {

    /**
     * An int code; this class gives no meaning to its values.
     */
    private int ordersDdtype;
    private String orderNumber;
    private String ordersCommodityName;
    private double amount;

    public int getOrdersDdtype() {
        return ordersDdtype;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrdersCommodityName() {
        return ordersCommodityName;
    }

    public double getAmount() {
        return amount;
    }
}
