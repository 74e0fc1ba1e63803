/*
 * Describes one service category by its code, its display name and an image string, all read-only
 * through getters.
 */
package com.melvetor.medical.bean.mall;

public class ServiceCategoryListResult {

    private String code;
    private String elderlyImg;
    private String name;

    public String getCode() {
        return code;
    }

    public String getElderlyImg() {
        return elderlyImg;
    }

    public String getName() {
        return name;
    }
}
