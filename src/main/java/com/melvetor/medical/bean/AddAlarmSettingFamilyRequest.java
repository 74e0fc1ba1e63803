/*
 * Serializable request carrying an alarm configuration id, one dweller's id and name, and separate
 * lists of dwellers and admins to notify, along with their names. The constructor fills every
 * field except id, which stays null until setId is called. Getters and setters pass list
 * references straight through, so a caller that changes a list it passed in also changes this
 * request.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

public class AddAlarmSettingFamilyRequest implements Serializable {
    /**
     * Boxed Integer, so it can be null; the constructor leaves it null.
     */
    private Integer id;
    private String alarmConfigId;
    /**
     * The dweller lists here and below are set independently, and no code keeps their lengths or
     * order matched.
     */
    private List<String> notifyDwellers;
    private List<String> notifyDwellersUser;
    private List<String> notifyDwellerNames;
    /**
     * notifyAdmins and notifyAdminNames are likewise independent lists with nothing tying their
     * sizes together.
     */
    private List<String> notifyAdmins;
    private List<String> notifyAdminNames;
    private String dwellerId;
    private String dwellerName;

    /**
     * Stores every argument as given, with no copying and no null checks.
     */
    public AddAlarmSettingFamilyRequest(String alarmConfigId, List<String> notifyDwellers, List<String> notifyDwellersUser, List<String> notifyDwellerNames, List<String> notifyAdmins, List<String> notifyAdminNames, String dwellerId, String dwellerName) {
        this.alarmConfigId = alarmConfigId;
        this.notifyDwellers = notifyDwellers;
        this.notifyDwellersUser = notifyDwellersUser;
        this.notifyDwellerNames = notifyDwellerNames;
        this.notifyAdmins = notifyAdmins;
        this.notifyAdminNames = notifyAdminNames;
        this.dwellerId = dwellerId;
        this.dwellerName = dwellerName;
    }

    public List<String> getNotifyDwellers() {
        return notifyDwellers;
    }

    public void setNotifyDwellers(List<String> notifyDwellers) {
        this.notifyDwellers = notifyDwellers;
    }

    public String getDwellerName() {
        return dwellerName;
    }

    public void setDwellerName(String dwellerName) {
        this.dwellerName = dwellerName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAlarmConfigId() {
        return alarmConfigId;
    }

    public void setAlarmConfigId(String alarmConfigId) {
        this.alarmConfigId = alarmConfigId;
    }

    public List<String> getNotifyDwellersUser() {
        return notifyDwellersUser;
    }

    public void setNotifyDwellersUser(List<String> notifyDwellersUser) {
        this.notifyDwellersUser = notifyDwellersUser;
    }

    public List<String> getNotifyDwellerNames() {
        return notifyDwellerNames;
    }

    public void setNotifyDwellerNames(List<String> notifyDwellerNames) {
        this.notifyDwellerNames = notifyDwellerNames;
    }

    public List<String> getNotifyAdmins() {
        return notifyAdmins;
    }

    public void setNotifyAdmins(List<String> notifyAdmins) {
        this.notifyAdmins = notifyAdmins;
    }

    public List<String> getNotifyAdminNames() {
        return notifyAdminNames;
    }

    public void setNotifyAdminNames(List<String> notifyAdminNames) {
        this.notifyAdminNames = notifyAdminNames;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }
}
