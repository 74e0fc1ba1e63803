/*
 * Read-only pair of a delivery company's display name and code.
 */
package com.melvetor.medical.bean.mall;

public class DeliveryCompanyResult {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
