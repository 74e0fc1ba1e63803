/*
 * Category name plus a check flag; only the flag has a setter, so selection state is the only
 * mutable part.
 */
package com.melvetor.medical.bean.live;

public class LiveCategoryResult {

    private boolean check;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }
}
