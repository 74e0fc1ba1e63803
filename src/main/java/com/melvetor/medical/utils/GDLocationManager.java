/*
 * Runs one-shot, high-accuracy AMap positioning with address lookup through a single lazily
 * created client. Each getCurrentLocation call stops any running request, installs a new callback
 * and starts again, so only the latest caller hears back. A good fix is written to CacheManager
 * before the caller's result() runs, so callers read the position from that cache and not from the
 * callback. destroy releases the client and clears the singleton so the next getInstance builds a
 * new one.
 */
package com.melvetor.medical.utils;

import android.util.Log;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.bean.Location;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位（单例）。定位成功后位置存入 CacheManager，再回调 result()
 */
public class GDLocationManager {

    private static GDLocationManager instance;
    private AMapLocationClient mLocationClient;

    private GDLocationManager() {
        // The application context keeps the long-lived singleton from holding an activity.
        mLocationClient = new AMapLocationClient(APP.app);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes each startLocation deliver a single fix and then stop.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
    }

    public static synchronized GDLocationManager getInstance() {
        if (instance == null) {
            instance = new GDLocationManager();
        }
        return instance;
    }

    /**
     * 开始一次定位。新的请求会替换之前的监听
     */
    public void getCurrentLocation(DGLocationListener listener) {
        // Stopping first cancels a request still in flight before its callback is replaced.
        mLocationClient.stopLocation();
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is the only success; a null result and every nonzero code log and
                // call error().
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Location l = new Location(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    CacheManager.setLocation(l);
                    listener.result();
                } else {
                    Log.e("GDLocationManager", "onLocationChanged: " + (aMapLocation == null ? "null" : aMapLocation.getErrorInfo()));
                    listener.error();
                }
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * 释放定位客户端，下次 getInstance 会重新创建
     */
    public void destroy() {
        mLocationClient.onDestroy();
        // Uses the same class lock as the synchronized getInstance.
        synchronized (GDLocationManager.class) {
            instance = null;
        }
    }

    public interface DGLocationListener {
        void result();

        void error();
    }
}
