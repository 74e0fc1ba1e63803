/*
 * Joins the BuildInfo constants into one version string, which is currently "1.0.573_20170901".
 */
package com.wellatec.serial_lib.util;

import com.wellatec.serial_lib.BuildInfo;

/**
 * <p>版本信息类</p>
 */

public class VersionInfo {
    public static String getVersion() {
        return BuildInfo.VERSION_NAME + "." + BuildInfo.VERSION_CODE
                + "_" + BuildInfo.LIBRARY_VERSION;
    }
}
