/*
 * Holds the details of one order as a plain data tree: the outer object carries a nested DataBean
 * record and row, page and total slots typed as Object. Every member is a field with a getter and
 * setter, and no method checks, converts or derives a value. The codes, units and ranges named in
 * the field comments are therefore kept only by the code that fills and reads these objects. The
 * outer class and DataBean both implement Serializable, so DataBean can also be serialized on its
 * own.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class BuyOrderDetailsEntity extends Base implements Serializable {

    /**
     * Prints data through DataBean.toString, so one call dumps the whole order. Unset fields show
     * as null; for example, with only total set to 3 the text is BuyOrderDetailsEntity{data=null,
     * row=null, page=null, total=3}.
     */
    @Override
    public String toString() {
        return "BuyOrderDetailsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * The single order record stays null until setData is called, so a caller needs a null check
     * on getData() before reading any field from it.
     */
    private DataBean data;
    /**
     * row, page and total accept any object, so a reader must check the runtime type before
     * casting; for example, casting a stored Double to Integer throws ClassCastException.
     */
    private Object row;
    private Object page;
    private Object total;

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
     * The order record itself: ids, amounts, status codes, timestamps and invoice data. Codes are
     * plain ints with no enum or range check, so an unknown code is stored and returned unchanged.
     */
    public static class DataBean implements Serializable {
        /**
         * Lists every field in a fixed order. String fields are wrapped in single quotes and the
         * rest are not, so a null String prints as 'null', while a null Object prints as null and
         * an unset int prints as 0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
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
                    ", facilityPayChannelNumbers=" + facilityPayChannelNumbers +
                    ", facilityOrdersShebeiId='" + facilityOrdersShebeiId + '\'' +
                    ", facilityOrdersStatus=" + facilityOrdersStatus +
                    ", facilityOrdersConveyMoney=" + facilityOrdersConveyMoney +
                    ", facilityOrdersMemo='" + facilityOrdersMemo + '\'' +
                    ", facilityOrdersSys=" + facilityOrdersSys +
                    ", facilityOrdersDealType=" + facilityOrdersDealType +
                    ", facilityOrdersAddress=" + facilityOrdersAddress +
                    ", facilityOrdersNumber='" + facilityOrdersNumber + '\'' +
                    ", facilityOrdersVerifyTime=" + facilityOrdersVerifyTime +
                    ", facilityOrdersCreatedate=" + facilityOrdersCreatedate +
                    ", facilityOrdersUpdatetime=" + facilityOrdersUpdatetime +
                    ", facilityOrdersDwellerId='" + facilityOrdersDwellerId + '\'' +
                    ", facilityOrdersIsclose=" + facilityOrdersIsclose +
                    ", syTime='" + syTime + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", facilityOrdersPhone='" + facilityOrdersPhone + '\'' +
                    ", facilityOrdersDwellerName='" + facilityOrdersDwellerName + '\'' +
                    ", facilityOrdersIsinvoice=" + facilityOrdersIsinvoice +
                    ", facilityOrdersInvoiceId='" + facilityOrdersInvoiceId + '\'' +
                    ", dfurl='" + dfurl + '\'' +
                    ", invoiceType=" + invoiceType +
                    '}';
        }

        /**
         * 发票类型 1电子发票 2纸质发票
         */
        private int invoiceType;

        /**
         * invoiceType is an int, so it reads 0 when never set, which is outside both types its
         * comment lists. Nothing here keeps it in step with facilityOrdersIsinvoice.
         */
        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * The invoice id field is declared below its accessors, which Java allows. The getter
         * returns null until the setter has stored a value.
         */
        public String getFacilityOrdersInvoiceId() {
            return facilityOrdersInvoiceId;
        }

        public void setFacilityOrdersInvoiceId(String facilityOrdersInvoiceId) {
            this.facilityOrdersInvoiceId = facilityOrdersInvoiceId;
        }

        /**
         * 发票id
         */
        private String facilityOrdersInvoiceId;
        /**
         * 电子发票链接
         */
        private String dfurl;

        /**
         * Returns the stored link string unchecked, or null if none was set. Nothing here ties it
         * to invoiceType.
         */
        public String getDfurl() {
            return dfurl;
        }

        public void setDfurl(String dfurl) {
            this.dfurl = dfurl;
        }

        /**
         * The flag is an int that reads 0 when never set, the value its comment gives for no
         * invoice, so an untouched order reads as not invoiced. It can disagree with the invoice
         * id and link, since no code links them.
         */
        public int getFacilityOrdersIsinvoice() {
            return facilityOrdersIsinvoice;
        }

        public void setFacilityOrdersIsinvoice(int facilityOrdersIsinvoice) {
            this.facilityOrdersIsinvoice = facilityOrdersIsinvoice;
        }

        /**
         * 是否开发票 0否 1是
         */
        private int facilityOrdersIsinvoice;

        /**
         * timeStamp is untyped, unlike the long timestamps below, so its form depends on what was
         * stored.
         */
        private Object timeStamp;
        private String facilityOrdersId; //订单ID
        private String facilityOrdersName;//商品名称
        /**
         * The money fields mix types: the commodity and reality amounts are double, while the
         * discount and convey amounts are int, the latter in fen per its comment. Doubles hold
         * decimals inexactly; for example, 0.1 + 0.2 gives 0.30000000000000004, so equality checks
         * on these amounts can fail.
         */
        private double facilityOrdersCommodityMoney;//订单金额
        private double facilityOrdersRealityMoney;  //实付金额
        private int facilityOrdersDiscountsMoney;  //优惠金额
        private int facilityOrdersCount;//下单数量
        /**
         * Defaults to 0 when never set, which its comment lists as the unpaid value.
         */
        private int facilityOrdersPaymentStatus;   //是否支付 0待支付 1已支付
        private String facilityOrdersCode; //预付款单号
        private int facilityOrdersPayType;  //支付方式 1线上支付 2枢密私有
        private int facilityOrdersPayChannel;  //支付渠道 1支付宝 2微信
        private Object facilityPayChannelNumbers;    //支付渠道二维码
        private String facilityOrdersShebeiId;     //设备id
        /**
         * Status is a bare int, and the codes 0 to 9 in its comment are not enforced; for example,
         * setFacilityOrdersStatus(12) stores 12 unchanged.
         */
        private int facilityOrdersStatus;  //0已下单、1、代付款、2、待发货、3、运输中、4、待签收、5、已签收、6、退货申请中、7、退货成功、8、退货拒绝、9、交易结束
        private int facilityOrdersConveyMoney;//配送费用 单位分
        private String facilityOrdersMemo; //备注
        private Object facilityOrdersSys;
        private int facilityOrdersDealType; //类型 1卡路里 2金币 3机器人
        private Object facilityOrdersAddress;
        private String facilityOrdersNumber; //物流单号
        /**
         * The three times are long values that read 0 when never set. The code states no unit for
         * them.
         */
        private long facilityOrdersVerifyTime;   //购买时间（后台生成）
        private long facilityOrdersCreatedate;  //创建时间
        private long facilityOrdersUpdatetime;   //修改时间
        private String facilityOrdersDwellerId;   //用户id
        /**
         * Defaults to 0, the normal value in its comment, so an order reads as not closed until it
         * is set to 1.
         */
        private int facilityOrdersIsclose;  //是否关闭 0正常 1关闭
        /**
         * syTime is a String, unlike the long times above, so it cannot be compared numerically
         * with them without parsing.
         */
        private String syTime;
        /**
         * pageNum and pageSize are untyped here, unlike the int pair in DeviceListEntity.DataBean.
         */
        private Object pageNum;
        private Object pageSize;
        private String facilityOrdersPhone;
        private String facilityOrdersDwellerName;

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

        /**
         * Returns the stored double as it is, with no rounding or currency formatting.
         */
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
         * Returns an int, so this field cannot hold a discount with a fractional part, unlike the
         * double amounts above.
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

        public Object getFacilityPayChannelNumbers() {
            return facilityPayChannelNumbers;
        }

        public void setFacilityPayChannelNumbers(Object facilityPayChannelNumbers) {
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

        /**
         * Stores any int without checking it against the listed status codes.
         */
        public void setFacilityOrdersStatus(int facilityOrdersStatus) {
            this.facilityOrdersStatus = facilityOrdersStatus;
        }

        /**
         * Returns the convey amount as an int, counted in fen per its field comment; for example,
         * 500 means 5 yuan.
         */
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

        public Object getFacilityOrdersSys() {
            return facilityOrdersSys;
        }

        public void setFacilityOrdersSys(Object facilityOrdersSys) {
            this.facilityOrdersSys = facilityOrdersSys;
        }

        public int getFacilityOrdersDealType() {
            return facilityOrdersDealType;
        }

        public void setFacilityOrdersDealType(int facilityOrdersDealType) {
            this.facilityOrdersDealType = facilityOrdersDealType;
        }

        public Object getFacilityOrdersAddress() {
            return facilityOrdersAddress;
        }

        public void setFacilityOrdersAddress(Object facilityOrdersAddress) {
            this.facilityOrdersAddress = facilityOrdersAddress;
        }

        public String getFacilityOrdersNumber() {
            return facilityOrdersNumber;
        }

        public void setFacilityOrdersNumber(String facilityOrdersNumber) {
            this.facilityOrdersNumber = facilityOrdersNumber;
        }

        /**
         * Returns 0 when the time was never set, and a reader cannot tell that apart from a stored
         * 0.
         */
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

        /**
         * Its field comment lists only 0 and 1, but any int set earlier comes back unchanged.
         */
        public int getFacilityOrdersIsclose() {
            return facilityOrdersIsclose;
        }

        public void setFacilityOrdersIsclose(int facilityOrdersIsclose) {
            this.facilityOrdersIsclose = facilityOrdersIsclose;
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

        public String getFacilityOrdersPhone() {
            return facilityOrdersPhone;
        }

        public void setFacilityOrdersPhone(String facilityOrdersPhone) {
            this.facilityOrdersPhone = facilityOrdersPhone;
        }

        /**
         * Returns the stored name or null. Nothing here links it to facilityOrdersDwellerId.
         */
        public String getFacilityOrdersDwellerName() {
            return facilityOrdersDwellerName;
        }

        public void setFacilityOrdersDwellerName(String facilityOrdersDwellerName) {
            this.facilityOrdersDwellerName = facilityOrdersDwellerName;
        }
    }
}
