/*
 * Plain serializable holder for four string values sent together in one request. It makes no
 * checks, so nulls and empty strings are kept as given.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class AddFenceFamilyRequest  implements Serializable {

    String fenceId;
    String notifyDwellers;
    String notifyAdmins;
    String dwellerId;

    /**
     * With a default Gson, as Convert.toJson uses, the field names fenceId, notifyDwellers,
     * notifyAdmins and dwellerId become the JSON keys, so renaming a field changes the request
     * body.
     */
    public AddFenceFamilyRequest( String fenceId, String notifyDwellers, String notifyAdmins, String dwellerId) {

        this.fenceId = fenceId;
        this.notifyDwellers = notifyDwellers;
        this.notifyAdmins = notifyAdmins;
        this.dwellerId = dwellerId;
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public String getNotifyDwellers() {
        return notifyDwellers;
    }

    public void setNotifyDwellers(String notifyDwellers) {
        this.notifyDwellers = notifyDwellers;
    }

    public String getNotifyAdmins() {
        return notifyAdmins;
    }

    public void setNotifyAdmins(String notifyAdmins) {
        this.notifyAdmins = notifyAdmins;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }
}
