/*
 * Platform category with a name, a boxed Long id that may be null, and a check flag that is the
 * only field with a setter.
 */
package com.melvetor.medical.bean.mall;

public class MerchantCategoryResult {

    private boolean check;
    private Long platformCategoryId;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getPlatformCategoryId() {
        return platformCategoryId;
    }

    public String getName() {
        return name;
    }
}
