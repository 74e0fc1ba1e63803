/*
 * Compile-time constants describing this build: the package identifier, a release build type, an
 * empty flavor, debug switched off, and the version code and name.
 */
package com.wellatec.blelib;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.wellatec.blelib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 851;
  public static final String VERSION_NAME = "2.0.0";
  public static final int BUILD_DATE = 20180516;
}
