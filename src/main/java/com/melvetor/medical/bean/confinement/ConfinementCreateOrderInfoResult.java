package com.melvetor.medical.bean.confinement;

/**
 * Data for placing an order on one package and room. Values are stored as given, with no
 * validation.
 */
public class ConfinementCreateOrderInfoResult {

    private String comboId;
    /**
     * Null until setRoomVO is called. The getter returns the stored object itself, so edits made
     * through it change this result.
     */
    private RoomVOBean roomVO;
    /**
     * Deposit and balance are separate doubles that default to 0.0. Nothing here checks that they
     * sum to the room price, which is text in RoomVOBean.
     */
    private double depositAmount;
    private double balanceAmount;
    private String purchaseInformation;

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public RoomVOBean getRoomVO() {
        return roomVO;
    }

    public void setRoomVO(RoomVOBean roomVO) {
        this.roomVO = roomVO;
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

    public String getPurchaseInformation() {
        return purchaseInformation;
    }

    public void setPurchaseInformation(String purchaseInformation) {
        this.purchaseInformation = purchaseInformation;
    }

    /**
     * Mirrors RoomVOListBean field for field. A change to one type is not carried over to the
     * other.
     */
    public static class RoomVOBean {

        private String roomId;
        private String roomNumber;
        private String roomOrientation;
        private String roomSqm;
        private String roomFloorCount;
        private String refundOfTime;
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
