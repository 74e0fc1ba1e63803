/*
 * Mutable holder for one department choice: a parent name and code plus a child name and code,
 * each with a getter and setter.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 记录选中科室的实体类
 */
public class SelectedDepartment implements Serializable {
    //父科室信息
    String parentDepartmentName;
    /**
     * The fields have no access modifier, so any class in this package can read and write them
     * directly without going through the setters.
     */
    String parentDepartmentCode;

    //子科室信息
    String childDepartmentName;
    /**
     * Setting the parent pair leaves the child pair untouched. After a parent change, the child
     * fields still hold their old values until they are set again.
     */
    String childDepartmentCode;

    public String getParentDepartmentName() {
        return parentDepartmentName;
    }

    public void setParentDepartmentName(String parentDepartmentName) {
        this.parentDepartmentName = parentDepartmentName;
    }

    public String getParentDepartmentCode() {
        return parentDepartmentCode;
    }

    public void setParentDepartmentCode(String parentDepartmentCode) {
        this.parentDepartmentCode = parentDepartmentCode;
    }

    public String getChildDepartmentName() {
        return childDepartmentName;
    }

    public void setChildDepartmentName(String childDepartmentName) {
        this.childDepartmentName = childDepartmentName;
    }

    public String getChildDepartmentCode() {
        return childDepartmentCode;
    }

    public void setChildDepartmentCode(String childDepartmentCode) {
        this.childDepartmentCode = childDepartmentCode;
    }
}
