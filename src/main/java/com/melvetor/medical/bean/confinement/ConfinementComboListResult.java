package com.melvetor.medical.bean.confinement;

import java.util.List;

/**
 * One entry of a package listing. Fields are stored as given, with no validation. Unset references
 * read as null, numbers as 0, and open as false.
 */
public class ConfinementComboListResult {

    private String comboId;
    private String merchantId;
    private String comboName;
    private int comboType;
    private String imgUrl;
    private double originalAmount;
    private double realAmount;
    /**
     * Named preferentialAmount here and favourableAmount in the detail result. Nothing in these
     * classes maps one to the other.
     */
    private double preferentialAmount;
    private String appointmentMonth;
    private int comboDay;
    private String housingCondition;
    /**
     * No check keeps beginFloor at or below endFloor, so a reversed pair is stored as is.
     */
    private int beginFloor;
    private int endFloor;
    /**
     * Likewise, minSquareMetre may exceed maxSquareMetre. Both default to 0, so an unset range
     * reads as 0 to 0.
     */
    private int minSquareMetre;
    private int maxSquareMetre;
    /**
     * A bare int with no range check; unset, it reads as 0.
     */
    private int fullStatus;
    private boolean open;
    /**
     * Both lists are kept by reference and may be null. The getters return the stored list itself,
     * not a copy.
     */
    private List<RoomVOListBean> roomVOList;
    private List<String> couponList;

    public String getAppointmentMonth() {
        return appointmentMonth;
    }

    public void setAppointmentMonth(String appointmentMonth) {
        this.appointmentMonth = appointmentMonth;
    }

    public List<String> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<String> couponList) {
        this.couponList = couponList;
    }

    public int getFullStatus() {
        return fullStatus;
    }

    public void setFullStatus(int fullStatus) {
        this.fullStatus = fullStatus;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public double getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public int getComboDay() {
        return comboDay;
    }

    public void setComboDay(int comboDay) {
        this.comboDay = comboDay;
    }

    public String getHousingCondition() {
        return housingCondition;
    }

    public void setHousingCondition(String housingCondition) {
        this.housingCondition = housingCondition;
    }

    public int getBeginFloor() {
        return beginFloor;
    }

    public void setBeginFloor(int beginFloor) {
        this.beginFloor = beginFloor;
    }

    public int getEndFloor() {
        return endFloor;
    }

    public void setEndFloor(int endFloor) {
        this.endFloor = endFloor;
    }

    public int getMaxSquareMetre() {
        return maxSquareMetre;
    }

    public void setMaxSquareMetre(int maxSquareMetre) {
        this.maxSquareMetre = maxSquareMetre;
    }

    public int getMinSquareMetre() {
        return minSquareMetre;
    }

    public void setMinSquareMetre(int minSquareMetre) {
        this.minSquareMetre = minSquareMetre;
    }

    public List<RoomVOListBean> getRoomVOList() {
        return roomVOList;
    }

    public void setRoomVOList(List<RoomVOListBean> roomVOList) {
        this.roomVOList = roomVOList;
    }

    /**
     * Has the same fields as RoomVOBean in the create-order result but is a separate type. Nothing
     * converts between the two.
     */
    public static class RoomVOListBean {

        private String roomId;
        private String roomNumber;
        private String roomOrientation;
        /**
         * roomSqm and roomFloorCount are text, unlike the int square-metre and floor bounds of the
         * package.
         */
        private String roomSqm;
        private String roomFloorCount;
        private String refundOfTime;
        /**
         * The price is text here while the package amounts are doubles, so comparing or adding
         * them needs a parse.
         */
        private String realPrice;
        private int comboDay;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getRoomOrientation() {
            return roomOrientation;
        }

        public void setRoomOrientation(String roomOrientation) {
            this.roomOrientation = roomOrientation;
        }

        public String getRoomSqm() {
            return roomSqm;
        }

        public void setRoomSqm(String roomSqm) {
            this.roomSqm = roomSqm;
        }

        public String getRoomFloorCount() {
            return roomFloorCount;
        }

        public void setRoomFloorCount(String roomFloorCount) {
            this.roomFloorCount = roomFloorCount;
        }

        public String getRefundOfTime() {
            return refundOfTime;
        }

        public void setRefundOfTime(String refundOfTime) {
            this.refundOfTime = refundOfTime;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public int getComboDay() {
            return comboDay;
        }

        public void setComboDay(int comboDay) {
            this.comboDay = comboDay;
        }
    }
}
