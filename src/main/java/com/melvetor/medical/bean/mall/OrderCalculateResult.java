/*
 * Pricing breakdown for an order: an overall amountList of AmountListBean lines, plus a
 * calcOrderList of CalcOrderListBean entries. Each entry is tied to a merchantId and has its own
 * amountList, a merchant service type code and a coupon amount. The AmountListBean entries are
 * Parcelable, but this class and its nested type implement neither Parcelable nor Serializable.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class OrderCalculateResult {

    private List<AmountListBean> amountList;
    private List<CalcOrderListBean> calcOrderList;

    public List<AmountListBean> getAmountList() {
        return amountList;
    }

    public List<CalcOrderListBean> getCalcOrderList() {
        return calcOrderList;
    }

    public static class CalcOrderListBean {

        private String merchantId;
        private int merchantServiceType;
        private List<AmountListBean> amountList;
        private double couponAmount;

        public String getMerchantId() {
            return merchantId;
        }

        public int getMerchantServiceType() {
            return merchantServiceType;
        }

        public List<AmountListBean> getAmountList() {
            return amountList;
        }

        public double getCouponAmount() {
            return couponAmount;
        }
    }
}
