/*
 * Read-only detail of a family doctor order: order ids and number, doctor id, creation and expiry
 * times, amount, service phone, family cycle, status, and the covered users both as nested name
 * records and as a list of ids.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class PrivateDoctorOrderDetailResult {

    private String familyOrderId;
    private String doctorId;
    private String orderNumber;
    private long createOrderTime;
    /**
     * Boxed Double, so it can be null; unboxing it into a double then throws NullPointerException.
     */
    private Double amount;
    private String customerServicePhone;
    private List<UserListBean> userList;
    private int familyCycle;
    private int status;
    private List<String> userIdList;
    private long orderExpirationTime;

    public String getFamilyOrderId() {
        return familyOrderId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public int getFamilyCycle() {
        return familyCycle;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    /**
     * Static nested, read-only record of one covered user's real name and username.
     */
    public static class UserListBean {

        private String realname;
        private String username;

        public String getRealname() {
            return realname;
        }

        public String getUsername() {
            return username;
        }
    }
}
