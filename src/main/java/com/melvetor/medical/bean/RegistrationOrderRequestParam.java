/*
 * Mutable request data for placing a registration order: String fields plus one int, each with a
 * getter and setter that store and return the value unchanged. The only logic is the constructor,
 * which presets ordersZd, so a new instance starts with that value while every other field starts
 * as null or 0. Nothing validates or converts input, so callers fill the fields they need in any
 * order.
 */
package com.melvetor.medical.bean;

public class RegistrationOrderRequestParam {
    private String registrationOrgName;
    private String registrationOrgId;
    private String patientName;
    private String patientIDCard;
    private String patientPhone;
    private String familyId;
    private String yyhx;
    private String ordersCommodityName;
    /**
     * ordersRealityMoney is a String, not a number; any text, including an empty or non-numeric
     * one, is stored as given.
     */
    private String ordersRealityMoney;
    private String registrationYysd;
    private String yyks;
    private String registrationHxHxsjd;
    private String yyys;
    private String ksdm;
    private String doctorCode;
    private String ghxh;
    private String jzrq;
    /**
     * isDbYy is a primitive int, so unlike the String fields it can never be null, and an unset
     * value reads as 0.
     */
    private int isDbYy;
    private String ordersZd;

    /**
     * Assigns "2" to ordersZd on every construction; setOrdersZd can replace it later, null
     * included, which leaves the field empty.
     */
    public RegistrationOrderRequestParam() {
        ordersZd = "2";
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * The JavaBeans property name derived from this getter is patientIDCard, because only the
     * leading capital is lowered.
     */
    public String getPatientIDCard() {
        return patientIDCard;
    }

    public void setPatientIDCard(String patientIDCard) {
        this.patientIDCard = patientIDCard;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getRegistrationOrgName() {
        return registrationOrgName;
    }

    public void setRegistrationOrgName(String registrationOrgName) {
        this.registrationOrgName = registrationOrgName;
    }

    public String getOrdersCommodityName() {
        return ordersCommodityName;
    }

    public void setOrdersCommodityName(String ordersCommodityName) {
        this.ordersCommodityName = ordersCommodityName;
    }

    public String getOrdersRealityMoney() {
        return ordersRealityMoney;
    }

    public void setOrdersRealityMoney(String ordersRealityMoney) {
        this.ordersRealityMoney = ordersRealityMoney;
    }

    public String getYyks() {
        return yyks;
    }

    public void setYyks(String yyks) {
        this.yyks = yyks;
    }

    public String getYyys() {
        return yyys;
    }

    public void setYyys(String yyys) {
        this.yyys = yyys;
    }

    public String getRegistrationOrgId() {
        return registrationOrgId;
    }

    public void setRegistrationOrgId(String registrationOrgId) {
        this.registrationOrgId = registrationOrgId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getKsdm() {
        return ksdm;
    }

    public void setKsdm(String ksdm) {
        this.ksdm = ksdm;
    }

    public String getOrdersZd() {
        return ordersZd;
    }

    /**
     * The only way to change the value preset by the constructor; if it is never called, ordersZd
     * stays "2".
     */
    public void setOrdersZd(String ordersZd) {
        this.ordersZd = ordersZd;
    }

    public String getYyhx() {
        return yyhx;
    }

    public void setYyhx(String yyhx) {
        this.yyhx = yyhx;
    }

    public String getRegistrationHxHxsjd() {
        return registrationHxHxsjd;
    }

    public void setRegistrationHxHxsjd(String registrationHxHxsjd) {
        this.registrationHxHxsjd = registrationHxHxsjd;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getGhxh() {
        return ghxh;
    }

    public void setGhxh(String ghxh) {
        this.ghxh = ghxh;
    }

    public String getRegistrationYysd() {
        return registrationYysd;
    }

    public void setRegistrationYysd(String registrationYysd) {
        this.registrationYysd = registrationYysd;
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public int getIsDbYy() {
        return isDbYy;
    }

    /**
     * Accepts any int; no range is enforced here.
     */
    public void setIsDbYy(int isDbYy) {
        this.isDbYy = isDbYy;
    }
}
