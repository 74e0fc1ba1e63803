// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose native renderer no host here loads): keeps what it is given, draws nothing.
package com.amap.api.maps.model;

/**
 * A marker icon, kept as it was given (a Bitmap, a drawable resource id or a View).
 */
public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
