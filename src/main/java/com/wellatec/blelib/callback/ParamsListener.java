/*
 * Second link in IfertrackerDevice's start-up chain. It starts the user-info service, if present,
 * when fired by the parameter service, or directly by syncSettings when that service is absent.
 */
package com.wellatec.blelib.callback;

import com.wellatec.blelib.listener.OnReadyListener;
import com.wellatec.blelib.log.BleLog;

class ParamsListener implements OnReadyListener {
	final IfertrackerDevice device;

         ParamsListener(IfertrackerDevice device) {
        this.device = device;
    }

    public void onEvent() {
        BleLog.e("IfertrackerDevice", "=========更新参数成功=========");
        if (device.userInfoService != null) {
            device.userInfoService.start2();
        }
    }
}
