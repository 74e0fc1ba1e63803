/*
 * Sink that BleLog.o uses, when one is installed, in place of Android's Log.
 */
package com.wellatec.blelib.log;

/**
 * @Description: Log
 */

public interface IBleLog {

    void onLog(String msg);
}
