/*
 * A company linked to the user, with that link's audit status, all read-only.
 */
package com.melvetor.medical.bean;

/**
 * 企业及用户在该企业的审核状态
 */
public class TenantResult {

    private Long id;
    private Long tenantId;
    private String tenantName;
    /**
     * auditStatus is an int code not defined here; id and tenantId above are boxed Longs that can
     * be null.
     */
    private int auditStatus;

    public Long getId() {
        return id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
