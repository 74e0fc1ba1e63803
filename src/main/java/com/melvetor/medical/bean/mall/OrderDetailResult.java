/*
 * Detail of one order, grouped into nested read-only types: the delivery address, merchant id and
 * name, product lines, logistics tracking, pick-up time, address and code, a service person with
 * coordinates, a store front, service step records, and name/value result rows. Among the nested
 * types only ProductListBean implements Serializable, so product lines can be serialized on their
 * own while the outer object cannot. No code in the class assigns any field, so each getter
 * returns null, 0, 0.0 or 0L until the field is filled from outside.
 */
package com.melvetor.medical.bean.mall;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResult {

    /**
     * Null when nothing assigned an address. UserAddressVOBean holds the recipient, the address
     * text and lat/lng coordinates.
     */
    private UserAddressVOBean userAddress;
    private String merchantId;
    private String merchantName;
    private List<ProductListBean> productList;
    /**
     * deliveryType, status, transferenceStatus and type are int codes whose values are not defined
     * in this class, so reading them needs the mapping used elsewhere.
     */
    private int deliveryType;
    private int status;
    private String orderId;
    /**
     * Generic name/value rows, so new labelled entries can appear without new fields in this
     * class.
     */
    private List<ResultListBean> resultList;
    private LogisticsInfo logisticsInfo;
    /**
     * A primitive long, so an unset pick-up time reads as 0 rather than null.
     */
    private long pickUpTime;
    private String pickUpAddress;
    /**
     * Single service person with primitive lat and lng, so a missing location reads as 0.0, 0.0
     * rather than null.
     */
    private ServicePersonal servicePersonal;
    private StoreFront storeFront;
    /**
     * Step records, each a ServiceStepResult with a status code, current node text, a long
     * datetime and an image list.
     */
    private List<ServiceStepResult> serviceRecordList;
    private int transferenceStatus;
    private String createBy;
    private String pickUpCode;
    private int type;
    private String orderNumber;
    /**
     * Double amount; rounding for display is left to callers.
     */
    private double paymentAmount;
    /**
     * Boxed Long, unlike the primitive long in OrderListResult, so it may be null and must be
     * checked before unboxing.
     */
    private Long orderExpirationTime;

    public UserAddressVOBean getUserAddress() {
        return userAddress;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public LogisticsInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public ServicePersonal getServicePersonal() {
        return servicePersonal;
    }

    public StoreFront getStoreFront() {
        return storeFront;
    }

    public List<ServiceStepResult> getServiceRecordList() {
        return serviceRecordList;
    }

    public int getTransferenceStatus() {
        return transferenceStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public int getType() {
        return type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public Long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    /**
     * Tracking block: delivery number, company name and code, and one DeliveryNewBean holding a
     * time and content string.
     */
    public static class LogisticsInfo {

        private String deliveryNumber;
        private String deliveryName;
        private DeliveryNewBean deliveryNew;
        private String deliveryCode;

        public String getDeliveryNumber() {
            return deliveryNumber;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public DeliveryNewBean getDeliveryNew() {
            return deliveryNew;
        }

        public String getDeliveryCode() {
            return deliveryCode;
        }

        /**
         * Single tracking entry whose time is a String, unlike the long timestamps on the outer
         * order.
         */
        public static class DeliveryNewBean {

            private String time;
            private String content;

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * One ordered product line with image, name, quantity, sku text and ids, category code,
     * integral flag and value, amount, remarks and refund status. It implements Serializable, and
     * every field is a String or a primitive, so a line can be serialized without the outer order.
     */
    public static class ProductListBean implements Serializable {

        private String productImage;
        private String productName;
        private int productSkuQuantity;
        private String productSku;
        private String productId;
        private String productSkuId;
        private String platformCategoryCode;
        private int isIntegral;
        private int integralValue;
        private double productSkuAmount;
        private String remarks;
        /**
         * Int refund code kept per product line; the outer order has no refund field of its own.
         */
        private int refundStatus;

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductSkuQuantity() {
            return productSkuQuantity;
        }

        public String getProductSku() {
            return productSku;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getPlatformCategoryCode() {
            return platformCategoryCode;
        }

        public int getIsIntegral() {
            return isIntegral;
        }

        public int getIntegralValue() {
            return integralValue;
        }

        public double getProductSkuAmount() {
            return productSkuAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getRefundStatus() {
            return refundStatus;
        }
    }

    /**
     * One labelled row of text, with both name and value as Strings.
     */
    public static class ResultListBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Service person with a name, an id, two phone fields and primitive double coordinates.
     */
    public static class ServicePersonal {

        private String name;
        private String virtualPhoneNumber;
        private String servicePersonalId;
        private String phone;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public String getVirtualPhoneNumber() {
            return virtualPhoneNumber;
        }

        public String getServicePersonalId() {
            return servicePersonalId;
        }

        public String getPhone() {
            return phone;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * One service step: an int status, node text, a long datetime and an image list that may be
     * null.
     */
    public static class ServiceStepResult {

        private int status;
        private String currentNode;
        private long datetime;
        private List<String> imgList;

        public int getStatus() {
            return status;
        }

        public String getCurrentNode() {
            return currentNode;
        }

        public long getDatetime() {
            return datetime;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }

    /**
     * Store address split into province, city, area and a merchant address, plus a userPhone
     * string.
     */
    public static class StoreFront {

        private String userPhone;
        private String province;
        private String city;
        private String area;
        private String merchantAddress;

        public String getUserPhone() {
            return userPhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }
    }

    /**
     * Delivery address with an id, recipient name and phone, separate address and detail strings,
     * and lat/lng doubles that default to 0.0.
     */
    public static class UserAddressVOBean {

        private String userAddressId;
        private String realName;
        private String phone;
        private String address;
        private String detail;
        private double lat;
        private double lng;

        public String getUserAddressId() {
            return userAddressId;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
