/*
 * Describes a home-page tab tree, where each HomepageTabsBean can hold child tabs of its own type,
 * nested to any depth.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 首页 tab 权限树
 */
public class HomePageTabResult {

    public static class HomepageTabsBean {

        /**
         * Has no default, so a tab without children may have null here.
         */
        private List<HomepageTabsBean> children;

        public List<HomepageTabsBean> getChildren() {
            return children;
        }
    }
}
