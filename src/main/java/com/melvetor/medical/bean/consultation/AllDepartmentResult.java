/*
 * Tree node for departments: each node keeps its id, name, parent id and a list of child nodes of
 * the same type, plus a selection flag.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class AllDepartmentResult {

    private boolean check;
    private String name;
    private String deptId;
    private List<AllDepartmentResult> children;
    private String parentId;

    /**
     * Stores the children list reference as given, not a copy, so later edits to that list show up
     * in the tree; the flag starts false.
     */
    public AllDepartmentResult(String deptId, String name, String parentId, List<AllDepartmentResult> children) {
        this.deptId = deptId;
        this.name = name;
        this.parentId = parentId;
        this.children = children;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getDeptId() {
        return deptId;
    }

    public List<AllDepartmentResult> getChildren() {
        return children;
    }
}
