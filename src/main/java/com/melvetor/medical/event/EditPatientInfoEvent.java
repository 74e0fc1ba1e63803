/*
 * Carries an int edit type and its string content as one mutable pair. No set of valid types is
 * given, so sender and receiver must agree on the codes.
 */
package com.melvetor.medical.event;

public class EditPatientInfoEvent {

    public EditPatientInfoEvent(int editType, String editContent) {
        this.editType = editType;
        this.editContent = editContent;
    }

    int editType;
    String editContent;

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }
}
