/*
 * Compile-time constants for this library build (debug flag, package id, build type, flavor and
 * version numbers), which VersionInfo joins into one version string.
 */
package com.wellatec.serial_lib;

/**
 * <p>构建信息类</p>
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.wellatec.serial_lib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 573;
    public static final String VERSION_NAME = "1.0";
    public static final int LIBRARY_VERSION = 20170901;
}
