/*
 * Mutable holder for one selectable entry: a display name, a string id, an arbitrary argument
 * object and a selected flag, with plain getters and setters.
 */
package com.example.mylibrary.selectorview;

public class SelectBean {
    String name;
    String id;
    Object arg;
    boolean isSelected;

    /**
     * Name-only construction leaves id and arg null and isSelected false.
     */
    public SelectBean(String name) {
        this.name = name;
    }

    /**
     * Sets every field at once, including the initial selection state.
     */
    public SelectBean(String name, String id, Object arg, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.arg = arg;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Object getArg() {
        return arg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setArg(Object arg) {
        this.arg = arg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
