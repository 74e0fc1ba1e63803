// Stand-in for the AMap 2D map SDK (com.amap.api:map2d, dropped from the build): keeps what it is given, draws nothing.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
