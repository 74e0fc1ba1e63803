/*
 * Pairs a display string with an int type code; both are read-only.
 */
package com.melvetor.medical.bean.mall;

public class ProductSortTypeResult {

    private String value;
    private int type;

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
