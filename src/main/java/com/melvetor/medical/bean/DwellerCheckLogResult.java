/*
 * One audit record for an enterprise join request: region, reviewing admin, opinion, times and
 * status, all read-only.
 */
package com.melvetor.medical.bean;

/**
 * 加入企业的审核记录
 */
public class DwellerCheckLogResult {

    private String regionName;
    private String adminName;
    private String auditOpinion;
    /**
     * Both times are Strings, not numeric timestamps, so comparing or sorting them by date needs
     * parsing first.
     */
    private String createTime;
    private String updateTime;
    private int auditStatus;

    public String getRegionName() {
        return regionName;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
