/*
 * One medicine in the medicine box, with name, remark, expiry time, days left and a local check
 * flag used for selection.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 药箱中的一种药品
 */
public class MedicineResult implements Serializable {

    private String id;
    private String medicineName;
    private String medicineRemark;
    /**
     * 过期时间
     */
    private Long expirationTime;
    /**
     * 距过期的天数
     */
    private Integer days;
    /**
     * The local selection state, and the only field with a setter; it starts as false.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineRemark() {
        return medicineRemark;
    }

    /**
     * A boxed getter returns null when the field was never set, and unboxing it then throws
     * NullPointerException.
     */
    public Long getExpirationTime() {
        return expirationTime;
    }

    /**
     * The same null rule applies to the days count.
     */
    public Integer getDays() {
        return days;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
