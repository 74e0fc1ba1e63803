package com.melvetor.medical;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.melvetor.medical.utils.GDLocationManager;

import org.robolectric.RuntimeEnvironment;

/** The AMap location host for tests: GDLocationManager's client answers every request with one fix. */
public final class FixedLocation extends AMapLocationClient {

    private final double lng;
    private final double lat;
    private AMapLocationListener listener;

    private FixedLocation(double lng, double lat) {
        super(RuntimeEnvironment.getApplication());
        this.lng = lng;
        this.lat = lat;
    }

    /** Puts a client that reports this place into GDLocationManager; NaN: no fix (location off). */
    public static void at(double lng, double lat) throws Exception {
        java.lang.reflect.Field f = GDLocationManager.class.getDeclaredField("mLocationClient");
        f.setAccessible(true);
        f.set(GDLocationManager.getInstance(), new FixedLocation(lng, lat));
    }

    /** Drops GDLocationManager's instance, so later tests get a real client again. */
    public static void clear() throws Exception {
        java.lang.reflect.Field f = GDLocationManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Override
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void startLocation() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(Double.isNaN(lng) ? 12 : 0);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setDistrict("鄞州区");
        listener.onLocationChanged(fix);
    }

    @Override
    public void stopLocation() {
    }
}
