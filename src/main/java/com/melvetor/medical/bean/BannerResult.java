/*
 * Pairs one carousel image URL with a route URL; both are read-only.
 */
package com.melvetor.medical.bean;

/**
 * 轮播图
 */
public class BannerResult {

    private String imgUrl;
    private String routeUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
