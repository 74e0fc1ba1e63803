/*
 * Base for screens that show a map under a title bar with a back button and a refresh icon. During
 * setup it creates the map view from the saved state and keeps the AMap for subclasses, which draw
 * in initMapData. The lifecycle overrides forward resume, pause, save and destroy to the map view.
 * Subclasses supply only initMapData and may use zoomToSpan and intoGaoDeMap.
 */
package com.melvetor.medical.view.watch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

/**
 * 地图页面基类：标题栏、刷新按钮和铺满 rlContainer 的地图，子类在 initMapData 中画点线面
 */
public abstract class BaseMapActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_location_refresh)
    public ImageView ivLocationRefresh;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.map)
    public MapView mapView;

    /**
     * Null until initView runs; zoomToSpan checks for that.
     */
    protected AMap aMap;
    /**
     * Kept only to hand on to the map view in initView.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MapView.onCreate 需要 savedInstanceState，initView 在 super.onCreate 中调用
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_map;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The map view needs its onCreate before getMap is called on the next line.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    public void initData() {
        // Delegates to the subclass hook.
        initMapData();
    }

    public abstract void initMapData();

    /**
     * 调整地图可视区域，包含所有点（边距 50 像素）；空列表不动
     */
    public void zoomToSpan(List<LatLng> list) {
        // An empty list has no bounds to fit, and with no map there is nothing to move.
        if (list == null || list.size() == 0 || aMap == null) {
            return;
        }
        // Each point widens the bounds, so the camera ends up framing all of them at once.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : list) {
            builder.include(latLng);
        }
        // moveCamera jumps to the new view without animating.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 用高德地图导航到该位置
     */
    public void intoGaoDeMap(double lat, double lng, String name) {
        // Passes this activity as the context, with latitude before longitude.
        MapUtils.intoGaoDeMap(activity, lat, lng, name);
    }

    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
