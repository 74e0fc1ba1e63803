// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected, so no reading arrives.
package com.creative.FingerOximeter;

import com.creative.base.BaseDate;

import java.util.List;

public interface IFingerOximeterCallBack {
    void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean nStatus, int nMode, float voltage, int nPowerLevel);

    void OnGetSpO2Wave(List<BaseDate.Wave> waves);

    void OnGetDeviceVer(String hardVer, String softVer, String deviceInfo);

    void OnConnectLose();
}
