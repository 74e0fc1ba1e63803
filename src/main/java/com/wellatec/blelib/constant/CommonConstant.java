package com.wellatec.blelib.constant;

import android.os.Environment;

import java.io.File;

/**
 * Constants shared by the library.
 */
public class CommonConstant {

    /**
     * Directory, with a trailing separator, of the CTM algorithm's context and log files.
     */
    public static final String ALG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ctm" + File.separator;
}
