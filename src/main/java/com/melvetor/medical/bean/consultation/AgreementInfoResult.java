/*
 * Read-only pair of an agreement title and its text; neither is set within the class.
 */
package com.melvetor.medical.bean.consultation;

public class AgreementInfoResult {

    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
