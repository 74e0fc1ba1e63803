/*
 * A sort choice with an int id, display text and a selection flag that starts false and is the
 * only mutable field.
 */
package com.melvetor.medical.bean.consultation;

public class ConsultationSortType {

    private String text;
    private int id;
    private boolean check;

    public ConsultationSortType(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
