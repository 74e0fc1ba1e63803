// Stand-in for the AMap 2D map SDK (com.amap.api:map2d, dropped from the build): keeps what it is given, draws nothing.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }
}
