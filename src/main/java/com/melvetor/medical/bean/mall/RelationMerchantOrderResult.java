/*
 * Groups related orders in three levels. The top level holds a status code, an amount and a list
 * of orders, and each order holds a merchant name and its products. Each product holds an image,
 * name, SKU text, amount and quantity, and every level has getters only.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class RelationMerchantOrderResult {

    private int relationStatus;
    /**
     * Stored as given, not summed from the nested products here, so it can differ from their
     * total.
     */
    private double amount;
    private List<RelationOrderListBean> relationOrderList;

    public int getRelationStatus() {
        return relationStatus;
    }

    public double getAmount() {
        return amount;
    }

    public List<RelationOrderListBean> getRelationOrderList() {
        return relationOrderList;
    }

    /**
     * Static nested classes, so each level can be used on its own without an outer instance.
     */
    public static class RelationOrderListBean {

        private String orderId;
        private String merchantName;
        private List<ProductListBean> productList;

        public String getOrderId() {
            return orderId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {

            private String productImage;
            private String productName;
            private String productSku;
            private double productSkuAmount;
            private int productSkuQuantity;

            public String getProductImage() {
                return productImage;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSku() {
                return productSku;
            }

            public double getProductSkuAmount() {
                return productSkuAmount;
            }

            public int getProductSkuQuantity() {
                return productSkuQuantity;
            }
        }
    }
}
