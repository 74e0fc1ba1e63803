/*
 * A family member who could have the health SMS service, with identity, demographic codes, service
 * status and an end time, all read-only once filled.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 可开通健康短信服务的家人
 */
public class SmsServiceFamilyResult implements Serializable {

    private String ofpatietnId;
    private String name;
    private int age;
    /**
     * 1男 2女
     */
    private int gender;
    /**
     * 本人，父母，爱人，子女，其他
     */
    private int relation;
    /**
     * 0:未开通 1:已开通未过期 2:已过期
     */
    private int status;
    /**
     * relation, gender and status are int codes, so an absent value reads 0; for status, 0 is also
     * the not-opened code in the comment above.
     */
    private long endTime;

    public String getOfpatietnId() {
        return ofpatietnId;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getRelation() {
        return relation;
    }

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }
}
