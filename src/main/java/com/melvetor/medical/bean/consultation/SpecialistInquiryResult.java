/*
 * Read-only specialist inquiry item: name, double price, intro text and id, none assigned within
 * the class.
 */
package com.melvetor.medical.bean.consultation;

public class SpecialistInquiryResult {

    private String name;
    private double price;
    private String intro;
    private String specialistInquiryId;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getIntro() {
        return intro;
    }

    public String getSpecialistInquiryId() {
        return specialistInquiryId;
    }
}
