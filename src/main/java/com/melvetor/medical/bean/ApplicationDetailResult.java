/*
 * Holds one application to join an enterprise as a read-only set of applicant and region details.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 加入企业的申请详情
 */
public class ApplicationDetailResult implements Serializable {

    private String applicationId;
    /**
     * Boxed Long, so getTenantId can return null, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long tenantId;
    private String tenantName;
    private String regionId;
    private String regionName;
    private String idcard;
    private String realName;
    /**
     * gender and politicalStatus are boxed and read null when unset, while age is a primitive int
     * and reads 0, so a real 0 cannot be told apart from a missing age.
     */
    private Integer gender;
    private int age;
    /**
     * The home address is split into separate province, city and area strings.
     */
    private String homeProvince;
    private String homeCity;
    private String homeArea;
    /**
     * 民族
     */
    private String nation;
    /**
     * 政治面貌
     */
    private Integer politicalStatus;

    public String getApplicationId() {
        return applicationId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeArea() {
        return homeArea;
    }

    public String getNation() {
        return nation;
    }

    public Integer getPoliticalStatus() {
        return politicalStatus;
    }
}
