/*
 * A lazily created singleton that uploads the battery level while the user is logged in, at most
 * about once a minute. upload() registers or unregisters the single listener according to the
 * cached sharing setting, so call it again after that setting changes.
 */
package com.melvetor.medical.utils;

import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;

public class BatteryManager {

    /**
     * Starts at creation time, so the first upload waits at least a minute after the manager is
     * created.
     */
    private long lastedTime = TimeUtils.getNowMills();
    private BatteryUtils.OnBatteryStatusChangedListener onBatteryStatusChangedListener = status -> {
        if (!CacheManager.isLogin()) return;

        long oneMinute = 60 * 1000;
        if (TimeUtils.getNowMills() - lastedTime < oneMinute) {
            return;
        }

        FamilyApi.uploadBattery(status.getLevel(), new JsonCallback<BaseResult<String>>("") {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // Updated only on success, so after a failed upload the next battery change tries
                // again at once.
                lastedTime = TimeUtils.getNowMills();
            }
        });
    };

    private BatteryManager() {
    }

    private static class SingletonClassInstance {
        /**
         * The holder class is initialised on the first getInstance call, and JVM class
         * initialisation makes that thread-safe.
         */
        private static final BatteryManager instance = new BatteryManager();
    }

    public static BatteryManager getInstance() {
        return BatteryManager.SingletonClassInstance.instance;
    }


    public void upload() {
        // Comparing from the literal 1 turns a null setting into "off" instead of throwing.
        if (Integer.valueOf(1).equals(CacheManager.getShareBatteryStatus())) {
            BatteryUtils.registerBatteryStatusChangedListener(onBatteryStatusChangedListener);
        } else {
            BatteryUtils.unregisterBatteryStatusChangedListener(onBatteryStatusChangedListener);
        }
    }
}
