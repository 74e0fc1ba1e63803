/*
 * Read-only entry for one home-page module: a display name, an icon reference and a route string.
 * There are no setters, so fields are only filled reflectively or stay null.
 */
package com.melvetor.medical.bean;

/**
 * 医院首页的功能模块
 */
public class AppModuleResult {

    private String moduleName;
    private String moduleIcon;
    private String routeUrl;

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
