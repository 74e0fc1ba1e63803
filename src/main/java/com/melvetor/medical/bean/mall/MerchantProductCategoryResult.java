/*
 * Read-only pair of a merchant category id string and its display name.
 */
package com.melvetor.medical.bean.mall;

public class MerchantProductCategoryResult {

    private String merchantCategoryId;
    private String categoryName;

    public String getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
