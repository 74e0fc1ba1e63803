/*
 * A department entry with id, name, icon URL and parent id, all fixed by the constructor since no
 * setters exist.
 */
package com.melvetor.medical.bean.consultation;

public class HotDepartmentResult {

    private String iconUrl;
    private String name;
    private String deptId;
    private String parentId;

    /**
     * Argument order differs from field order: id, name, icon, then parent.
     */
    public HotDepartmentResult(String deptId, String name, String iconUrl, String parentId) {
        this.deptId = deptId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.parentId = parentId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getDeptId() {
        return deptId;
    }
}
