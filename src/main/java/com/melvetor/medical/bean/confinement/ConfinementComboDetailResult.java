package com.melvetor.medical.bean.confinement;

import java.util.List;

/**
 * Plain holder for one package's details. Every field is stored exactly as set, with no checks.
 * Unset text and list fields read as null, and numeric fields read as 0 or 0.0.
 */
public class ConfinementComboDetailResult {
    private String comboId;
    private String merchantId;
    private String comboName;
    private int comboType;
    /**
     * Amounts are doubles, so their sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Nothing here keeps the original, real and favourable amounts consistent
     * with one another.
     */
    private double originalAmount;
    private double realAmount;
    private double favourableAmount;
    private String housingCondition;
    private String nursingModel;
    private String activeLife;
    private String appointmentInfo;
    private String usableTime;
    private String consumptionProcess;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int refundDay;
    private String gift;
    private String ruleRemind;
    private String warmPrompt;
    private String purchaseInformation;
    private String userAgreement;
    private String appointmentMonth;
    private String roomOrientation;
    /**
     * Held as text here, while the list result and both room beans hold comboDay as an int. Moving
     * the value between them needs an explicit parse or format.
     */
    private String comboDay;
    private String roomInfo;
    /**
     * Deposit and balance are independent fields. No check makes them add up to realAmount or any
     * other total.
     */
    private double depositAmount;
    private double balanceAmount;
    private String balanceAmountTip;
    /**
     * List setters keep the caller's list, and getters return that same reference. Changes made on
     * either side show up in this object.
     */
    private List<String> banners;
    private List<String> details;
    private List<String> services;  //我的服务
    private List<String> momService;  //妈妈套餐
    private List<String> babyService;  //宝宝套餐

    public String getBalanceAmountTip() {
        return balanceAmountTip;
    }

    public void setBalanceAmountTip(String balanceAmountTip) {
        this.balanceAmountTip = balanceAmountTip;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getRefundDay() {
        return refundDay;
    }

    public void setRefundDay(int refundDay) {
        this.refundDay = refundDay;
    }

    public String getPurchaseInformation() {
        return purchaseInformation;
    }

    public void setPurchaseInformation(String purchaseInformation) {
        this.purchaseInformation = purchaseInformation;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getRoomOrientation() {
        return roomOrientation;
    }

    public void setRoomOrientation(String roomOrientation) {
        this.roomOrientation = roomOrientation;
    }

    /**
     * Returns null, not an empty list, when no services were set, so callers iterating it must
     * allow for null. The same holds for every list getter in this class.
     */
    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public String getComboDay() {
        return comboDay;
    }

    public void setComboDay(String comboDay) {
        this.comboDay = comboDay;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public List<String> getBabyService() {
        return babyService;
    }

    public void setBabyService(List<String> babyService) {
        this.babyService = babyService;
    }

    public List<String> getMomService() {
        return momService;
    }

    public void setMomService(List<String> momService) {
        this.momService = momService;
    }

    public String getAppointmentMonth() {
        return appointmentMonth;
    }

    public void setAppointmentMonth(String appointmentMonth) {
        this.appointmentMonth = appointmentMonth;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public int getComboType() {
        return comboType;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public double getFavourableAmount() {
        return favourableAmount;
    }

    public void setFavourableAmount(double favourableAmount) {
        this.favourableAmount = favourableAmount;
    }

    public String getHousingCondition() {
        return housingCondition;
    }

    public void setHousingCondition(String housingCondition) {
        this.housingCondition = housingCondition;
    }

    public String getNursingModel() {
        return nursingModel;
    }

    public void setNursingModel(String nursingModel) {
        this.nursingModel = nursingModel;
    }

    public String getActiveLife() {
        return activeLife;
    }

    public void setActiveLife(String activeLife) {
        this.activeLife = activeLife;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public String getUsableTime() {
        return usableTime;
    }

    public void setUsableTime(String usableTime) {
        this.usableTime = usableTime;
    }

    public String getConsumptionProcess() {
        return consumptionProcess;
    }

    public void setConsumptionProcess(String consumptionProcess) {
        this.consumptionProcess = consumptionProcess;
    }

    public String getRuleRemind() {
        return ruleRemind;
    }

    public void setRuleRemind(String ruleRemind) {
        this.ruleRemind = ruleRemind;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }
}
