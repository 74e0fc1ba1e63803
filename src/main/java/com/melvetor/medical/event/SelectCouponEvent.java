/*
 * Wraps one MyCouponResult. The constructor and setter store the reference as given, with no null
 * check.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.coupon.MyCouponResult;

public class SelectCouponEvent {

    private MyCouponResult myCouponResult;

    public SelectCouponEvent(MyCouponResult myCouponResult) {
        this.myCouponResult = myCouponResult;
    }

    public MyCouponResult getMyCouponResult() {
        return myCouponResult;
    }

    public void setMyCouponResult(MyCouponResult myCouponResult) {
        this.myCouponResult = myCouponResult;
    }
}
