/*
 * Result holds one Data entry for iOS and one for Android, each with version strings, a download
 * URL and an int versionCode.
 */
package com.melvetor.medical.bean;

/**
 * 查询最新版本信息实体bean对象
 */
public class Version extends Base {


    public Result result;

    public static class Data {
        public String version;
        public String downloadurl;
        public String isforce;
        public int versionCode;
    }


    public static class Result {

        public Data iOS;
        public Data Android;

    }
}
