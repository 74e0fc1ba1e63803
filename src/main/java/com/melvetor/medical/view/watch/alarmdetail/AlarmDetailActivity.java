/*
 * Shows one alarm on a map with a bottom sheet of three tab pages below it. initMapData builds the
 * sheet and starts getAlarmInfo, whose reply fills the status button, two fragments and the fence
 * polygon, then chains getAlarmDetailAllLocation for admin and dweller positions that
 * addLocationMarker turns into typed markers with per-type info windows. latLngList is shared
 * state: cleared on each reload, filled by drawRect and addLocationMarker, then passed to
 * zoomToSpan to fit the camera. requestSeq numbers each reload so replies from an older one are
 * dropped. Changing status goes through a confirm dialog and then reloads everything.
 */
package com.melvetor.medical.view.watch.alarmdetail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.bean.AlarmDetailLocation;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.bean.AllMarkerBean;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.BaseMapActivity;
import com.melvetor.medical.view.watch.alarmdetail.fragment.AlarmInfoFragment;
import com.melvetor.medical.view.watch.alarmdetail.fragment.BindFamilyListFragment;
import com.melvetor.medical.view.watch.alarmdetail.fragment.NotifyDetailFragment;
import com.melvetor.medical.widget.CommonDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailActivity extends BaseMapActivity {


    /**
     * Fence outline width passed to PolygonOptions.strokeWidth in drawRect.
     */
    public static final int PATH_WIDTH = 10;
    public static final int PATH_COLOR = Color.parseColor("#81D373");
    /**
     * Same green as PATH_COLOR but in #AARRGGBB form with alpha 0x28 (40 of 255, about 16%
     * opaque), so the fenced area is tinted while the map stays visible under it.
     */
    public static final int FILL_COLOR = Color.parseColor("#2881D373");

    /**
     * Bottom sheet height in dp; setBottomSheetLayout converts it with dp2px both to size the
     * sheet and as the cap checked on each state change.
     */
    private static final int HEIGHT = 450;
    /**
     * Points the camera should fit: fence corners from drawRect plus alarm, admin and dweller
     * marker positions; service positions are not added. Emptied at the start of each
     * getAlarmInfo.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private String alarmId;
    private AlarmInfoFragment alarmInfoFragment;
    private BindFamilyListFragment bindFamilyListFragment;
    private NotifyDetailFragment notifyDetailFragment;
    /**
     * Status button and its label, rewritten from the handle status on each alarm reply.
     */
    private AnsenLinearLayout ll_mark;
    private AnsenLinearLayout ll_notify_admin;
    private TextView tv_mark;
    private CountDownTimer countDownTimer;
    /**
     * Reload generation; each getAlarmInfo bumps it and both reply handlers compare their captured
     * copy, so only the newest reload's replies touch the UI or latLngList.
     */
    private int requestSeq;


    @Override
    public void initMapData() {
        title.setText("实时定位");
        // The later call wins, leaving the alarm-detail title.
        title.setText("报警详情");
        // A missing extra falls back to 0, giving alarmId "0"; the id then travels as a string to
        // both APIs, the notify fragment and NotifyAdminActivity.
        alarmId = String.valueOf(getIntent().getLongExtra("alarmId", 0));
        // The sheet must exist before getAlarmInfo, because its reply writes into tv_mark,
        // ll_mark, ll_notify_admin and the fragments created there.
        setBottomSheetLayout();
        //获取报警详情
        getAlarmInfo();
    }

    /**
     * Adds the refresh button, shrinks the map, inflates the tabbed bottom sheet into rlContainer
     * and creates the three fragments that later replies fill.
     */
    private void setBottomSheetLayout() {
        ivLocationRefresh.setVisibility(View.VISIBLE);
        ivLocationRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh runs a full reload, which clears the map and the point list before
                // requesting again.
                getAlarmInfo();
            }
        });
        RelativeLayout.LayoutParams mapLayoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
        // The map's bottom edge sits 140dp above its parent's bottom, leaving a strip below it.
        mapLayoutParams.bottomMargin = SizeUtils.dp2px(140);
        mapView.setLayoutParams(mapLayoutParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View childView = LayoutInflater.from(activity).inflate(R.layout.layout_fence_alarm_detail, null);
        rlContainer.addView(childView, params);
        SlidingTabLayout slidingPaneLayout = childView.findViewById(R.id.slidingPaneLayout);
        ViewPager viewpager = childView.findViewById(R.id.viewpager);

        ll_mark = childView.findViewById(R.id.ll_mark);
        tv_mark = childView.findViewById(R.id.tv_mark);
        ll_notify_admin = childView.findViewById(R.id.ll_notify_admin);

        // Hooks the pager into the vpbs bottom sheet so scrolling inside the shown page and
        // dragging the sheet work together.
        BottomSheetUtils.setupViewPager(viewpager);
        // Page order here must line up with the tab titles passed to the adapter from
        // ConstantPool.FENCE_ALARM_DETAIL_TAB.
        ArrayList<Fragment> fragments = new ArrayList<>();
        alarmInfoFragment = AlarmInfoFragment.newInstance();
        bindFamilyListFragment = BindFamilyListFragment.newInstance();
        notifyDetailFragment = NotifyDetailFragment.newInstance(alarmId);
        fragments.add(alarmInfoFragment);
        fragments.add(bindFamilyListFragment);
        fragments.add(notifyDetailFragment);

        viewpager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.FENCE_ALARM_DETAIL_TAB));
        // With three pages, a limit of 2 keeps every page alive whichever tab is shown, so setData
        // calls reach fragments that are not on screen.
        viewpager.setOffscreenPageLimit(2);
        slidingPaneLayout.setViewPager(viewpager);


        View bottomSheet = childView.findViewById(R.id.bottom_sheet);
        ViewPagerBottomSheetBehavior<View> behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The sheet gets a fixed height of HEIGHT dp and then opens expanded.
        layoutParams.height = SizeUtils.dp2px(HEIGHT);
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);

        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {

            // After each state change a sheet taller than HEIGHT dp is set back to that height, so
            // its size stays capped.
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (bottomSheet.getHeight() > SizeUtils.dp2px(HEIGHT)) {
                    layoutParams.height = SizeUtils.dp2px(HEIGHT);
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }

            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }


    //获取报警详情
    private void getAlarmInfo() {
        // Clearing both before the request means a reload never stacks new markers or polygons on
        // old ones, and drawRect starts from an empty list.
        latLngList.clear();
        aMap.clear();
        // The bumped value is captured so this reply, and the location reply chained from it, can
        // tell that a newer reload has started.
        final int seq = ++requestSeq;
        NingBoApi.getAlarmInfo(alarmId, new DialogJsonCallback<BaseResult<AlarmInfoResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AlarmInfoResult> result) {
                // A reply from a superseded reload is ignored; a reply with no data leaves the
                // screen as cleared.
                if (seq != requestSeq) return;
                AlarmInfoResult data = result.getData();
                if (data == null) return;

                // Status 1 offers marking as handled, 2 offers marking as complete, and 3 hides
                // both action buttons; any other value leaves the label as it was.
                switch (data.getHandleStatus()) {
                    case 1:
                        tv_mark.setText("标记处理");
                        break;
                    case 2:
                        tv_mark.setText("标记完成");
                        break;
                    case 3:
                        tv_mark.setText("已完成");
                        ll_mark.setVisibility(View.GONE);
                        ll_notify_admin.setVisibility(View.GONE);
                        break;
                }

                // Replaced on every reply and reads the status from this reply's data: 1 asks to
                // move to 2, 2 asks to move to 3, any other value does nothing.
                ll_mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentStatus = data.getHandleStatus();
                        switch (currentStatus) {
                            case 1:
                                changeAlarmNotifyHandleStatus(2);
                                break;
                            case 2:
                                changeAlarmNotifyHandleStatus(3);
                                break;
                        }
                    }
                });
                ll_notify_admin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NotifyAdminActivity receives the alarm id as a string under the key
                        // "id".
                        Intent intent = new Intent(activity, NotifyAdminActivity.class);
                        intent.putExtra("id", alarmId);
                        startActivity(intent);
                    }
                });
                alarmInfoFragment.setData(data);
                bindFamilyListFragment.setData(data);
                // The fence is drawn before the location request so its corners are already in
                // latLngList when the camera is fitted.
                addFence(data);
                getAlarmDetailAllLocation(data);
            }
        });
    }


    // 报警详情所有定位
    private void getAlarmDetailAllLocation(AlarmInfoResult data) {
        // Without a dweller family no location request is made, so only the fence is drawn and the
        // camera is not refitted.
        AlarmInfoResult.DwellerFamilyBean dwellerFamily = data.getDwellerFamily();
        if (dwellerFamily == null) return;
        // Takes the current counter without bumping it, sharing the generation of the getAlarmInfo
        // reply that called this method.
        final int seq = requestSeq;

        NingBoApi.getAlarmDetailAllLocation(alarmId, dwellerFamily.getUserId(), dwellerFamily.getTenantId(), new JsonCallback<BaseResult<AlarmDetailLocation>>(TAG) {
            @Override
            public void onSuccess(BaseResult<AlarmDetailLocation> result) {
                if (seq != requestSeq) return;
                AlarmDetailLocation alarmDetailLocation = result.getData();
                // Data may be null; addLocationMarker then places only the alarm point and service
                // positions.
                addLocationMarker(data, alarmDetailLocation);
                // The fit covers fence corners plus every alarm, admin and dweller point gathered
                // so far.
                zoomToSpan(latLngList);
            }
        });
    }

    private void addFence(AlarmInfoResult data) {
        // An absent or empty array draws no fence and adds nothing to latLngList.
        Double[][] fencePoints = data.getFencePoints();
        if (fencePoints != null && fencePoints.length > 0) {
            drawRect(fencePoints);
        }
    }


    /**
     * Builds AllMarkerBean entries for four kinds of point in a fixed order and then places them:
     * type 1 is the alarm point, 2 admin positions, 3 dweller positions, 4 service positions.
     */
    private void addLocationMarker(AlarmInfoResult alarmInfoResult, AlarmDetailLocation alarmDetailLocation) {
        LatLng mLatLng;
        List<AllMarkerBean> list = new ArrayList<>();
        //标记报警定位
        if (alarmInfoResult.getAlarmLat() != null && alarmInfoResult.getAlarmLng() != null) {
            // The alarm point is added only when both coordinates are present; it has no name,
            // phone or battery.
            AllMarkerBean mAllMarkerBean = new AllMarkerBean();
            mAllMarkerBean.setType(1);
            AllMarkerBean.Location location = new AllMarkerBean.Location(
                    alarmInfoResult.getAlarmLat(),
                    alarmInfoResult.getAlarmLng(),
                    alarmInfoResult.getAlarmTime(),
                    alarmInfoResult.getFormattedAddress(),
                    0,
                    "", "", "", false);
            mAllMarkerBean.setAlarmLocation(location);
            list.add(mAllMarkerBean);
        }
        //后台定位
        List<AlarmDetailLocation.AdminLocationPointsBean> adminLocationPoints = alarmDetailLocation == null ? null : alarmDetailLocation.getAdminLocationPoints();
        // alarmDetailLocation may be null, in which case both the admin and dweller lists fall
        // back to null and are skipped.
        if (adminLocationPoints != null) {
            for (AlarmDetailLocation.AdminLocationPointsBean bean : adminLocationPoints) {
                // Admin points carry name and phone for their info window; the battery field stays
                // empty and online false.
                AllMarkerBean allMarkerBean = new AllMarkerBean();
                allMarkerBean.setType(2);
                AllMarkerBean.Location location = new AllMarkerBean.Location(
                        bean.getLat(),
                        bean.getLng(),
                        bean.getLocationTime(),
                        bean.getFormattedAddress(),
                        0,
                        bean.getRealName(),
                        bean.getPhone(),
                        "", false);
                allMarkerBean.setAdminLocation(location);
                list.add(allMarkerBean);
            }
        }

        //老人定位
        List<AlarmDetailLocation.DwellerLocationPointsBean> dwellerLocationPoints = alarmDetailLocation == null ? null : alarmDetailLocation.getDwellerLocationPoints();
        if (dwellerLocationPoints != null) {
            for (AlarmDetailLocation.DwellerLocationPointsBean bean : dwellerLocationPoints) {
                AllMarkerBean allMarkerBean = new AllMarkerBean();
                // Dweller points keep data type, battery and online state, which later choose the
                // icon and fill the watch info window.
                allMarkerBean.setType(3);
                AllMarkerBean.Location location = new AllMarkerBean.Location(
                        bean.getLat(),
                        bean.getLng(),
                        bean.getLocationTime(),
                        bean.getFormattedAddress(),
                        bean.getDataType(),
                        "", "",
                        bean.getBatteryPercent(), bean.isOnline());
                allMarkerBean.setDwellerLocation(location);
                list.add(allMarkerBean);
            }
        }

        //机构定位
        List<AlarmInfoResult.AroundServicePosBean> aroundServicePos = alarmInfoResult.getAroundServicePos();
        if (aroundServicePos != null) {
            for (AlarmInfoResult.AroundServicePosBean bean : aroundServicePos) {
                AllMarkerBean allMarkerBean = new AllMarkerBean();
                allMarkerBean.setType(4);
                // Service positions keep the bean itself rather than a Location.
                allMarkerBean.setAroundServicePos(bean);
                list.add(allMarkerBean);
            }
        }


        // Each marker stores its AllMarkerBean with setObject, which the info window adapter reads
        // back to choose a layout.
        for (AllMarkerBean allMarkerBean : list) {
            MarkerOptions options = new MarkerOptions();
            options.snippet("");
            options.draggable(false);
            switch (allMarkerBean.getType()) {
                case 1:
                    AllMarkerBean.Location alarmLocation = allMarkerBean.getAlarmLocation();
                    mLatLng = new LatLng(alarmLocation.getLat(), alarmLocation.getLng());
                    options.position(mLatLng);
                    options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_alarm)));
                    aMap.addMarker(options).setObject(allMarkerBean);
                    //设置屏幕中心点
                    latLngList.add(mLatLng);
                    break;
                case 2:
                    AllMarkerBean.Location adminLocation = allMarkerBean.getAdminLocation();
                    mLatLng = new LatLng(adminLocation.getLat(), adminLocation.getLng());
                    options.position(mLatLng);
                    options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_admin)));
                    aMap.addMarker(options).setObject(allMarkerBean);
                    //设置屏幕中心点
                    latLngList.add(mLatLng);
                    break;
                case 3:
                    AllMarkerBean.Location dwellerLocation = allMarkerBean.getDwellerLocation();
                    mLatLng = new LatLng(dwellerLocation.getLat(), dwellerLocation.getLng());
                    options.position(mLatLng);
                    // Data type 1 gets a phone icon and 2 a watch icon; any other value sets no
                    // icon, so the map's default marker is shown.
                    switch (dwellerLocation.getDataType()) {
                        case 1:
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_phone)));
                            break;
                        case 2:
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_watch)));
                            break;
                    }
                    aMap.addMarker(options).setObject(allMarkerBean);
                    //设置屏幕中心点
                    latLngList.add(mLatLng);
                    break;
                case 4:
                    AlarmInfoResult.AroundServicePosBean aroundServicePosBean = allMarkerBean.getAroundServicePos();
                    mLatLng = new LatLng(aroundServicePosBean.getLat(), aroundServicePosBean.getLng());
                    options.position(mLatLng);
                    // Service types 1 to 3 each get their own icon; other values fall back to the
                    // default marker.
                    switch (aroundServicePosBean.getServiceType()) {
                        case 1:
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_government)));
                            break;
                        case 2:
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_hospital)));
                            break;
                        case 3:
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_pension)));
                            break;

                    }
                    // Service markers skip latLngList, so they do not widen the camera fit.
                    aMap.addMarker(options).setObject(allMarkerBean);
                    break;

            }
        }
        // Returning true tells the map the click is handled once this marker's info window is
        // opened.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                return true;
            }
        });


        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // 按marker类型返回自定义的info窗口
            @Override
            public View getInfoWindow(Marker marker) {
                // getInfoWindow returns a whole custom window chosen by marker type, so
                // getInfoContents below is left returning null.
                View view = null;
                AllMarkerBean allMarkerBean = (AllMarkerBean) marker.getObject();
                switch (allMarkerBean.getType()) {
                    case 1:
                        AllMarkerBean.Location alarmLocation = allMarkerBean.getAlarmLocation();
                        view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_phone, null);
                        TextView tv_address = view.findViewById(R.id.tv_address);
                        TextView tv_date = view.findViewById(R.id.tv_date);
                        tv_address.setText("报警地址：" + alarmLocation.getAddress());
                        // millis2String reads the stored time as epoch milliseconds and formats it
                        // with the library's default pattern.
                        tv_date.setText("报警时间：" + TimeUtils.millis2String(alarmLocation.getTime()));
                        break;
                    case 2:
                        AllMarkerBean.Location adminLocation = allMarkerBean.getAdminLocation();
                        view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_admin, null);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        TextView tv_phone = view.findViewById(R.id.tv_phone);
                        TextView tv_date1 = view.findViewById(R.id.tv_date);
                        tv_name.setText(adminLocation.getName());
                        tv_phone.setText(adminLocation.getPhone());
                        tv_date1.setText(TimeUtils.millis2String(adminLocation.getTime()));

                        break;
                    case 3:
                        AllMarkerBean.Location dwellerLocation = allMarkerBean.getDwellerLocation();
                        // The phone layout is the fallback: a data type other than 1 or 2 shows it
                        // without filling any text.
                        view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_phone, null);
                        switch (dwellerLocation.getDataType()) {
                            case 1:
                                view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_phone, null);
                                TextView tvAddress = view.findViewById(R.id.tv_address);
                                TextView tvDate = view.findViewById(R.id.tv_date);
                                tvAddress.setText("手机定位：" + dwellerLocation.getAddress());
                                tvDate.setText(TimeUtils.millis2String(dwellerLocation.getTime()));
                                break;
                            case 2:
                                view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_watch, null);
                                TextView tv_address2 = view.findViewById(R.id.tv_address);
                                TextView tv_watchState = view.findViewById(R.id.tv_watchState);
                                TextView tv_watchPower = view.findViewById(R.id.tv_watchPower);
                                TextView tv_date2 = view.findViewById(R.id.tv_date);
                                tv_address2.setText("手表定位：" + dwellerLocation.getAddress());
                                tv_watchPower.setText("电量：" + dwellerLocation.getBatteryPercent() + "%");
                                tv_date2.setText(TimeUtils.millis2String(dwellerLocation.getTime()));
                                // The online flag picks between the online and offline status
                                // text.
                                if (dwellerLocation.isOnline()) {
                                    tv_watchState.setText("状态：在线");
                                } else {
                                    tv_watchState.setText("状态：离线");
                                }
                                break;
                        }
                        break;
                    case 4:
                        AlarmInfoResult.AroundServicePosBean aroundServicePosBean = allMarkerBean.getAroundServicePos();
                        view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_hos, null);
                        TextView tv_hos_name = view.findViewById(R.id.tv_hos_name);
                        TextView tv_hos_phone = view.findViewById(R.id.tv_hos_phone);
                        TextView tv_hos_address = view.findViewById(R.id.tv_hos_address);
                        tv_hos_name.setText(aroundServicePosBean.getServiceName());
                        tv_hos_phone.setText(aroundServicePosBean.getTelephone());
                        tv_hos_address.setText(aroundServicePosBean.getServiceAddress());
                        break;
                }
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

    }


    // 修改报警通知处理状态
    private void changeAlarmNotifyHandleStatus(int status) {
        // Only 2 and 3 come from the mark button; any other status would show an empty
        // confirmation message.
        String content = "";
        switch (status) {
            case 2:
                content = "确认将此次报警通知标记为已处理吗？";
                break;
            case 3:
                content = "确认将此次报警通知标记为已完成吗？";
                break;
        }
        CommonDialog dialog = new CommonDialog(activity, "提示", content, new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                // The new status is sent only after the user confirms.
                NingBoApi.changeAlarmNotifyHandleStatus(alarmId, status, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        showToast("操作成功");
                        // Dismissal happens only here on success, so the dialog stays open while
                        // the request has not succeeded.
                        dialog.dismiss();
                        // The reload redraws the label and buttons from the new status, so
                        // reaching 3 hides them.
                        getAlarmInfo();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * 画围栏，点位为 [经度, 纬度]
     */
    private void drawRect(Double[][] latlngs) {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeColor(PATH_COLOR);
        polygonOptions.strokeWidth(PATH_WIDTH);
        polygonOptions.fillColor(FILL_COLOR);
        for (int i = 0; i < latlngs.length; i++) {
            // Index 1 is latitude and 0 longitude: a point {120.5, 29.8} becomes LatLng(29.8,
            // 120.5).
            LatLng latLng = new LatLng(latlngs[i][1], latlngs[i][0]);
            latLngList.add(latLng);
        }
        // addAll takes the whole latLngList, which holds only these corners because getAlarmInfo
        // emptied it and no marker points are added before the fence.
        polygonOptions.addAll(latLngList);
        aMap.addPolygon(polygonOptions);
    }


    /**
     * 在地图上添加marker
     */
    private void addFenceMarker(LatLng latlng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions
                .position(latlng)
                .draggable(false)
                .visible(true);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_node));
        // Anchor 0.5, 0.5 centres the fence_node icon on the given point instead of standing it
        // above it.
        marker.setAnchor(0.5f, 0.5f);
    }


}
