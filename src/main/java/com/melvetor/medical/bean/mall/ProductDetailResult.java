/*
 * Detail data for one product: banner and description images, amount and integral settings, sales,
 * comment count and a list of EvaluationListResult, merchant info, service text and images, a SKU
 * list and stock. It also implements MultiItemEntity, so the same object can serve as a row in a
 * multi-type list. It implements Serializable, and each nested type declared here is Serializable
 * too. Only skuName, addressName, product and itemType have setters; every other field is
 * read-only and holds the Java default until filled from outside.
 */
package com.melvetor.medical.bean.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ProductDetailResult implements Serializable, MultiItemEntity {

    private List<String> banner;
    /**
     * Product-level integral flag and minimum. Each SkuListBean repeats isIntegral with its own
     * integralValue, so the product-level and SKU-level values can differ.
     */
    private int isIntegral;
    private int minIntegral;
    /**
     * Product-level amount as a double. Each SkuListBean has its own amount, so a chosen SKU's
     * price is available from that SkuListBean.
     */
    private double amount;
    private int sales;
    private String productName;
    private String keyword;
    /**
     * One of four fields with a setter, so its text can change after the object is filled.
     */
    private String skuName;
    private List<String> couponList;
    private int favoriteStatus;
    private String addressName;
    /**
     * Kept as a String, so no numeric rate math happens in this class.
     */
    private String favorableRateValue;
    private int commentCount;
    /**
     * Its elements are EvaluationListResult, which is Serializable, so serializing this object
     * also writes the comments when the list itself is serializable.
     */
    private List<EvaluationListResult> commentList;
    private String description;
    private List<String> imageList;
    private String serviceText;
    private List<String> serviceImage;
    private MerchantInfoBean merchantInfo;
    /**
     * Replaceable through setProduct after the object has been filled.
     */
    private ProductListResult product;
    private String productId;
    /**
     * Has a setter, unlike itemType in OrderListResult, so a caller can assign each instance its
     * view type before handing it to a multi-type adapter; it is 0 until set.
     */
    private int itemType;
    private int tenantId;
    private String platformCategoryCode;
    private String thumbnail;
    /**
     * Product-level stock. Each SkuListBean also has a stock, so the quantity limit for a chosen
     * SKU is available per SKU.
     */
    private int stock;
    private List<SkuListBean> skuList;

    public List<String> getBanner() {
        return banner;
    }

    public int getIsIntegral() {
        return isIntegral;
    }

    public int getMinIntegral() {
        return minIntegral;
    }

    public double getAmount() {
        return amount;
    }

    public int getSales() {
        return sales;
    }

    public String getProductName() {
        return productName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public List<String> getCouponList() {
        return couponList;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getFavorableRateValue() {
        return favorableRateValue;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<EvaluationListResult> getCommentList() {
        return commentList;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getServiceText() {
        return serviceText;
    }

    public List<String> getServiceImage() {
        return serviceImage;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    public ProductListResult getProduct() {
        return product;
    }

    public void setProduct(ProductListResult product) {
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getPlatformCategoryCode() {
        return platformCategoryCode;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getStock() {
        return stock;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Merchant summary; followCountValue is a String here, as in MerchantDetailResult, and
     * merchantType and merchantServiceType are separate int codes.
     */
    public static class MerchantInfoBean implements Serializable {

        private String thumbnail;
        private int merchantType;
        private String merchantName;
        private String detail;
        private String followCountValue;
        private String merchantId;
        private int merchantServiceType;

        public String getThumbnail() {
            return thumbnail;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getDetail() {
            return detail;
        }

        public String getFollowCountValue() {
            return followCountValue;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public int getMerchantServiceType() {
            return merchantServiceType;
        }
    }

    /**
     * One SKU: id, image, stock, amount, integral flag and value, and the attribute pairs that
     * describe it; the attributes list may be null.
     */
    public static class SkuListBean implements Serializable {

        private String productSkuId;
        private String image;
        private int stock;
        private double amount;
        private int isIntegral;
        private int integralValue;
        private List<AttributesBean> attributes;

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getImage() {
            return image;
        }

        public int getStock() {
            return stock;
        }

        public double getAmount() {
            return amount;
        }

        public int getIsIntegral() {
            return isIntegral;
        }

        public int getIntegralValue() {
            return integralValue;
        }

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        /**
         * One key and value string pair within a SKU's attributes.
         */
        public static class AttributesBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
