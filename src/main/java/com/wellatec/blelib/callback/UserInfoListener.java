/*
 * Last link in IfertrackerDevice's start-up chain, registered on the user-info service. When
 * fired, it enables storage on the parameter service and then starts the debug, device-info,
 * storage, firmware and thermometer services in that order, skipping any the device did not
 * expose.
 */
package com.wellatec.blelib.callback;

import com.wellatec.blelib.gatt.RvmCcService;
import com.wellatec.blelib.listener.OnDoneListener;
import com.wellatec.blelib.log.BleLog;

class UserInfoListener implements OnDoneListener {
	final IfertrackerDevice device;

         UserInfoListener(IfertrackerDevice device) {
        this.device = device;
    }

    public void onEvent() {
        BleLog.e("IfertrackerDevice", "=========更新用户信息成功=========");
        // Each device field is read at the moment this runs, so a service not yet created by
        // createServiceHandler by then is skipped.
        if (device.ccService != null) {
            ((RvmCcService) device.ccService).enableStorage();
        }
        if (device.debugService != null) {
            device.debugService.start2();
        }
        if (device.deviceInfoService != null) {
            device.deviceInfoService.start2();
        }
        BleLog.d("IfertrackerDevice", "===========启动存储数据上传 Service=========");
        if (device.storageService != null) {
            device.storageService.start2();
        }
        BleLog.d("IfertrackerDevice", "===========启动固件升级 Service=========");
        if (device.firmwareService != null) {
            device.firmwareService.start2();
        }
        if (device.thermometerService != null) {
            device.thermometerService.start2();
        }
        if (device.spareService != null) {
        }
    }
}
