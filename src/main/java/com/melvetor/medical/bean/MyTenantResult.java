/*
 * A Serializable record for an enterprise the user belongs to: a numeric id and a name.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 用户所在企业
 */
public class MyTenantResult implements Serializable {

    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String tenantName;

    public int getId() {
        return id;
    }

    public String getTenantName() {
        return tenantName;
    }
}
