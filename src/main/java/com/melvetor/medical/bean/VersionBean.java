/*
 * The outer class has no fields; only the nested DataBean holds update data: a version code, a URL
 * and a description.
 */
package com.melvetor.medical.bean;

/**
 * 版本更新信息
 */
public class VersionBean {

    public static class DataBean {

        /**
         * code is text, so ordering versions needs a parse: as strings, "10" sorts before "9".
         */
        private String code;
        private String url;
        private String versionDescribe;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }
    }
}
