/*
 * Read-only device category with a status, a no string, an image and a name; status is boxed and
 * may be null.
 */
package com.melvetor.medical.bean.health;

public class BindDeviceCategoryResult {

    private Integer status;
    private String no;
    private String image;
    private String name;

    public Integer getStatus() {
        return status;
    }

    public String getNo() {
        return no;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
