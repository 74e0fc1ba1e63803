/*
 * Read-only service-object details: real name, ID card string and user id, each exposed through a
 * getter.
 */
package com.melvetor.medical.bean.socialworker;

public class ServiceObjectDetailResult {

    private String realname;
    private String idcard;
    private String userId;

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getUserId() {
        return userId;
    }
}
