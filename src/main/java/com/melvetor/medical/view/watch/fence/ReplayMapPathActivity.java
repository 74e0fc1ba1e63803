/*
 * Draws the cached fence track from CacheManager as one polyline on the AMap map, then moves the
 * camera so every point is in view. The drawing and camera fit both use the same copied point
 * list.
 */
package com.melvetor.medical.view.watch.fence;

import android.graphics.Color;

import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.watch.BaseMapActivity;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/*回放轨迹地图 *获取本地缓存数据*/
public class ReplayMapPathActivity extends BaseMapActivity {
    @Override
    public void initMapData() {
        // The cached points are copied into a new list, and that copy is used for both the
        // polyline and the camera bounds.
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLng item : CacheManager.getFenceAllLatLngs()) {
            latLngs.add(item);
        }
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(10).color(Color.argb(255, 1, 1, 1)));
        zoomToSpan(latLngs);
    }

    @Override
    public void zoomToSpan(List<LatLng> latLngs) {

        // An empty or null list, or a missing map, leaves the camera where it is, so no bounds are
        // built from zero points.
        if (latLngs != null && latLngs.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(latLngs);
            // The 50 is padding around the bounds, so points at the edges are not drawn on the
            // screen border.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    //根据所有轨迹点坐标计算显示范围
    private LatLngBounds getLatLngBounds(List<LatLng> latLngs) {
        // The builder grows to cover each included point, e.g. (30,120) and (31,121) give a
        // south-west corner of (30,120) and a north-east corner of (31,121).
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < latLngs.size(); i++) {
            b.include(latLngs.get(i));
        }
        return b.build();
    }

}
