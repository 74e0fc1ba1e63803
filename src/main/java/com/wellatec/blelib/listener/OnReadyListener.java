/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.wellatec.blelib.listener;

public interface OnReadyListener {
    void onEvent();
}
