/*
 * Lets the user draw a geofence polygon on an AMap map and submit it with a name. Each map tap
 * places a pending marker and opens a confirm panel that shows the reverse-geocoded address.
 * Confirming records the point in allLatLngs, allLatLngsWithLine and markers, redraws the path and
 * writes the point list to CacheManager. Tapping the first marker once at least three points exist
 * sets isEnd and fills the polygon. "Next step" reads the cached points back, checks them and the
 * name, and posts them; on success it opens ScanFenceActivity with the server's result.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.base.mvp.ActivityManager;
import com.melvetor.medical.bean.AlarmSettingListResult;
import com.melvetor.medical.bean.TokenExpire;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.SingleToastUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.MyLatLng;
import com.melvetor.medical.widget.CreateFenceTipDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建电子围栏
 */
public class CreateFenceActivity extends SupportActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.title)

    public TextView title;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.et_fence_name)
    EditText etFenceName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_cancel)
    AnsenLinearLayout llCancel;
    @BindView(R.id.ll_ensure)
    AnsenLinearLayout llEnsure;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * Holds the simple class name; it is the tag passed to the request callback and the tag
     * cancelled in onDestroy.
     */
    protected String TAG = getClass().getSimpleName();
    protected CreateFenceActivity activity = null;
    protected LayoutInflater mInflater = null;
    /**
     * Obtained from mapView only after mapView.onCreate has run in initView.
     */
    protected AMap aMap;

    // 画笔颜色
    public static final int PATH_COLOR = Color.parseColor("#81D373");
    // 画笔宽度
    public static final int PATH_WIDTH = 10;
    // 填充的颜色
    public static final int FILL_COLOR = Color.parseColor("#2881D373");
    // 所有的点
    private List<MyLatLng> allLatLngs = new ArrayList<MyLatLng>();
    // 所有的点
    private List<LatLng> allLatLngsWithLine = new ArrayList<LatLng>();
    // marker集合
    private List<Marker> markers = new ArrayList<>();
    // 是否结束画线
    private boolean isEnd = false;
    //多边形选项
    private PolygonOptions polygonOptions = new PolygonOptions();
    //多边形
    private Polygon polygon;
    private Polyline polyline;
    private Unbinder bind;
    /**
     * The confirm/cancel callback of the marker whose panel is still open, or null when no point
     * is waiting; isDrawLine cancels it before showing a new one.
     */
    private OnAddMarkerCallBack pendingCallBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_fence);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        this.activity = this;
        this.mInflater = getLayoutInflater();
        // Binding must come before ImmersionBar and initView, because both use injected views
        // (statusBarView, mapView, title, rlTip).
        bind = ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onEventBus gives this class the subscriber
        // method that registration needs.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .statusBarDarkFont(true, 0.2f).init();
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        title.setText("创建电子围栏");
        // Must run before getMap, so that aMap is taken from a created map view.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        //设置定位的类型为定位模式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位。
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latlng) {
                // While the keyboard is open (for example, while editing the fence name), a tap
                // only closes the keyboard and adds no point.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity);
                } else {
                    // Once the polygon is closed, map taps are ignored.
                    if (!isEnd) {
                        addMarker(latlng);
                    }
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean isDrawFence = false;
                if (!isEnd) {//判断是否要合并成多边形
                    // Closes the fence only when the tapped marker is the first confirmed one and
                    // at least three points exist. Example: after A, B and C are confirmed,
                    // tapping A sets isEnd, styles polygonOptions, redraws the path through
                    // addMarker's isEnd branch, then fills the triangle A-B-C.
                    if (!markers.isEmpty() && markers.get(0).equals(marker) && allLatLngs.size() >= 3) {
                        isDrawFence = true;
                        isEnd = true;
                        createAreaStyle();
                        addMarker(marker.getPosition());
                        drawRect();
                    }
                }
                // Returns true only when the tap closed the fence; any other marker tap is passed
                // on to the map's default handling.
                return isDrawFence;// 设置为true表示此marker点击事件被处理，不会再继续执行；设置成false会继续传递给onInfoWindowClickListener事件。
            }
        });
        //首次创建围栏时的操作提示
        isShowCreateFenceTip();
    }

    /**
     * On the first visit, shows the tip dialog and clears its flag, and the tip banner appears
     * when the dialog is dismissed. On later visits the banner shows until the user closes it with
     * iv_close, which stores isShowFenceTipLayout as false.
     */
    private void isShowCreateFenceTip() {
        if (SPUtils.getInstance().getBoolean("isShowFenceTipDialog",true)) {
            CreateFenceTipDialog createFenceTipDialog = new CreateFenceTipDialog(activity, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rlTip.setVisibility(View.VISIBLE);
                }
            });
            createFenceTipDialog.show();
            SPUtils.getInstance().put("isShowFenceTipDialog",false);
        } else {
            if (SPUtils.getInstance().getBoolean("isShowFenceTipLayout",true)){
                rlTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a marker at the tap at once, but records nothing until the user confirms in the panel.
     * On confirm, the pending marker is swapped for a new one, and the point is appended to all
     * three lists and cached. On cancel, the pending marker is removed. The first branch handles
     * the very first point; the else branch handles later points and the closing redraw.
     */
    private void addMarker(LatLng latlng) {
        if (allLatLngs.size() == 0) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latlng)
                    .draggable(false).visible(true);
            Marker marker = aMap.addMarker(markerOption);
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
            marker.setAnchor(0.5f, 0.5f);
            isDrawLine(new OnAddMarkerCallBack() {
                @Override
                public void onAddClick(View v) {
                    marker.remove();
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(latlng)
                            .draggable(false).visible(true);
                    Marker marker1 = aMap.addMarker(markerOption);
                    marker1.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
                    marker1.setAnchor(0.5f, 0.5f);
                    allLatLngs.add(new MyLatLng(latlng, 1));
                    allLatLngsWithLine.add(latlng);
                    markers.add(marker1);
                    // With a single point the polyline has one vertex, so nothing visible is drawn
                    // until the second point is confirmed.
                    drawLine(latlng, null);
                    CacheManager.setFenceAllLatLngList(allLatLngsWithLine);//把全部的坐标放到缓存中
                }

                @Override
                public void onCancelClick(View v) {//取消添加
                    marker.remove();
                }
            },new LatLonPoint(latlng.latitude,latlng.longitude));
        } else {
            // Reached only from the marker-click close path, because map taps are blocked once
            // isEnd is true; no marker or point is added here.
            if (isEnd) {
                drawLine(allLatLngsWithLine.get(allLatLngsWithLine.size() - 1), allLatLngsWithLine.get(0));
            } else {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latlng)
                        .draggable(false).visible(true);
                Marker marker = aMap.addMarker(markerOption);
                marker.setAnchor(0.5f, 0.5f);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
                isDrawLine(new OnAddMarkerCallBack() {
                    @Override
                    public void onAddClick(View v) {
                        marker.remove();
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(latlng)
                                .draggable(false).visible(true);
                        Marker marker1 = aMap.addMarker(markerOption);
                        marker1.setAnchor(0.5f, 0.5f);
                        marker1.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
                        allLatLngs.add(new MyLatLng(latlng, 1));
                        allLatLngsWithLine.add(latlng);
                        markers.add(marker1);
                        // Passes the last two entries. Example: confirming the third point makes
                        // the size 3, so the arguments are indices 1 and 2.
                        drawLine(allLatLngsWithLine.get(allLatLngsWithLine.size() - 2), allLatLngsWithLine.get(allLatLngsWithLine.size() - 1));
                        CacheManager.setFenceAllLatLngList(allLatLngsWithLine);//把全部的坐标放到缓存中
                    }

                    @Override
                    public void onCancelClick(View v) {//取消添加
                        marker.remove();
                    }
                },new LatLonPoint(latlng.latitude,latlng.longitude));
            }
        }
    }


    /**
     * Each call cancels the point still pending, if any, and replaces the confirm and cancel
     * listeners, so only the most recent pending point's callback can fire.
     */
    private void isDrawLine(OnAddMarkerCallBack onAddMarkerCallBack, LatLonPoint latLonPoint) {
        if (pendingCallBack != null) {
            pendingCallBack.onCancelClick(null);
        }
        pendingCallBack = onAddMarkerCallBack;
        rlAddress.setVisibility(View.VISIBLE);
        rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//防止穿透

            }
        });
        llEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the callback runs so that the next isDrawLine call does not
                // cancel a point that has already been accepted.
                pendingCallBack = null;
                onAddMarkerCallBack.onAddClick(v);
                rlAddress.setVisibility(View.GONE);
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing this here keeps a later isDrawLine call from removing the marker a
                // second time.
                pendingCallBack = null;
                rlAddress.setVisibility(View.GONE);
                onAddMarkerCallBack.onCancelClick(v);
            }
        });
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // On a failed or empty lookup, tvAddress is left as it was, so the panel keeps
                // whatever text it already showed.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                tvAddress.setText(formatAddress);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        //通过经纬度获取地址
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        // Reverse geocoding runs asynchronously within a 200 m radius, so the address can arrive
        // after the panel is already open, or after it has been closed.
        geocoderSearch.getFromLocationAsyn(query);
    }


    // 画线
    private void drawLine(LatLng oneLatLng, LatLng twoLatLng) {
        // Builds one polyline through every confirmed point, in tap order. Each call adds a new
        // polyline on top of those already on the map.
        PolylineOptions rectOptions;
        rectOptions = new PolylineOptions();
        rectOptions.addAll(allLatLngsWithLine).width(PATH_WIDTH)
                .color(PATH_COLOR);
        aMap.addPolyline(rectOptions);
    }

    // 画上下左右的范围区域
    private void drawRect() {
        // The first call creates the polygon from polygonOptions and caches the points; later
        // calls only replace its vertices.
        if (polygon == null) {
            polygonOptions.addAll(allLatLngsWithLine);
            CacheManager.setFenceAllLatLngList(allLatLngsWithLine);//把全部的坐标放到缓存中
            polygon = aMap.addPolygon(polygonOptions);
        } else {
            polygon.setPoints(allLatLngsWithLine);
        }
    }

    /**
     * Must run before drawRect, because addPolygon reads the stroke and fill that are set on
     * polygonOptions here.
     */
    private void createAreaStyle() {
        polygonOptions.strokeColor(PATH_COLOR);
        polygonOptions.strokeWidth(PATH_WIDTH);
        polygonOptions.fillColor(FILL_COLOR);
    }

    /**
     * 在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before bind.unbind(), which sets mapView to null; reversing the order would fail on
        // a null map view.
        mapView.onDestroy();
        //取消当前界面所有okgo请求
        OkGo.getInstance().cancelTag(TAG);
        if (bind != null) {
            bind.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Pushed on resume and popped on pause, so ActivityManager's top entry is this screen only
        // while it is in the foreground.
        ActivityManager.getActivityManager().pushActivity(this);//将当前页面添加到栈顶
    }

    /**
     * 在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        ActivityManager.getActivityManager().popActivity(this);//把当前页面移除
    }

    /**
     * 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Lets addMarker decide what confirming or cancelling a pending point does, while isDrawLine
     * owns the panel and its buttons.
     */
    interface OnAddMarkerCallBack {
        void onAddClick(View v);

        void onCancelClick(View v);
    }


    @OnClick({R.id.back, R.id.iv_close, R.id.tv_nextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_close:
                rlTip.setVisibility(View.GONE);
                SPUtils.getInstance().put("isShowFenceTipLayout",false);
                break;
            case R.id.tv_nextStep:
                // Validates the points stored in CacheManager, not the activity's own lists; they
                // are written there on every confirmed point.
                List<LatLng> fenceAllLatLngs = CacheManager.getFenceAllLatLngs();
                int size = fenceAllLatLngs.size();
                if (size < 3) {
                    SingleToastUtil.showShortToast("请至少添加三个坐标点");
                    return;
                }
                // Each row is [longitude, latitude]. Example: a point at latitude 30.1 and
                // longitude 120.2 becomes {120.2, 30.1}, and Gson later writes it as [120.2,30.1].
                Double[][] fenceNodeArray = new Double[size][2];
                for (int i = 0; i < fenceAllLatLngs.size(); i++) {
                    fenceNodeArray[i][0] = fenceAllLatLngs.get(i).longitude;
                    fenceNodeArray[i][1] = fenceAllLatLngs.get(i).latitude;
                }
                // The name is checked after the points, so with fewer than three points only the
                // point warning appears.
                String trim = etFenceName.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    SingleToastUtil.showShortToast("请输入围栏名称");
                    return;
                }
                doAddAlarmSetting(1, trim, fenceNodeArray);
                break;
        }
    }

    /**
     * The fence is sent as a JSON array of [longitude, latitude] pairs. This screen always passes
     * type 1.
     */
    private void doAddAlarmSetting(int type, String toString, Double[][] fenceNodeArray) {
        String fenceNodeLecArrayJson = GsonUtils.toJson(fenceNodeArray);
        NingBoApi.addAlarmSetting(type, toString, fenceNodeLecArrayJson, new DialogJsonCallback<BaseResult<AlarmSettingListResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AlarmSettingListResult> result) {
                // Hands the created setting to ScanFenceActivity and finishes, so Back from there
                // does not return to the drawing screen.
                Intent intent = new Intent(activity, ScanFenceActivity.class);
                intent.putExtra("AlarmSettingListResult",result.getData());
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Token-expiry events arrive here on the main thread; the handler body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TokenExpire tokenExpire) {

    }

}
