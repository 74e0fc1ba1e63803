/*
 * Tree node for regions: id, parent id, name, level and a list of child nodes of the same type,
 * with a selection flag.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class RegionResult {

    private boolean check;
    private String name;
    private List<RegionResult> children;
    private String id;
    private String parentId;
    private String level;

    /**
     * Sets every field, including the starting flag, and keeps the children list it is given
     * rather than a copy.
     */
    public RegionResult(String id, String parentId, String name, String level, List<RegionResult> children, boolean check) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.level = level;
        this.children = children;
        this.check = check;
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

    public List<RegionResult> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }
}
