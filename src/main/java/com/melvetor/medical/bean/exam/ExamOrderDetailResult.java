/*
 * Describes one exam order: identifiers, status codes, timing, amount, payment details, and two
 * nested records for the person and the package ordered. The outer class and both nested classes
 * implement Serializable, so an instance and its nested beans can go through Java serialization as
 * long as the values stored in them are serializable too. Accessors only store and return fields.
 * No status transition or consistency between fields is enforced.
 */
package com.melvetor.medical.bean.exam;

import java.io.Serializable;

/**
 * Several fields, orderCombo and orderUserInfo among them, are declared further down beside their
 * accessors; where a field is declared in the class does not change how it behaves.
 */
public class ExamOrderDetailResult implements Serializable {
    /**
     * 0-现场预约   1-快递寄送
     */
    private int appointmentType;
    /**
     * 体检卡卡号
     */
    private String examCode;
    /**
     * Primitive int, so an unset tenant id reads as 0.
     */
    private int tenantId;
    /**
     * 体检机构名称
     */
    private String tenantName;
    /**
     * Stored as given; no check ties the payment URL to its referer or to orderStatus.
     */
    private String h5PayUrl;
    private String h5PayReferer;
    /**
     * 问卷跳转URL地址
     */
    private String questionnaireUrl;
    /**
     * 体检时间，有问卷时为预约邮寄时间
     */
    private long appointmentDate;
    /**
     * 订单编号
     */
    private String orderNumber;
    /**
     * Boxed Long so a missing payment time can be null, while createOrderTime below is a primitive
     * long that reads 0 when unset.
     */
    private Long paymentTime;
    private  long createOrderTime;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单使用状态  -1待使用、0待废弃、1待开始使用、2使用中、3使用完、4已完成、5待退款、6已退款
     */
    private int useStatus;
    /**
     * 订单状态，-1下单中、0待挂号、1待支付、2支付中、3支付失败、4待使用、5待申请退款 、6已取消、7退款中、8待执行发货、9待发货、10已发货、11部分发货、12已发货 、13确认签收、14、已完成、15、已退订
     */
    private int orderStatus;
    /**
     * Amount is a binary double, so sums of prices can pick up rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double orderAmount;
    /**
     * Boxed Integer, so getPaymentType can return null; unboxing that into an int throws
     * NullPointerException.
     */
    private Integer paymentType;
    private int verifiedStatus;
    /**
     * Primitive long that reads 0 if never set.
     */
    private long orderExpirationTime;
    public int getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public void setH5PayUrl(String h5PayUrl) {
        this.h5PayUrl = h5PayUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }

    public void setH5PayReferer(String h5PayReferer) {
        this.h5PayReferer = h5PayReferer;
    }

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public long getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(long appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    /**
     * Declared among the accessors rather than with the other fields; it holds the ordered package
     * and is null until set.
     */
    private OrderComboBean orderCombo;

    public OrderComboBean getOrderCombo() {
        return orderCombo;
    }

    public void setOrderCombo(OrderComboBean orderCombo) {
        this.orderCombo = orderCombo;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public void setOrderExpirationTime(long orderExpirationTime) {
        this.orderExpirationTime = orderExpirationTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getUseStatus() {
        return useStatus;
    }

    /**
     * Stores any int as given; codes outside the documented -1 to 6 are not rejected.
     */
    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores any int without checking it against the documented order states.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Nested person record for the order; null until setOrderUserInfo is called.
     */
    private OrderUserInfoBean orderUserInfo;

    public OrderUserInfoBean getOrderUserInfo() {
        return orderUserInfo;
    }

    public void setOrderUserInfo(OrderUserInfoBean orderUserInfo) {
        this.orderUserInfo = orderUserInfo;
    }

    public Long getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    /**
     * Static nested class, so it can be created without an outer ExamOrderDetailResult instance;
     * it also implements Serializable, so it can be serialized along with the outer object.
     */
    public static class OrderUserInfoBean implements Serializable{
        private String name;
        /**
         * Primitive int defaulting to 0, so an unset gender cannot be told apart from code 0.
         */
        private int gender;
        private String idcard;
        private String phone;
        private int age;
        /**
         * Birthday is kept as a String here, while the report result stores userBirthday as a
         * long, so converting between them needs parsing.
         */
        private String birthday;
        /**
         * 婚姻状态:0.未婚 1.已婚
         */
        private int userMarriageStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getUserMarriageStatus() {
            return userMarriageStatus;
        }

        public void setUserMarriageStatus(int userMarriageStatus) {
            this.userMarriageStatus = userMarriageStatus;
        }
    }

    /**
     * Static nested record for the purchased package; like the person record it implements
     * Serializable.
     */
    public static class OrderComboBean implements Serializable{
        /**
         * Package code is an int, so a code text such as "0012" converted to int becomes 12 and
         * its leading zeros are gone.
         */
        private int comboCode;
        private String comboName;
        private String comboImage;
        /**
         * Typed Object, so the detail can hold any structure; callers must check the runtime type
         * before reading it.
         */
        private Object comboDetail;
        /**
         * Like orderAmount, a double, so it carries binary rounding and should not be compared for
         * exact equality after arithmetic.
         */
        private double comboAmount;

        public int getComboCode() {
            return comboCode;
        }

        public void setComboCode(int comboCode) {
            this.comboCode = comboCode;
        }

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public String getComboImage() {
            return comboImage;
        }

        public void setComboImage(String comboImage) {
            this.comboImage = comboImage;
        }

        public Object getComboDetail() {
            return comboDetail;
        }

        public void setComboDetail(Object comboDetail) {
            this.comboDetail = comboDetail;
        }

        public double getComboAmount() {
            return comboAmount;
        }

        public void setComboAmount(double comboAmount) {
            this.comboAmount = comboAmount;
        }
    }
}
