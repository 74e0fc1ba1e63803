/*
 * Holds the home-page function entries in two lists: one for the top row and one for the main
 * area. Each entry is a ListBean that implements Parcelable. Its constructor reads the four
 * strings back in the same order writeToParcel writes them, and CREATOR uses that constructor to
 * rebuild entries when a Parcel is read.
 */
package com.melvetor.medical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页功能区
 */
public class HomepageFunctionResult {

    /**
     * 顶部一行的功能入口
     */
    private java.util.List<ListBean> topList;
    /**
     * 功能区入口, 每页十个
     */
    private java.util.List<ListBean> mainList;

    /**
     * Either list may be null if the server leaves it out.
     */
    public java.util.List<ListBean> getTopList() {
        return topList;
    }

    public java.util.List<ListBean> getMainList() {
        return mainList;
    }

    /**
     * 一个功能入口, 整页列表放进 Bundle, 所以是 Parcelable
     */
    public static class ListBean implements Parcelable {

        private String moduleName;
        private String moduleIcon;
        /**
         * 角标文字, 为空时不显示
         */
        private String badge;
        private String routeUrl;

        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other shifts every value into the wrong field.
         */
        protected ListBean(Parcel in) {
            moduleName = in.readString();
            moduleIcon = in.readString();
            // The badge may come back null, and the comment above treats an empty badge as not
            // shown.
            badge = in.readString();
            routeUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes four strings; a new field must be added here and in the Parcel constructor at
            // the same position.
            dest.writeString(moduleName);
            dest.writeString(moduleIcon);
            dest.writeString(badge);
            dest.writeString(routeUrl);
        }

        @Override
        public int describeContents() {
            // Nothing special such as a file descriptor is written, so no content flags are
            // reported.
            return 0;
        }

        /**
         * Parcelable requires this static field, and the platform looks it up to rebuild single
         * entries and arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the caller then fills.
                return new ListBean[size];
            }
        };

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleIcon() {
            return moduleIcon;
        }

        public String getBadge() {
            return badge;
        }

        public String getRouteUrl() {
            return routeUrl;
        }
    }
}
