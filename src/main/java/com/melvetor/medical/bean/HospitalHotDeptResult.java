/*
 * Holds one department entry: int and String ids, name and code for the department and its tenant,
 * plus an untyped children value, all read and written only through plain accessors.
 */
package com.melvetor.medical.bean;

/**
 * 描述: 热门科室
 */
public class HospitalHotDeptResult {

    /**
     * int ids default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int departmentsId;
    private String departmentsName;
    private String departmentsCode;
    private String tenantCode;
    private int tenantId;
    /**
     * Typed Object, so any value, such as a list, is kept as given and callers must check its
     * runtime type before casting.
     */
    private Object childrenDepartmentVoList;

    public int getDepartmentsId() {
        return departmentsId;
    }

    public void setDepartmentsId(int departmentsId) {
        this.departmentsId = departmentsId;
    }

    public String getDepartmentsName() {
        return departmentsName;
    }

    public void setDepartmentsName(String departmentsName) {
        this.departmentsName = departmentsName;
    }

    public String getDepartmentsCode() {
        return departmentsCode;
    }

    public void setDepartmentsCode(String departmentsCode) {
        this.departmentsCode = departmentsCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public Object getChildrenDepartmentVoList() {
        return childrenDepartmentVoList;
    }

    public void setChildrenDepartmentVoList(Object childrenDepartmentVoList) {
        this.childrenDepartmentVoList = childrenDepartmentVoList;
    }
}
