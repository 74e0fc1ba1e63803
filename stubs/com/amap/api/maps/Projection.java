// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, whose native renderer no host here loads): keeps what it is given, draws nothing.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Screen points to coordinates and back by the Web Mercator projection (256-pixel tiles): the
 * camera target sits at the centre of the map view.
 */
public class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public LatLng fromScreenLocation(Point point) {
        double size = 256 * Math.pow(2, camera.zoom);
        double[] center = center();
        double x = world(camera.target)[0] + point.x - center[0];
        double y = world(camera.target)[1] + point.y - center[1];
        double lng = x / size * 360 - 180;
        double lat = 90 - 360 * Math.atan(Math.exp((y / size - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] center = center();
        return new Point((int) Math.round(center[0] + world(latLng)[0] - world(camera.target)[0]),
                (int) Math.round(center[1] + world(latLng)[1] - world(camera.target)[1]));
    }

    // the point's pixel position on the whole world map at the camera's zoom
    private double[] world(LatLng latLng) {
        double size = 256 * Math.pow(2, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size};
    }

    // the map view's centre on the screen
    private double[] center() {
        int[] origin = new int[2];
        int width = 0;
        int height = 0;
        if (view != null) {
            view.getLocationOnScreen(origin);
            width = view.getWidth();
            height = view.getHeight();
        }
        return new double[]{origin[0] + width / 2.0, origin[1] + height / 2.0};
    }
}
