/*
 * Lets the user pick an address by panning an AMap map. Whatever point sits at the camera centre
 * when movement stops is reverse-geocoded, and its formatted address is shown. The save button
 * returns that address to the caller, along with its region names, derived region codes and
 * coordinates. initView asks for fine location permission and calls initMap whether the permission
 * is granted or dismissed. Searching opens InputTipsActivity, and a chosen tip moves the camera,
 * which runs the same geocode path; aMap is created in initMap and read by the search-result and
 * locate handlers.
 */
package com.melvetor.medical.ui.mall;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.familylocation.InputTipsActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.List;

public class SelectAddressLocationActivity extends BaseActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_save)
    CommonCornerButton btSave;
    /**
     * Request code passed to startActivityForResult when the search screen is opened.
     */
    public static final int REQUEST_CODE = 100; // 搜索地址
    /**
     * The result code that onActivityResult checks for; the search screen must return it with an
     * "ExtraTip" extra for the camera to move.
     */
    public static final int RESULT_CODE_INPUTTIPS = 101; // 搜索地址
    public static final int RESULT_CODE_KEYWORDS = 102; // 搜索地址
    private AMap aMap;
    /**
     * Formatted address from the latest successful reverse geocode; the geocode callback writes it
     * and the save listener reads it at click time.
     */
    private String formatAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_location;
    }

    @Override
    public void initView() {
        setImmersionBar();
        // Request code 586 identifies this request to the permission library; with auto-open
        // enabled, a refusal can lead the user to the app settings page, using the alert text
        // given.
        EasyPermission.build()
                .mRequestCode(586)
                .mPerms(Manifest.permission.ACCESS_FINE_LOCATION)
                .setAutoOpenAppDetails(true)//是否自动打开app详情
                .mAlertInfo(new PermissionAlertInfo("定位权限使用说明", "用于提供精确的定位服务"))//拒绝权限会提示用户手动打开权限
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // The map is set up once access is granted.
                        initMap();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        // The map is also set up on refusal, so the picker stays usable by panning
                        // and search.
                        initMap();
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }

    private void initMap() {
        // The loading indicator stays up until a reverse geocode returns a usable address.
        LoadingUtil.showLoad(activity);
        // The map is fetched from the fragment only once; a repeated call reuses the same
        // instance.
        if (aMap == null) {
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        // Starts at zoom level 18, the same level a search result is shown at.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent fill and stroke hide the accuracy circle, leaving only the custom icon.
        myLocationStyle.radiusFillColor(getResources().getColor(com.chinaums.pppay.R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(com.chinaums.pppay.R.color.transparent));
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Every camera stop, whether from a drag or from moveCamera, starts a new reverse geocode
        // of the centre.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                LatLng target = cameraPosition.target;
                // A new GeocodeSearch is made per stop, so answers from earlier stops can still
                // arrive; each one overwrites the shown address and the save listener, in arrival
                // order.
                GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // Failed or empty lookups are dropped, leaving the previous address, save
                        // listener and loading indicator as they were.
                        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                                || regeocodeResult.getRegeocodeAddress() == null) {
                            return;
                        }
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        // Held as a local so the save listener below uses this lookup's code,
                        // while formatAddress is read from the field at click time.
                        String adCode = regeocodeAddress.getAdCode();
                        formatAddress = regeocodeAddress.getFormatAddress();
                        tvAddress.setText(formatAddress);
                        // Replaced on each successful lookup; until the first one, this code sets
                        // no save listener.
                        btSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The code needs at least four characters for the province and
                                // city prefixes taken below.
                                if (adCode == null || adCode.length() < 4) {
                                    showToast("该地址不存在！");
                                    return;
                                }
                                // Reuses the launching Intent, so the caller gets back its own
                                // extras along with these.
                                Intent intent = getIntent();
                                intent.putExtra("formatAddress", formatAddress);
                                intent.putExtra("provinceName", regeocodeAddress.getProvince());
                                // Region codes are prefixes of adCode padded with zeros: for
                                // "123456" the province code is "120000", the city code "123400",
                                // and the district code is the full "123456".
                                intent.putExtra("provinceCode", adCode.substring(0, 2) + "0000");
                                intent.putExtra("cityName", regeocodeAddress.getCity());
                                intent.putExtra("cityCode", adCode.substring(0, 4) + "00");
                                intent.putExtra("districtName", regeocodeAddress.getDistrict());
                                intent.putExtra("districtCode", adCode);
                                intent.putExtra("lat", target.latitude);
                                intent.putExtra("lng", target.longitude);
                                // Result code 1 carries the chosen address back.
                                setResult(1, intent);
                                finish();
                            }
                        });
                        LoadingUtil.hideLoad();
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
                // Looks up the centre point with a radius of 1 and the "autonavi" coordinate type;
                // the answer arrives in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 1f, "autonavi"));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chosen by result code; a null data is ignored.
        if (resultCode == RESULT_CODE_INPUTTIPS && data != null) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            // A tip without a POI id has no point to move to, so the user is told the address
            // doesn't exist.
            if (tip.getPoiID() != null && !tip.getPoiID().equals("")) { // 将地图移动到定位点
                // Position at zoom 18, tilt 0 and bearing 0; moving there ends in
                // onCameraChangeFinish, which geocodes the new centre.
                CameraUpdate cameraUpdate =
                        CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(
                                        new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()),
                                        18,
                                        0,
                                        0.0f));
                aMap.moveCamera(cameraUpdate);
            } else {
                showToast("该地址不存在！");
            }
        }
    }

    @OnClick({R.id.al_search, R.id.back, R.id.iv_my_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_search:
                Intent intent = new Intent(activity, InputTipsActivity.class);
                // The search is scoped to the city of the cached location.
                intent.putExtra("city", CacheManager.getLocation().getCity());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_my_point:
                // Re-applies the same location style as initMap; it reads aMap, so it depends on
                // initMap having run.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.radiusFillColor(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                myLocationStyle.strokeColor(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                myLocationStyle.myLocationType(1);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));
                aMap.setMyLocationStyle(myLocationStyle);
                break;
        }
    }
}
