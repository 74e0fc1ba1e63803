/*
 * A first-level hospital department with a code, a name, its second-level departments and a local
 * check flag. Each child is a ChildrenDepartmentVoListBean, which adds an id beside the code and
 * the name.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 医院一级科室及其二级科室
 */
public class RegisterDepartmentResult {

    private String departmentsCode;
    private String departmentsName;
    /**
     * Has no default, so it stays null when no children are supplied; check it before iterating.
     */
    private List<ChildrenDepartmentVoListBean> childrenDepartmentVoList;
    private boolean check;

    public String getDepartmentsCode() {
        return departmentsCode;
    }

    public String getDepartmentsName() {
        return departmentsName;
    }

    public List<ChildrenDepartmentVoListBean> getChildrenDepartmentVoList() {
        return childrenDepartmentVoList;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only the check flag is mutable; it marks the selected first-level department.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class ChildrenDepartmentVoListBean {

        /**
         * Children carry an id as well as a code, while the parent has only a code.
         */
        private String departmentsId;
        private String departmentsCode;
        private String departmentsName;

        public String getDepartmentsId() {
            return departmentsId;
        }

        public String getDepartmentsCode() {
            return departmentsCode;
        }

        public String getDepartmentsName() {
            return departmentsName;
        }
    }
}
