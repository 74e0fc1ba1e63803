/*
 * Wraps one static AMap location client. init must run first: it builds the client with address
 * lookup, high-accuracy mode and a 60 000 ms interval. getCurrentLocation stops any running
 * request, installs a new listener and restarts. On success, the listener caches a Location in
 * CacheManager, keeps the raw fix and calls result(). On failure, it calls error(). destroy
 * releases the client, and buildNotification builds a "running in background" notification whose
 * channel is created once.
 */
package com.melvetor.medical.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.bean.Location;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lihang.R;

public class GDLocationUtil {
    public static int i = 0;
    private static AMapLocationClientOption mLocationOption;
    private static AMapLocationClient mLocationClient;
    /**
     * Last successful fix; only the location listener writes it.
     */
    private static AMapLocation sLocation;
    private static NotificationManager notificationManager = null;
    /**
     * Stays true after the first channel creation, so later builds reuse the existing channel.
     */
    static boolean isCreateChannel = false;
    private final static String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";


    /**
     * Every other method dereferences mLocationClient, so they throw NullPointerException unless
     * this has run; calling it again replaces the static client.
     */
    public static void init(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 60*1000 = 60 000 ms between reports while locating continuously.
        mLocationOption.setInterval(60*1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * The new listener replaces the previous one, so only the most recent caller is notified;
     * stopping first ends any request still running.
     */
    public static void getCurrentLocation(DGLocationListener listener) {
        //停止定位
        mLocationClient.stopLocation();
        //创建定位回调监听器
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // In AMap, error code 0 means success; a null result or any nonzero code goes to
                // error().
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

                    Location l = new Location(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    // The cache is written before result() fires, so the callback can already read
                    // the new Location from CacheManager.
                    CacheManager.setLocation(l);
                    sLocation = aMapLocation;
                    listener.result();
                    Log.e("GDLocationUtil", "onLocationChanged: " + aMapLocation.getLongitude() + ",    " + aMapLocation.getLatitude());

                    CacheManager.isLogin();
                } else {
                    listener.error();
                }

            }
        });
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * After this the client cannot be used until init creates a new one.
     */
    public static void destroy() {
        mLocationClient.onDestroy();
    }


    @SuppressLint("NewApi")
    private static Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        // Notification channels exist only from Android 8.0 (API 26), so only those builds create
        // a channel and pass its id to the builder.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) APP.app
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id.
            String channelId = APP.app.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                //是否在桌面icon右上角展示小红点
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);

                isCreateChannel = true;
            }
            builder = new Notification.Builder(APP.app.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(APP.app.getApplicationContext());
        }
        builder.setSmallIcon(com.melvetor.medical.view.R.drawable.icon)
                .setContentTitle(APP.app.getResources().getString(R.string.app_name))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        // build() exists from API 16; older releases use getNotification().
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        return notification;
    }

    public interface DGLocationListener {
        void result();

        void error();
    }

}
