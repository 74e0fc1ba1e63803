/*
 * Carries only the chosen department's name, fixed at construction; no department id travels with
 * it.
 */
package com.melvetor.medical.event;

/**
 * 选择科室
 */
public class SelectDepartmentEvent {

    private String departmentName;

    public SelectDepartmentEvent(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
