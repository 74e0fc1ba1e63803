/*
 * Holds a map LatLng together with an int type tag; both are private and set only by the
 * constructor.
 */
package com.melvetor.medical.view.watch.fence;

import com.amap.api.maps.model.LatLng;

/**
 * 围栏的一个顶点
 */
public class MyLatLng {

    private LatLng latLng;
    private int type;

    public MyLatLng(LatLng latLng, int type) {
        this.latLng = latLng;
        this.type = type;
    }
}
