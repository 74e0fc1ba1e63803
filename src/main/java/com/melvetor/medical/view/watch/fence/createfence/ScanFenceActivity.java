/*
 * Shows one saved fence on a map. It reads an AlarmSettingListResult from the launching Intent,
 * draws the fence polygon, then fetches the family members bound to the fence and plots each
 * member's watch and phone positions as markers. It then fits the camera around every point it has
 * collected. A bottom sheet holds a ViewPager with a family fragment and an alarm fragment, kept
 * in step with a SegmentTabLayout through tabIndex, and the add button reads tabIndex to choose
 * which screen to open. The top-right button deletes the fence after a confirm dialog, and MapView
 * lifecycle calls are forwarded from the activity's own.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.mvp.ActivityManager;
import com.melvetor.medical.bean.AlarmSettingListResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.bean.FenceFamilyLocationBean;
import com.melvetor.medical.bean.TokenExpire;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.alarm.AddAlarmActivity;
import com.melvetor.medical.view.watch.fence.createfence.fragment.ScanAlarmFragment;
import com.melvetor.medical.view.watch.fence.createfence.fragment.ScanFamilyFragment;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ToastUtils;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanFenceActivity extends SupportActivity {

    /**
     * FILL_COLOR uses the same RGB as PATH_COLOR with alpha 0x28 (40 of 255, about 16% opacity),
     * so the fence area is lightly tinted while its outline stays solid.
     */
    public static final int PATH_COLOR = Color.parseColor("#81D373");
    public static final int PATH_WIDTH = 10;
    public static final int FILL_COLOR = Color.parseColor("#2881D373");
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.map)
    MapView mapView;
    protected AMap aMap;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Passed as the OkGo request tag by getFenceFamilyList and the delete call, so cancelTag(TAG)
     * in onDestroy drops any request this screen still has running.
     */
    protected String TAG = getClass().getSimpleName();
    protected ScanFenceActivity activity = null;
    protected LayoutInflater mInflater = null;
    private Unbinder bind;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    private int tabIndex;
    private ScanFamilyFragment scanFamilyFragment;
    private ScanAlarmFragment scanAlarmFragment;
    @BindView(R.id.tv_fence_name)
    TextView tvFenceName;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Shared by drawRect and addMarkerList and never cleared: fence vertices go in first and
     * marker positions are appended later, so the last zoomToSpan frames the fence and every
     * member together.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Stays null when the Intent has no "AlarmSettingListResult" extra; initView and initData then
     * return early and the map shows nothing.
     */
    private AlarmSettingListResult alarmSettingListResult;
    /**
     * Height cap for the bottom sheet in pixels, applied at setup and again whenever the sheet
     * changes state.
     */
    private int maxHeight = 1500;


    /**
     * Order matters: setContentView must run before ButterKnife.bind so the bound views exist, and
     * binding must finish before ImmersionBar uses statusBarView and before initView touches any
     * view. EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_fence);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        mInflater = getLayoutInflater();
        bind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        ImmersionBar.with(this).statusBarView(statusBarView).statusBarDarkFont(true, 0.2f).init();

        initView(savedInstanceState);
        initData();
    }


    /**
     * Forwards savedInstanceState to the MapView before getMap so the map can restore itself, then
     * builds the bottom sheet, the two fragment pages and the tab sync, and finally picks the
     * starting tab from the fence's configStatus.
     */
    private void initView(Bundle savedInstanceState) {
        title.setText("电子围栏");
        right.setText("删除");
        right.setTextColor(getResources().getColor(R.color.themeColor));
        //获取地图控件引用
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        alarmSettingListResult = (AlarmSettingListResult) getIntent().getSerializableExtra("AlarmSettingListResult");

        // Returning here leaves the bottom sheet, tabs and pager unconfigured, because everything
        // below needs the fence id.
        if (alarmSettingListResult == null) return;

        final View bottomSheet = findViewById(R.id.bottom_sheet);
        final ViewPagerBottomSheetBehavior<View> behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        //显示高度
        final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = maxHeight;
        bottomSheet.setLayoutParams(layoutParams);
        //初始状态折叠
        behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        // If a state change leaves the sheet measured taller than maxHeight, the height is forced
        // back to maxHeight; onSlide does nothing.
        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (bottomSheet.getHeight() > maxHeight) {
                    layoutParams.height = maxHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        // The same title array labels the tabs and the adapter pages, so its order must match
        // mFragments: index 0 is the family page and index 1 is the alarm page.
        segmentTabLayout.setTabData(ConstantPool.SCAN_FENCE_TITLE);

        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Both fragments get the fence id as a string so each can load its own list for this
        // fence.
        scanFamilyFragment = ScanFamilyFragment.newInstance(String.valueOf(alarmSettingListResult.getId()));
        scanAlarmFragment = ScanAlarmFragment.newInstance(String.valueOf(alarmSettingListResult.getId()));
        mFragments.add(scanFamilyFragment);
        mFragments.add(scanAlarmFragment);

        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments, ConstantPool.SCAN_FENCE_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // Swiping pages moves the tab highlight and records tabIndex; the tab listener below does
        // the reverse. This keeps tabIndex correct whichever way the user switches.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
                tabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Hooks the pager into the bottom-sheet behavior so scrolling inside the current page
        // works with the sheet.
        BottomSheetUtils.setupViewPager(viewPager);

        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                tabIndex = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // configStatus 1 opens the alarm page and 2 opens the family page; any other value leaves
        // page 0 showing. Moving to page 1 fires onPageSelected, which sets tabIndex to 1, while
        // staying on 0 leaves tabIndex at its default 0.
        switch (alarmSettingListResult.getConfigStatus()) {
            case 1:
                segmentTabLayout.setCurrentTab(1);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                segmentTabLayout.setCurrentTab(0);
                viewPager.setCurrentItem(0);
                break;
        }

    }

    /**
     * The family request is sent even when the fence has no points, so members can still be shown
     * and framed.
     */
    private void initData() {
        if (alarmSettingListResult == null) return;


        tvFenceName.setText("围栏名称：" + alarmSettingListResult.getConfigName());

        //绘制围栏
        Double[][] fencePoints = alarmSettingListResult.getFencePoints();
        if (fencePoints != null && fencePoints.length > 0) {
            //画多边形区域
            drawRect(fencePoints);
        }


        getFenceFamilyList();


    }

    /**
     * Each row is [longitude, latitude] and is swapped into LatLng(lat, lng); for example the row
     * {121.5, 29.8} becomes LatLng(29.8, 121.5). Every row needs at least two non-null values, or
     * indexing or unboxing throws. The vertices are also kept in latLngList for later zooms.
     */
    private void drawRect(Double[][] points) {

        //新建一个多边形覆盖物
        PolygonOptions polygonOptions = new PolygonOptions();
        //1.对多边形属性进行设置
        polygonOptions.strokeColor(PATH_COLOR);
        polygonOptions.strokeWidth(PATH_WIDTH);
        polygonOptions.fillColor(FILL_COLOR);
        //设置顶点（点位为 经度, 纬度）
        for (int i = 0; i < points.length; i++) {
            LatLng latLng = new LatLng(points[i][1], points[i][0]);
            latLngList.add(latLng);
        }
        polygonOptions.addAll(latLngList);
        //2.添加多边形到地图中
        aMap.addPolygon(polygonOptions);
        //3.对地图属性进行设置
        zoomToSpan(latLngList);
    }


    /**
     * For each member, a watch position (type 2) and a phone position (type 1) each become a
     * marker only when both lat and lng are non-null. The member's list position selects the icon
     * colour, so one member's watch and phone icons share a colour slot. Only watch beans get
     * device status and battery, because only the watch info window shows them.
     */
    private void addMarkerList(List<FenceBindFamilyResult> fenceFamilyList) {
        for (int i = 0; i < fenceFamilyList.size(); i++) {
            FenceBindFamilyResult fenceBindFamilyResult = fenceFamilyList.get(i);

            // indexOf returns the first equal entry, so this equals i unless an equal entry
            // appears earlier in the list, in which case the earlier position is used.
            int index = fenceFamilyList.indexOf(fenceBindFamilyResult);

            FenceBindFamilyResult.WatchLocationBean watchLocation = fenceBindFamilyResult.getWatchLocation();
            FenceBindFamilyResult.PhoneLocationBean phoneLocation = fenceBindFamilyResult.getPhoneLocation();

            if (watchLocation != null) {
                Double lat = watchLocation.getLat();
                Double lng = watchLocation.getLng();
                if (lat != null && lng != null) {
                    LatLng latLng = new LatLng(lat, lng);
                    latLngList.add(latLng);

                    // Type 2 marks a watch position; addMarkerResource uses it to pick the watch
                    // icon set and getInfoWindow uses it to pick the watch layout.
                    FenceFamilyLocationBean fenceFamilyLocationBean = new FenceFamilyLocationBean(2,fenceBindFamilyResult.getName(),fenceBindFamilyResult.getPhone(), watchLocation.getFormattedAddress(), watchLocation.getLocationTime());
                    fenceFamilyLocationBean.setDeviceStatus(watchLocation.getDeviceStatus());
                    fenceFamilyLocationBean.setBatteryPercent(watchLocation.getBatteryPercent());
                    addMarkerResource(index,latLng,2,fenceFamilyLocationBean);
                }

            }

            if (phoneLocation != null) {
                Double lat = phoneLocation.getLat();
                Double lng = phoneLocation.getLng();
                if (lat != null && lng != null) {
                    LatLng latLng = new LatLng(lat, lng);
                    latLngList.add(latLng);
                    FenceFamilyLocationBean fenceFamilyLocationBean = new FenceFamilyLocationBean(1,fenceBindFamilyResult.getName(),fenceBindFamilyResult.getPhone(), phoneLocation.getFormattedAddress(), phoneLocation.getLocationTime());
                    addMarkerResource(index,latLng,1,fenceFamilyLocationBean);
                }
            }
        }


        //绑定信息窗
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                return true;
            }
        });
        // Reads the bean that addMarkerResource attached with setObject, so it applies only to
        // markers made there. Type 1 fills the phone layout with name, address and time. Type 2
        // also shows battery percent and an online label when deviceStatus is 1, otherwise
        // offline. Any other type returns null.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {

                FenceFamilyLocationBean fenceFamilyLocationBean = (FenceFamilyLocationBean) marker.getObject();

                View inflate = null;
                switch (fenceFamilyLocationBean.getType()) {
                    case 1:
                        inflate = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_fence_phone_location, null);
                        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
                        TextView tvAddress = (TextView) inflate.findViewById(R.id.tv_address);
                        TextView tvDate = (TextView) inflate.findViewById(R.id.tv_date);

                        tvName.setText("名称：" + fenceFamilyLocationBean.getName());
                        tvAddress.setText("地址：" + fenceFamilyLocationBean.getAddress());
                        // locationTime is read as epoch milliseconds and formatted with TimeUtils'
                        // default pattern.
                        tvDate.setText("时间：" + TimeUtils.millis2String(fenceFamilyLocationBean.getLocationTime()));
                        break;
                    case 2:
                        inflate = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_fence_watch_location, null);
                        TextView tvName2 = (TextView) inflate.findViewById(R.id.tv_name);
                        TextView tvAddress2 = (TextView) inflate.findViewById(R.id.tv_address);
                        TextView tvWatchState = (TextView) inflate.findViewById(R.id.tv_watchState);
                        TextView tvWatchPower = (TextView) inflate.findViewById(R.id.tv_watchPower);
                        TextView tvDate2 = (TextView) inflate.findViewById(R.id.tv_date);

                        tvName2.setText("名称：" + fenceFamilyLocationBean.getName());
                        tvAddress2.setText("地址：" + fenceFamilyLocationBean.getAddress());
                        tvWatchPower.setText("电量：" + fenceFamilyLocationBean.getBatteryPercent() + "%");
                        tvDate2.setText("时间：" + TimeUtils.millis2String(fenceFamilyLocationBean.getLocationTime()));
                        if (fenceFamilyLocationBean.getDeviceStatus() == 1) {
                            tvWatchState.setText("状态：在线");
                        } else {
                            tvWatchState.setText("状态：离线");
                        }
                        break;

                }


                return inflate;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        //区域添加到地图
        zoomToSpan(latLngList);
    }

    /**
     * The icon depends on the type and on index % 4, cycling through four colours. For example,
     * the phone of the member at index 5 gives 5 % 4 = 1 and gets fence_location_phone_1. A type
     * other than 1 or 2 keeps the default marker icon. The 0.5/0.5 anchor centres the icon on the
     * coordinate, and setObject links the bean for the info window.
     */
    private void addMarkerResource(int index, LatLng latLng, int type, FenceFamilyLocationBean fenceFamilyLocationBean) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).draggable(false).snippet("");
        Marker marker = aMap.addMarker(markerOptions);



        switch (type){
            case 1:
                switch (index % 4) {
                    case 0:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_phone_0));
                        break;
                    case 1:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_phone_1));
                        break;
                    case 2:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_phone_2));
                        break;
                    case 3:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_phone_3));
                        break;
                }
                break;
            case 2:
                switch (index % 4) {
                    case 0:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_watch_0));
                        break;
                    case 1:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_watch_1));
                        break;
                    case 2:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_watch_2));
                        break;
                    case 3:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.fence_location_watch_3));
                        break;
                }
                break;
        }

        //设置锚点，相对于这个marker的位置，若想要marker的中心点和经纬度重合则设置为0.5
        marker.setAnchor(0.5f, 0.5f);

        marker.setObject(fenceFamilyLocationBean);
    }

    /**
     * 动态调整地图可视区域
     *
     * @param list 需要被显示的坐标的集合
     */
    public void zoomToSpan(List<LatLng> list) {
        // Does nothing for a null or empty list, or before the map exists. Otherwise it moves the
        // camera without animation so the bounding box fits with 50 pixels of padding.
        if (null != list && list.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(list);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * 取坐标的区域
     *
     * @param linePoint 需要显示的坐标点
     * @return 取坐标的区域
     */
    private LatLngBounds getLatLngBounds(List<LatLng> linePoint) {
        // Each include grows the box to the smallest one holding every point so far; a single
        // point gives a box of zero size.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int b = 0; b < linePoint.size(); b++) {
            LatLng shopLatLng = linePoint.get(b);
            builder.include(shopLatLng);
        }
        return builder.build();
    }


    public void showToast(String msg) {
        ToastUtils.showToast(activity, msg);
    }


    /**
     * Cancelling by TAG stops network callbacks from running against a destroyed screen. unbind
     * clears the bound views, and the isRegistered check avoids unregistering from EventBus twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        OkGo.getInstance().cancelTag(TAG);
        if (bind != null) {
            bind.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The activity is registered with ActivityManager while resumed and removed again in
        // onPause.
        ActivityManager.getActivityManager().pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        ActivityManager.getActivityManager().popActivity(this);
    }

    /**
     * The map's state goes into the same bundle that onCreate later passes back to
     * mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TokenExpire tokenExpired) {

    }


    /**
     * The add button branches on tabIndex. On the family page it opens SelectFenceObjectActivity
     * with the user ids already listed; on the alarm page it opens AddAlarmActivity. Both receive
     * the fence id as a string and from = 1.
     */
    @OnClick({R.id.back, R.id.ll_add, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_add:
                switch (tabIndex) {
                    case 0:// 以下是选择围栏对象（添加对象）
                        List<FenceBindFamilyResult> list = scanFamilyFragment.getList();
                        // Each id is followed by a comma, so ids 7 and 9 give "7,9," and an empty
                        // list gives "".
                        String idListStr = "";
                        for (FenceBindFamilyResult fenceBindFamilyResult : list) {
                            idListStr += fenceBindFamilyResult.getUserId() + ",";
                        }
                        Intent intent = new Intent(activity, SelectFenceObjectActivity.class);
                        intent.putExtra("alarmConfigId", "" + alarmSettingListResult.getId());
                        intent.putExtra("from", 1);
                        intent.putExtra("familyIdList", idListStr);
                        startActivity(intent);
                        CacheManager.setFenceAllFamilyList(null);
                        break;
                    case 1:// 以下是新增区域
                        Intent intent2 = new Intent(activity, AddAlarmActivity.class);
                        intent2.putExtra("alarmConfigId", "" + alarmSettingListResult.getId());
                        intent2.putExtra("from", 1);
                        startActivity(intent2);
                        break;
                }

                break;
            case R.id.right:
                showDeleteFenceDialog();
                break;
        }
    }

    /**
     * Asks for page 1 with page size 1000, so at most 1000 members are plotted. When data is null
     * no markers are added, and the marker click and info-window handlers are never installed.
     */
    private void getFenceFamilyList() {
        NingBoApi.getAlarmSettingFamilyList(alarmSettingListResult.getId(), 1, 1000, new JsonCallback<BaseResult<List<FenceBindFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceBindFamilyResult>> baseResult) {
                List<FenceBindFamilyResult> data = baseResult.getData();
                if (data == null) return;
                addMarkerList(data);
            }
        });
    }

    /**
     * The delete request is sent only after the positive button is pressed. On success it shows a
     * toast, closes the dialog and finishes this screen; the negative button only closes the
     * dialog.
     */
    private void showDeleteFenceDialog() {
        CommonDialog myDialog = new CommonDialog(activity, "提示",
                "删除电子围栏信息，该电子围栏将失效，确认删除吗？",
                new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {

                        NingBoApi.deleteAlarmSetting(alarmSettingListResult.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("删除成功");
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                });
        myDialog.show();

    }
}
