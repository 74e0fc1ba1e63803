/*
 * Describes one fence or alarm setting for display, with read-only getters and no setters.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 围栏/报警设置
 */
public class AlarmSettingListResult implements Serializable {

    private String id;
    private String configName;
    private String createTime;
    /**
     * 3已停用
     */
    private int configStatus;
    /**
     * A single String holding the names, not a list.
     */
    private String dwellerNameList;
    /**
     * getFencePoints hands out this same array, so a caller that edits it changes this object.
     */
    private Double[][] fencePoints;

    public String getId() {
        return id;
    }

    public String getConfigName() {
        return configName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public String getDwellerNameList() {
        return dwellerNameList;
    }

    public Double[][] getFencePoints() {
        return fencePoints;
    }
}
