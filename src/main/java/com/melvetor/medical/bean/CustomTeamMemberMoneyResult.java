/*
 * Flat Serializable holder for one team member: names, an id, an office and level string, three
 * int values and five price values. Each accessor reads or writes its field with no conversion or
 * null handling. The prices are primitive doubles and the ints are primitive, so unset values read
 * 0 rather than null, and callers cannot tell an absent price from a zero one.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class CustomTeamMemberMoneyResult implements Serializable {

    private String tx;
    private String teamDoctorId;
    private String teamDoctorName;
    private String name;
    private String doctorOrgYjoffice;
    /**
     * The price fields are declared out of order, but each is reached only through its own getter
     * and setter, so declaration order has no effect on them.
     */
    private double fourPrice;
    private String ks;
    private double thrPrice;
    private double twoPrice;
    private String ysjb;
    private double onePrice;
    private int kdmmb;
    private int nlz;
    private double fivePrice;
    private int kynl;

    public double getFivePrice() {
        return fivePrice;
    }

    public void setFivePrice(double fivePrice) {
        this.fivePrice = fivePrice;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public double getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(double onePrice) {
        this.onePrice = onePrice;
    }

    public double getFourPrice() {
        return fourPrice;
    }

    public void setFourPrice(double fourPrice) {
        this.fourPrice = fourPrice;
    }

    /**
     * Unlike ListBeanX.getKs in ConsultationDoctorDetailsBean, this getter passes null through, so
     * callers must null-check ks and doctorOrgYjoffice here.
     */
    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    public double getTwoPrice() {
        return twoPrice;
    }

    public void setTwoPrice(double twoPrice) {
        this.twoPrice = twoPrice;
    }

    public String getYsjb() {
        return ysjb;
    }

    public void setYsjb(String ysjb) {
        this.ysjb = ysjb;
    }

    public String getTeamDoctorName() {
        return teamDoctorName;
    }

    public void setTeamDoctorName(String teamDoctorName) {
        this.teamDoctorName = teamDoctorName;
    }

    public String getTeamDoctorId() {
        return teamDoctorId;
    }

    public void setTeamDoctorId(String teamDoctorId) {
        this.teamDoctorId = teamDoctorId;
    }

    public String getDoctorOrgYjoffice() {
        return doctorOrgYjoffice;
    }

    public void setDoctorOrgYjoffice(String doctorOrgYjoffice) {
        this.doctorOrgYjoffice = doctorOrgYjoffice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKdmmb() {
        return kdmmb;
    }

    public void setKdmmb(int kdmmb) {
        this.kdmmb = kdmmb;
    }

    public int getNlz() {
        return nlz;
    }

    public void setNlz(int nlz) {
        this.nlz = nlz;
    }

    public int getKynl() {
        return kynl;
    }

    public void setKynl(int kynl) {
        this.kynl = kynl;
    }

    public double getThrPrice() {
        return thrPrice;
    }

    public void setThrPrice(double thrPrice) {
        this.thrPrice = thrPrice;
    }
}
