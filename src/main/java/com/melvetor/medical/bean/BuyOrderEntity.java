/*
 * Holds a paged order listing in three levels. The top object carries one DataBean; the DataBean
 * carries the page number, the page size and a list of ListBean records; each ListBean describes
 * one order with money amounts, counts, int codes, string identifiers, contact text and long
 * times. All three are plain mutable holders: setters store values as given, getters return stored
 * references, and the toString methods chain downward, so printing the top object prints every
 * order. All three classes implement Serializable, so Object-typed fields must hold serializable
 * values at runtime.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes fields inherited from Base only if Base is itself Serializable. If it
 * is not, Base needs an accessible no-argument constructor so the object can be read back.
 */
public class BuyOrderEntity extends Base implements Serializable {

    /**
     * Null until setData is called. Callers reach the orders through getData().getList(), which
     * throws NullPointerException while data is null.
     */
    private DataBean data;
    /**
     * row, page and total are typed Object here rather than int as in BuyEntity, so they can be
     * null and print "null" when never set.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Prints data through DataBean.toString, which prints the list and then each ListBean, so
        // one call can give a very long string for a full page.
        return "BuyOrderEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Page wrapper. It is static, so it needs no enclosing BuyOrderEntity instance and can be
     * serialized on its own.
     */
    public static class DataBean implements Serializable {

        private Object timeStamp;
        /**
         * pageNum and pageSize are ints that default to 0. They are separate from the Object-typed
         * pageNum and pageSize that each ListBean carries.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Null until setList is called. getList returns this same list instance, so changes made
         * through it show up in this object.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            // The list prints through its own toString, which for the usual list types calls each
            // ListBean's toString, giving output of the form list=[ListBean{...}, ListBean{...}].
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each instance is one order row. It is Serializable, so when the outer object is
         * serialized the Object-typed timeStamp, pageNum and pageSize must hold serializable
         * values.
         */
        public static class ListBean implements Serializable {

            private Object timeStamp;
            private String facilityOrdersId;
            private String facilityOrdersName;
            /**
             * Commodity and reality money are doubles, while discounts and convey money are ints,
             * so the pairs print differently: a stored 5 shows as 5.0 in a double field and as 5
             * in an int field.
             */
            private double facilityOrdersCommodityMoney;
            private double facilityOrdersRealityMoney;
            /**
             * Holds whole numbers only. Because the setter takes an int, a caller with a double
             * amount must cast, and the cast drops the fraction: (int) 2.9 gives 2.
             */
            private int facilityOrdersDiscountsMoney;
            /**
             * The count reads 0 until set.
             */
            private int facilityOrdersCount;
            /**
             * Payment status, pay type, pay channel, order status and deal type are int codes. An
             * unset field reads 0, the same as any stored code 0, so the two can't be told apart.
             */
            private int facilityOrdersPaymentStatus;
            private String facilityOrdersCode;
            private int facilityOrdersPayType;
            private int facilityOrdersPayChannel;
            /**
             * The String fields here stay null until set and print as 'null' in toString.
             */
            private String facilityPayChannelNumbers;
            private String facilityOrdersShebeiId;
            private int facilityOrdersStatus;
            private int facilityOrdersConveyMoney;
            private String facilityOrdersMemo;
            private String facilityOrdersSys;
            private int facilityOrdersDealType;
            private String facilityOrdersAddress;
            private String facilityOrdersNumber;
            /**
             * The verify, create and update times are longs that default to 0 and print as raw
             * numbers.
             */
            private long facilityOrdersVerifyTime;
            private long facilityOrdersCreatedate;
            private long facilityOrdersUpdatetime;
            private String facilityOrdersDwellerId;
            /**
             * Kept as a String rather than a long, so it prints exactly as stored and can't be
             * compared numerically without parsing.
             */
            private String syTime;
            /**
             * These are this row's own pageNum and pageSize, Object-typed and null by default.
             * They are independent of the enclosing DataBean's int fields of the same names.
             */
            private Object pageNum;
            private Object pageSize;
            private String facilityOrdersPhone;
            private String facilityOrdersDwellerName;

            public String getFacilityOrdersDwellerName() {
                return facilityOrdersDwellerName;
            }

            public void setFacilityOrdersDwellerName(String facilityOrdersDwellerName) {
                this.facilityOrdersDwellerName = facilityOrdersDwellerName;
            }

