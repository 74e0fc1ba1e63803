// Stand-in for the AMap 2D map SDK (com.amap.api:map2d, dropped from the build): keeps what it is given, draws nothing.
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
