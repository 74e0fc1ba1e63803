/*
 * Models one merchant's group of cart lines with its amounts, delivery and pick-up details, coupon
 * and appointment values, while each nested CartListBean is a single product SKU line. Both levels
 * implement Android's Parcelable: the outer writeToParcel hands its lists to writeTypedList, and
 * the Parcel constructor rebuilds them through CartListBean.CREATOR and AmountListBean.CREATOR. A
 * Parcel carries no field names, so every read must match its write in position and type.
 */
package com.melvetor.medical.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetor.medical.ui.mall.DeliveryTypeBean;

import java.util.List;

public class ShoppingCartListResult implements Parcelable {

    private List<CartListBean> cartList;
    private String merchantName;
    private int merchantServiceType;
    private List<AmountListBean> amountList;
    private Long appointmentDate;
    private Integer deliverType;
    private String merchantId;
    private String pickUpUserAddress;
    private String pickUpUserPhone;
    private Double couponAmount;
    private String receiveCouponId;
    /**
     * Has a getter and setter but is neither written by writeToParcel nor read by the Parcel
     * constructor, so an instance rebuilt from a Parcel holds null here.
     */
    private List<DeliveryTypeBean> deliveryTypeBeans;
    /**
     * In this class only the Parcel constructor assigns checkStatus; there is no setter, so an
     * object made with the empty constructor keeps 0.
     */
    private int checkStatus;

    /**
     * Leaves every list, string and boxed field null and the ints at 0; fill it through the
     * setters before reading.
     */
    public ShoppingCartListResult() {
    }

