/*
 * Shows a user's latest phone and watch positions on an AMap map and can replace them with a drawn
 * location path. initMapData reads the user id, installs the path and refresh buttons, then
 * requests the latest locations. A successful reply clears the map and adds one marker per record,
 * attaching the record to its marker so a shared info-window adapter can build the popup from its
 * dataType. A DrawLocationPathEvent clears the map and draws the path as a polyline plus one
 * marker per point. Path markers carry dataType 0, which the same adapter renders as an index and
 * a time.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.medical.bean.LastLocationResult;
import com.melvetor.medical.bean.LocationPathPointResult;
import com.melvetor.medical.event.DrawLocationPathEvent;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.location.SelectLocationDurationActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最后位置定位
 */
public class LastLocationActivity extends BaseMapActivity {

    /**
     * Read from the "userId" intent extra; used for the location request and forwarded unchanged
     * to SelectLocationDurationActivity.
     */
    private String userId;

    @Override
    public void initMapData() {
        title.setText("实时定位");
        userId = getIntent().getStringExtra("userId");
        // The path button and refresh listener are installed before the first request, so a
        // refresh is possible even if that request fails.
        addLocationPathButton();
        getDwellerNewLocation();
    }

    private void getDwellerNewLocation() {
        NingBoApi.getDwellerNewLocation(userId, new DialogJsonCallback<BaseResult<List<LastLocationResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<LastLocationResult>> result) {
                //定义List集合，用于存放多个经纬度，做地图的缩放适配
                List<LatLng> points = new ArrayList<>();
                List<LastLocationResult> data = result.getData();
                // Returning before aMap.clear() keeps whatever markers or path were already on the
                // map.
                if (data == null) {
                    return;
                }
                // Removes earlier markers and any path polyline, so repeated refreshes do not
                // stack old positions.
                aMap.clear();
                for (LastLocationResult result1 : data
                ) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    LatLng location = new LatLng(result1.getLat(), result1.getLng());
                    markerOptions.position(location);
                    markerOptions.snippet("");
                    markerOptions.draggable(false);
                    // Only dataType 1 and 2 produce a marker; a record with any other type still
                    // adds its location to points and so still affects the zoom.
                    switch (result1.getDataType()) {
                        case 1: //手机
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_phone)));
                            // The record travels with the marker so getInfoWindow can read it back
                            // through marker.getObject().
                            aMap.addMarker(markerOptions).setObject(result1);
                            break;
                        case 2: //手表
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_watch)));
                            aMap.addMarker(markerOptions).setObject(result1);
                            break;
                    }
                    points.add(location);
                    // The click listener and the info-window adapter are reassigned on every loop
                    // pass; each pass sets an identical instance, so the last one stays in effect.
                    aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                        // marker 对象被点击时回调的接口
                        // 返回 true 则表示接口已响应事件，否则返回false
                        @Override
                        public boolean onMarkerClick(Marker arg0) {
                            // Returning true consumes the click so the map's default handling does
                            // not run; showInfoWindow triggers getInfoWindow below.
                            arg0.showInfoWindow();
                            return true;
                        }
                    });
                    // Called with the points collected so far, so the final pass frames every
                    // location in the reply.
                    zoomToSpan(points);
                    aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                        @Override
                        public View getInfoWindow(Marker marker) {
                            //取出实体类中的内容信息
                            LastLocationResult locationResult = (LastLocationResult) marker.getObject();
                            View view = null;
                            switch (locationResult.getDataType()) {
                                // dataType 0 only comes from path markers built in addMarker, so
                                // this branch shows a path point's position number and time.
                                case 0:
                                    //点
                                    view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_phone, null);
                                    TextView tvDate = view.findViewById(R.id.tv_date);
                                    // The index is zero-based, so the first path point shows
                                    // "第0个点".
                                    tvDate.setText("第" + locationResult.getIndex() + "个点" + "\n时间：" + TimeUtils.millis2String(locationResult.getLocationTime()));
                                    break;
                                case 1:
                                    //手机
                                    view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_phone, null);
                                    TextView tvAddress = view.findViewById(R.id.tv_address);
                                    TextView tv_date = view.findViewById(R.id.tv_date);
                                    tv_date.setText(TimeUtils.millis2String(locationResult.getLocationTime()));
                                    tvAddress.setText("手机定位：" + locationResult.getFormattedAddress());
                                    break;
                                case 2: //手表
                                    // Watch markers use their own layout, which also has the
                                    // status and battery fields.
                                    view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_watch, null);
                                    TextView tv_address = view.findViewById(R.id.tv_address);
                                    TextView tv_watchState = view.findViewById(R.id.tv_watchState);
                                    TextView tv_watchPower = view.findViewById(R.id.tv_watchPower);
                                    TextView tv_watchDate = view.findViewById(R.id.tv_date);
                                    tv_address.setText("手表定位：" + locationResult.getFormattedAddress());
                                    tv_watchPower.setText("电量：" + locationResult.getBatteryPercent() + "%");
                                    tv_watchDate.setText(TimeUtils.millis2String(locationResult.getLocationTime()));
                                    // isOnline chooses between the online and offline status
                                    // texts.
                                    if (locationResult.isOnline()) {
                                        tv_watchState.setText("状态：在线");
                                    } else {
                                        tv_watchState.setText("状态：离线");
                                    }
                                    break;
                            }

                            return view;
                        }

                        @Override
                        public View getInfoContents(Marker marker) {
                            // Returning null here leaves the window entirely to getInfoWindow,
                            // which always returns an inflated view for types 0, 1 and 2.
                            return null;
                        }
                    });
                }
            }
        });
    }

    private void addLocationPathButton() {
        // Inflated overlay holding the path icon; it is added over the map container at full size
        // at the end of this method.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.location_path, null);
        contentView.findViewById(R.id.iv_location_path).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SelectLocationDurationActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        // The refresh button is hidden unless shown here; a refresh re-runs the request, which
        // clears the map and so also removes a drawn path.
        ivLocationRefresh.setVisibility(View.VISIBLE);
        ivLocationRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-requests the latest locations for the same userId.
                getDwellerNewLocation();
            }
        });
        rlContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Clears the latest-location markers, then draws the line first and the point markers second,
     * both keeping the order of dataList.
     */
    private void getPointList(List<LocationPathPointResult> dataList) {
        aMap.clear();
        //定义List集合，用于存放多个经纬度，做地图的缩放适配
        List<LatLng> points = new ArrayList<>();
        for (LocationPathPointResult data : dataList
        ) {
            LatLng latLng = new LatLng(data.getLat(), data.getLng());
            points.add(latLng);
        }
        drawPath(points);
        addMarker(dataList);
    }

    /**
     * 根据返回数据画轨迹线
     */
    private void drawPath(List<LatLng> latLngList) {
        // The line is 12 px wide and drawn in one fixed green; zoomToSpan then frames the whole
        // path.
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)
                //线宽单位px
                .width(12)
                //折线颜色
                .color(Color.parseColor("#81D373")));
        //根据点的轨迹展开地图
        zoomToSpan(latLngList);
    }

    /**
     * Each path point gets a small node icon centred on its coordinate, since the anchor is (0.5,
     * 0.5).
     */
    private void addMarker(List<LocationPathPointResult> locationResultsList) {
        for (LocationPathPointResult locationResults : locationResultsList
        ) {
            //实例化地图标记
            MarkerOptions markerOptions = new MarkerOptions();
            //设置经纬度，不支持拖动
            markerOptions.position(new LatLng(locationResults.getLat(), locationResults.getLng())).draggable(false).snippet("");
            //给地图添加标记
            Marker marker = aMap.addMarker(markerOptions);
            //设置样式
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
            //设置中点为锚点
            marker.setAnchor(0.5f, 0.5f);
            // Wraps the point in a LastLocationResult with dataType 0 and its list position as the
            // index. For example, the third point gets index 2, so its popup reads "第2个点".
            marker.setObject(new LastLocationResult(locationResultsList.indexOf(locationResults), locationResults.getLng(), locationResults.getLat(), 0, locationResults.getLocationTime()));
        }
    }

    /**
     * MAIN thread mode runs the map updates on the UI thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DrawLocationPathEvent event) {
        getPointList(event.dataList);
    }
}
