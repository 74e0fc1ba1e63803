/*
 * Same shape as MerchantCategoryResult: a nullable Long category id, a name, and a check flag that
 * is the only mutable field.
 */
package com.melvetor.medical.bean.mall;

public class ProductCategoryResult {

    private Long platformCategoryId;
    private boolean check;
    private String name;

    public Long getPlatformCategoryId() {
        return platformCategoryId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }
}
