/*
 * A mutable name and code pair whose snake_case field names carry through to the getter and setter
 * names.
 */
package com.melvetor.medical.bean;

/**
 * 下拉筛选项: 名称与编码
 */
public class ComAdressEntity {

    private String region_name;
    private String region_code;

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }
}
