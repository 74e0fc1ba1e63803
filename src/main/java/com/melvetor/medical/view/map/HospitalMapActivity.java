/*
 * Shows hospitals on an AMap map around the user's cached location. initMapData sets the title,
 * turns on the location layer with a custom icon, and passes CacheManager's location to
 * getMapHospitalList. When the reply holds hospitals, the map is cleared and one marker is added
 * per hospital, with its MapHospitalResult stored as the marker object. The info window adapter
 * reads that object back to show the name and address. The click listener reads it to open
 * navigation through intoGaoDeMap. The back button finishes the activity.
 */
package com.melvetor.medical.view.map;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.MapHospitalResult;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.BaseMapActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;

public class HospitalMapActivity extends BaseMapActivity {
    
    /**
     * Throttles onViewClicked: when check returns true for a view id, that click is dropped before
     * any handling.
     */
    AntiShake util = new AntiShake();//快速点击判断
    
    @Override
    public void initMapData() {
        title.setText("医院导视");

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_watch_crrent)));// 设置小蓝点的图标
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // The cached location can be null; getMapHospitalList still sends the request in that
        // case.
        Location location = CacheManager.getLocation();
        getMapHospitalList(location);

    }


    private void getMapHospitalList(Location location) {
        // Both default to 0, so with no cached location the request goes out with lat 0 and lon 0.
        double lat = 0;
        double lon = 0;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }

        // The callback is tagged with this activity's TAG.
        Api.getMapHospitalList(lat, lon, new JsonCallback<BaseResult<List<MapHospitalResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MapHospitalResult>> result) {
                List<MapHospitalResult> data = result.getData();
                // A null or empty list returns before aMap.clear(), so any markers already on the
                // map stay as they were.
                if (data == null) {
                    return;
                }
                if (data.size() == 0) {
                    return;
                }

                // Clearing first means a repeated call replaces the old markers instead of
                // stacking duplicates.
                aMap.clear();

                for (MapHospitalResult mapHospitalResult : data) {
                    //添加标记
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(mapHospitalResult.getOrgLatitude(), mapHospitalResult.getOrgLongitude()));
                    markerOption.snippet("");
                    markerOption.draggable(true);//设置Marker可拖动
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.poi_marker)));
                    Marker marker = aMap.addMarker(markerOption);
                    // Both listeners below cast getObject() to MapHospitalResult, so every marker
                    // on this map must carry one.
                    marker.setObject(mapHospitalResult);

                }


                //定义了一个InfoWindowAdapter
                aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                    @Override
                    public   View getInfoWindow(Marker marker) {
                        // A new view is inflated on each call, and its two text fields are filled
                        // from the hospital attached to the tapped marker.
                        View infoWindow = LayoutInflater.from(activity)
                                .inflate(R.layout.hospital_address_marker_info_window,
                                        null);

                        TextView tv_hosName = infoWindow.findViewById(R.id.tv_hosName);
                        TextView tv_hosAddress = infoWindow.findViewById(R.id.tv_hosAddress);

                        MapHospitalResult mapHospitalResult1= (MapHospitalResult) marker.getObject();

                        tv_hosName.setText(mapHospitalResult1.getOrgName());
                        tv_hosAddress.setText(mapHospitalResult1.getOrgAddress());

                        return infoWindow;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        // getInfoWindow already supplies the whole window, so no separate contents
                        // view is built.
                        return null;
                    }

                });


                // Tapping a marker hands its hospital's latitude, longitude and name to
                // intoGaoDeMap.
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        MapHospitalResult mapHospitalResult = (MapHospitalResult) marker.getObject();

                        intoGaoDeMap(mapHospitalResult.getOrgLatitude(),mapHospitalResult.getOrgLongitude(),mapHospitalResult.getOrgName());

                        // Returning false leaves the event unconsumed, so AMap's default marker
                        // handling, such as showing the info window, still runs.
                        return false;
                    }
                });



            }
        });


    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
