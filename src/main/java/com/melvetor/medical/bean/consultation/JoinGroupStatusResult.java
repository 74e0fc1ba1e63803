/*
 * Carries one integer code for a caller's relation to a chat group, exposed through a plain getter
 * and setter.
 */
package com.melvetor.medical.bean.consultation;

public class JoinGroupStatusResult {
    /**
     * 加入聊天群组的关系:0未关联 1患者 2咨询医生 3非咨询医生
     */
    private int joinStatus;

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
