/*
 * Read-only entry of an organisation list: the merchant's image, name, address, distance,
 * appointment type, merchant type and id, plus one nested combo with price, name and id. Fields
 * are set only by reflection.
 */
package com.melvetor.medical.bean.examDemo;

public class ExamOrgListResult {

    private String merchantImg;
    private String merchantName;
    private String merchantAddress;
    /**
     * Distance arrives as a String, so sorting by it needs parsing first.
     */
    private String distance;
    /**
     * appointmentType is a String here, while exam.ExamOrderListResult holds it as an int.
     */
    private String appointmentType;
    private int merchantType;
    private ComboBean combo;
    private String merchantId;

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public ComboBean getCombo() {
        return combo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public static class ComboBean {

        private double realAmount;
        private String comboName;
        private String comboId;

        public double getRealAmount() {
            return realAmount;
        }

        public String getComboName() {
            return comboName;
        }

        public String getComboId() {
            return comboId;
        }
    }
}