    /**
     * Reads in the same order writeToParcel writes. Adding a field means adding a read and a write
     * at the same position in both; otherwise every later value comes from the wrong bytes, for
     * example merchantName would receive data meant for another field.
     */
    protected ShoppingCartListResult(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given null, so a null cartList
        // stays null after the round trip instead of becoming empty.
        cartList = in.createTypedArrayList(CartListBean.CREATOR);
        merchantName = in.readString();
        merchantServiceType = in.readInt();
        amountList = in.createTypedArrayList(AmountListBean.CREATOR);
        // The boxed Long, Integer and Double fields use readValue and writeValue because those
        // store a type tag first and so can carry null; readLong or readInt cannot represent null.
        appointmentDate = (Long) in.readValue(Long.class.getClassLoader());
        deliverType = (Integer) in.readValue(Integer.class.getClassLoader());
        merchantId = in.readString();
        pickUpUserAddress = in.readString();
        pickUpUserPhone = in.readString();
        couponAmount = (Double) in.readValue(Double.class.getClassLoader());
        receiveCouponId = in.readString();
        checkStatus = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates an array of the given size whose slots are null.
     */
    public static final Creator<ShoppingCartListResult> CREATOR = new Creator<ShoppingCartListResult>() {
        @Override
        public ShoppingCartListResult createFromParcel(Parcel in) {
            return new ShoppingCartListResult(in);
        }

        @Override
        public ShoppingCartListResult[] newArray(int size) {
            return new ShoppingCartListResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only thing
        // CONTENTS_FILE_DESCRIPTOR would flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the list length and then each element through its own
        // writeToParcel, which is why the reader needs the matching CREATOR for each list.
        dest.writeTypedList(cartList);
        dest.writeString(merchantName);
        dest.writeInt(merchantServiceType);
        dest.writeTypedList(amountList);
        dest.writeValue(appointmentDate);
        dest.writeValue(deliverType);
        dest.writeString(merchantId);
        dest.writeString(pickUpUserAddress);
        dest.writeString(pickUpUserPhone);
        dest.writeValue(couponAmount);
        dest.writeString(receiveCouponId);
        dest.writeInt(checkStatus);
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMerchantServiceType() {
        return merchantServiceType;
    }

    public void setMerchantServiceType(int merchantServiceType) {
        this.merchantServiceType = merchantServiceType;
    }

    public List<AmountListBean> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<AmountListBean> amountList) {
        this.amountList = amountList;
    }

    public Long getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Long appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public Integer getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(Integer deliverType) {
        this.deliverType = deliverType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPickUpUserAddress() {
        return pickUpUserAddress;
    }

    public void setPickUpUserAddress(String pickUpUserAddress) {
        this.pickUpUserAddress = pickUpUserAddress;
    }

    public String getPickUpUserPhone() {
        return pickUpUserPhone;
    }

    public void setPickUpUserPhone(String pickUpUserPhone) {
        this.pickUpUserPhone = pickUpUserPhone;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getReceiveCouponId() {
        return receiveCouponId;
    }

    public void setReceiveCouponId(String receiveCouponId) {
        this.receiveCouponId = receiveCouponId;
    }

    public List<DeliveryTypeBean> getDeliveryTypeBeans() {
        return deliveryTypeBeans;
    }

    public void setDeliveryTypeBeans(List<DeliveryTypeBean> deliveryTypeBeans) {
        this.deliveryTypeBeans = deliveryTypeBeans;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    /**
     * One cart line: product and SKU ids, quantity, optional appointment time and remark, category
     * code, check status, image, name, SKU text, price, labels and an int value. It has its own
     * Parcelable implementation so the outer class can pass it to writeTypedList and read it back
     * with createTypedArrayList.
     */
    public static class CartListBean implements Parcelable {

        private int isIntegral;
        private int merchantServiceType;
        private int quantity;
        private String productId;
        private String productSkuId;
        private Long appointmentDate;
        private String remark;
        private String cartId;
        private String platformCategoryCode;
        private int checkStatus;
        private String productImage;
        private String productName;
        private String sku;
        private double skuAmount;
        private List<String> labelList;
        private int integralValue;

        public CartListBean() {
        }

        /**
         * Sets the eight given values; the other fields keep 0 or null, and of those only
         * isIntegral, merchantServiceType, appointmentDate, platformCategoryCode and integralValue
         * can be changed later through setters.
         */
        public CartListBean(String cartId, String productSkuId, String productId, String productName, String productImage, String sku, double skuAmount, int quantity) {
            this.cartId = cartId;
            this.productSkuId = productSkuId;
            this.productId = productId;
            this.productName = productName;
            this.productImage = productImage;
            this.sku = sku;
            this.skuAmount = skuAmount;
            this.quantity = quantity;
        }

        /**
         * Reads the 16 fields in the same order writeToParcel writes them; any change to one
         * method must be mirrored in the other at the same position.
         */
        protected CartListBean(Parcel in) {
            isIntegral = in.readInt();
            merchantServiceType = in.readInt();
            quantity = in.readInt();
            productId = in.readString();
            productSkuId = in.readString();
            // readValue pairs with writeValue so a null appointment time survives.
            appointmentDate = (Long) in.readValue(Long.class.getClassLoader());
            remark = in.readString();
            cartId = in.readString();
            platformCategoryCode = in.readString();
            checkStatus = in.readInt();
            productImage = in.readString();
            productName = in.readString();
            sku = in.readString();
            skuAmount = in.readDouble();
            // createStringArrayList pairs with writeStringList and returns null when a null list
            // was written, so null and empty labels stay distinct.
            labelList = in.createStringArrayList();
            integralValue = in.readInt();
        }

        public static final Creator<CartListBean> CREATOR = new Creator<CartListBean>() {
            @Override
            public CartListBean createFromParcel(Parcel in) {
                return new CartListBean(in);
            }

            @Override
            public CartListBean[] newArray(int size) {
                return new CartListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isIntegral);
            dest.writeInt(merchantServiceType);
            dest.writeInt(quantity);
            dest.writeString(productId);
            dest.writeString(productSkuId);
            dest.writeValue(appointmentDate);
            dest.writeString(remark);
            dest.writeString(cartId);
            dest.writeString(platformCategoryCode);
            dest.writeInt(checkStatus);
            dest.writeString(productImage);
            dest.writeString(productName);
            dest.writeString(sku);
            dest.writeDouble(skuAmount);
            dest.writeStringList(labelList);
            dest.writeInt(integralValue);
        }

        public int getIsIntegral() {
            return isIntegral;
        }

        public void setIsIntegral(int isIntegral) {
            this.isIntegral = isIntegral;
        }

        public int getMerchantServiceType() {
            return merchantServiceType;
        }

        public void setMerchantServiceType(int merchantServiceType) {
            this.merchantServiceType = merchantServiceType;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Stores the value as given; this class checks no range.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public Long getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(Long appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getCartId() {
            return cartId;
        }

        /**
         * platformCategoryCode has a setter but no getter here; it is still written to and read
         * from the parcel.
         */
        public void setPlatformCategoryCode(String platformCategoryCode) {
            this.platformCategoryCode = platformCategoryCode;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getSku() {
            return sku;
        }

        public double getSkuAmount() {
            return skuAmount;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public int getIntegralValue() {
            return integralValue;
        }

        public void setIntegralValue(int integralValue) {
            this.integralValue = integralValue;
        }
    }
}
