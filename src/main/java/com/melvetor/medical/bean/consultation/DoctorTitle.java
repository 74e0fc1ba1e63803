/*
 * A doctor title text fixed at construction, with a selection flag that starts false and is the
 * only mutable field.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorTitle {

    private String title;
    private boolean check;

    public DoctorTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