            public String getFacilityOrdersPhone() {
                return facilityOrdersPhone;
            }

            public void setFacilityOrdersPhone(String facilityOrdersPhone) {
                this.facilityOrdersPhone = facilityOrdersPhone;
            }

            @Override
            public String toString() {
                // String values are wrapped in single quotes, so a null prints as 'null', the same
                // output as the text null. Numeric fields print unquoted: doubles as
                // Double.toString gives them, ints and longs as plain digits.
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", facilityOrdersId='" + facilityOrdersId + '\'' +
                        ", facilityOrdersName='" + facilityOrdersName + '\'' +
                        ", facilityOrdersCommodityMoney=" + facilityOrdersCommodityMoney +
                        ", facilityOrdersRealityMoney=" + facilityOrdersRealityMoney +
                        ", facilityOrdersDiscountsMoney=" + facilityOrdersDiscountsMoney +
                        ", facilityOrdersCount=" + facilityOrdersCount +
                        ", facilityOrdersPaymentStatus=" + facilityOrdersPaymentStatus +
                        ", facilityOrdersCode='" + facilityOrdersCode + '\'' +
                        ", facilityOrdersPayType=" + facilityOrdersPayType +
                        ", facilityOrdersPayChannel=" + facilityOrdersPayChannel +
                        ", facilityPayChannelNumbers='" + facilityPayChannelNumbers + '\'' +
                        ", facilityOrdersShebeiId='" + facilityOrdersShebeiId + '\'' +
                        ", facilityOrdersStatus=" + facilityOrdersStatus +
                        ", facilityOrdersConveyMoney=" + facilityOrdersConveyMoney +
                        ", facilityOrdersMemo='" + facilityOrdersMemo + '\'' +
                        ", facilityOrdersSys='" + facilityOrdersSys + '\'' +
                        ", facilityOrdersDealType=" + facilityOrdersDealType +
                        ", facilityOrdersAddress='" + facilityOrdersAddress + '\'' +
                        ", facilityOrdersNumber='" + facilityOrdersNumber + '\'' +
                        ", facilityOrdersVerifyTime=" + facilityOrdersVerifyTime +
                        ", facilityOrdersCreatedate=" + facilityOrdersCreatedate +
                        ", facilityOrdersUpdatetime=" + facilityOrdersUpdatetime +
                        ", facilityOrdersDwellerId='" + facilityOrdersDwellerId + '\'' +
                        ", syTime='" + syTime + '\'' +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", facilityOrdersPhone='" + facilityOrdersPhone + '\'' +
                        ", facilityOrdersDwellerName='" + facilityOrdersDwellerName + '\'' +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getFacilityOrdersId() {
                return facilityOrdersId;
            }

            public void setFacilityOrdersId(String facilityOrdersId) {
                this.facilityOrdersId = facilityOrdersId;
            }

            public String getFacilityOrdersName() {
                return facilityOrdersName;
            }

            public void setFacilityOrdersName(String facilityOrdersName) {
                this.facilityOrdersName = facilityOrdersName;
            }

            public double getFacilityOrdersCommodityMoney() {
                return facilityOrdersCommodityMoney;
            }

            public void setFacilityOrdersCommodityMoney(double facilityOrdersCommodityMoney) {
                this.facilityOrdersCommodityMoney = facilityOrdersCommodityMoney;
            }

            public double getFacilityOrdersRealityMoney() {
                return facilityOrdersRealityMoney;
            }

            public void setFacilityOrdersRealityMoney(double facilityOrdersRealityMoney) {
                this.facilityOrdersRealityMoney = facilityOrdersRealityMoney;
            }

            /**
             * Returns an int. In arithmetic with the double money fields it is widened to double,
             * so 3 plus 12.5 gives 15.5.
             */
            public int getFacilityOrdersDiscountsMoney() {
                return facilityOrdersDiscountsMoney;
            }

            public void setFacilityOrdersDiscountsMoney(int facilityOrdersDiscountsMoney) {
                this.facilityOrdersDiscountsMoney = facilityOrdersDiscountsMoney;
            }

            public int getFacilityOrdersCount() {
                return facilityOrdersCount;
            }

            public void setFacilityOrdersCount(int facilityOrdersCount) {
                this.facilityOrdersCount = facilityOrdersCount;
            }

            public int getFacilityOrdersPaymentStatus() {
                return facilityOrdersPaymentStatus;
            }

            public void setFacilityOrdersPaymentStatus(int facilityOrdersPaymentStatus) {
                this.facilityOrdersPaymentStatus = facilityOrdersPaymentStatus;
            }

            public String getFacilityOrdersCode() {
                return facilityOrdersCode;
            }

            public void setFacilityOrdersCode(String facilityOrdersCode) {
                this.facilityOrdersCode = facilityOrdersCode;
            }

            public int getFacilityOrdersPayType() {
                return facilityOrdersPayType;
            }

            public void setFacilityOrdersPayType(int facilityOrdersPayType) {
                this.facilityOrdersPayType = facilityOrdersPayType;
            }

            public int getFacilityOrdersPayChannel() {
                return facilityOrdersPayChannel;
            }

            public void setFacilityOrdersPayChannel(int facilityOrdersPayChannel) {
                this.facilityOrdersPayChannel = facilityOrdersPayChannel;
            }

            public String getFacilityPayChannelNumbers() {
                return facilityPayChannelNumbers;
            }

            public void setFacilityPayChannelNumbers(String facilityPayChannelNumbers) {
                this.facilityPayChannelNumbers = facilityPayChannelNumbers;
            }

            public String getFacilityOrdersShebeiId() {
                return facilityOrdersShebeiId;
            }

            public void setFacilityOrdersShebeiId(String facilityOrdersShebeiId) {
                this.facilityOrdersShebeiId = facilityOrdersShebeiId;
            }

            public int getFacilityOrdersStatus() {
                return facilityOrdersStatus;
            }

            public void setFacilityOrdersStatus(int facilityOrdersStatus) {
                this.facilityOrdersStatus = facilityOrdersStatus;
            }

            public int getFacilityOrdersConveyMoney() {
                return facilityOrdersConveyMoney;
            }

            public void setFacilityOrdersConveyMoney(int facilityOrdersConveyMoney) {
                this.facilityOrdersConveyMoney = facilityOrdersConveyMoney;
            }

            public String getFacilityOrdersMemo() {
                return facilityOrdersMemo;
            }

            public void setFacilityOrdersMemo(String facilityOrdersMemo) {
                this.facilityOrdersMemo = facilityOrdersMemo;
            }

            public String getFacilityOrdersSys() {
                return facilityOrdersSys;
            }

            public void setFacilityOrdersSys(String facilityOrdersSys) {
                this.facilityOrdersSys = facilityOrdersSys;
            }

            public int getFacilityOrdersDealType() {
                return facilityOrdersDealType;
            }

            public void setFacilityOrdersDealType(int facilityOrdersDealType) {
                this.facilityOrdersDealType = facilityOrdersDealType;
            }

            public String getFacilityOrdersAddress() {
                return facilityOrdersAddress;
            }

            public void setFacilityOrdersAddress(String facilityOrdersAddress) {
                this.facilityOrdersAddress = facilityOrdersAddress;
            }

            public String getFacilityOrdersNumber() {
                return facilityOrdersNumber;
            }

            public void setFacilityOrdersNumber(String facilityOrdersNumber) {
                this.facilityOrdersNumber = facilityOrdersNumber;
            }

            public long getFacilityOrdersVerifyTime() {
                return facilityOrdersVerifyTime;
            }

            public void setFacilityOrdersVerifyTime(long facilityOrdersVerifyTime) {
                this.facilityOrdersVerifyTime = facilityOrdersVerifyTime;
            }

            public long getFacilityOrdersCreatedate() {
                return facilityOrdersCreatedate;
            }

            public void setFacilityOrdersCreatedate(long facilityOrdersCreatedate) {
                this.facilityOrdersCreatedate = facilityOrdersCreatedate;
            }

            public long getFacilityOrdersUpdatetime() {
                return facilityOrdersUpdatetime;
            }

            public void setFacilityOrdersUpdatetime(long facilityOrdersUpdatetime) {
                this.facilityOrdersUpdatetime = facilityOrdersUpdatetime;
            }

            public String getFacilityOrdersDwellerId() {
                return facilityOrdersDwellerId;
            }

            public void setFacilityOrdersDwellerId(String facilityOrdersDwellerId) {
                this.facilityOrdersDwellerId = facilityOrdersDwellerId;
            }

            public String getSyTime() {
                return syTime;
            }

            public void setSyTime(String syTime) {
                this.syTime = syTime;
            }

            public Object getPageNum() {
                return pageNum;
            }

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }
        }
    }
}
