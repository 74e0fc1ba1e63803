// Stand-in for the AMap 2D map SDK (com.amap.api:map2d, dropped from the build): keeps what it is given, draws nothing.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    LatLng position;
    String snippet;
    boolean draggable;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
