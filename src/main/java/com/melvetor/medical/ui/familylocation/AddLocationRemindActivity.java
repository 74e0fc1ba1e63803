/*
 * Lets the user mark a reminder area on a map. The camera center becomes the area's center, and
 * the ground distance from it to the on-screen marker view becomes the radius in meters. Each time
 * the camera stops, both values are recomputed and the point is reverse-geocoded to refresh the
 * address, a default remark and a notice sentence. The search and remark screens report back
 * through onActivityResult. The save button posts memberId, remark, coordinates, address and
 * radius, then closes.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

//添加围栏
public class AddLocationRemindActivity extends BaseActivity {
    @BindView(R.id.tv_radius)
    TextView tvRadius;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Both come from the launching intent. memberId is sent on save, and userId only chooses the
     * wording of the notice sentence.
     */
    private String memberId;
    private String userId;

    /**
     * Whole meters, recomputed on every camera stop.
     */
    private int radius;
    /**
     * Sent on save. It follows the trimmed address until a remark comes back from the edit screen.
     */
    private String remarks;
    private String formatAddress;//搜索结果地址
    /**
     * Stays null until the first camera stop, which keeps save from doing anything before a center
     * exists.
     */
    private LatLng targetLatLng;
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE_INPUTTIPS = 101;
    public static final int RESULT_CODE_KEYWORDS = 102;
    private AMap aMap;

    @Override
    public void initView() {
        setImmersionBar();
        initMap();
    }

    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberId");
        userId = getIntent().getStringExtra("userId");
    }

    private void initMap() {
        if (aMap == null) {
            // The map comes from the fragment with id map and is fetched only once; later calls
            // reuse it.
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }

        // Starts at zoom level 18, the same level used when moving to a search result.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // A transparent fill and stroke leave only the custom icon drawn at the user's position.
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The marker view's top-left corner on screen is projected to a map coordinate,
                // which serves as the edge point for the radius.
                LatLng viewLatLng = aMap.getProjection().fromScreenLocation(new Point(location[0], location[1]));
                LatLng targetLatLng1 = cameraPosition.target;
                targetLatLng = targetLatLng1;

                // The distance is in meters and truncated by the cast, so 152.8 becomes 152;
                // tvRadius then shows it with the meters suffix.
                radius = (int) AMapUtils.calculateLineDistance(targetLatLng1, viewLatLng);
                tvRadius.setText(radius + "米");
                // A new search object and listener are created per camera stop. Each reply writes
                // the shared fields, so the last reply to arrive wins.
                GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // On a failed or empty reply nothing changes, so the address, remarks and
                        // notice keep the values from the previous stop.
                        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                                || regeocodeResult.getRegeocodeAddress() == null) {
                            return;
                        }
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        //设置当前的地址
                        formatAddress = regeocodeAddress.getFormatAddress();
                        // Each replace removes every occurrence of the province, city and district
                        // names. With province P, city C and district D, "PCDMain St 5" becomes
                        // "Main St 5".
                        formatAddress = formatAddress.replace(regeocodeAddress.getProvince(), "");
                        formatAddress = formatAddress.replace(regeocodeAddress.getCity(), "");
                        formatAddress = formatAddress.replace(regeocodeAddress.getDistrict(), "");
                        // Until the user picks a remark (shown in tvRemarks), remarks follows the
                        // trimmed address of each finished camera move.
                        if (TextUtils.isEmpty(tvRemarks.getText())) {
                            remarks = formatAddress;
                        }
                        // When the viewed member is the current user, the sentence says family
                        // will be notified when you leave or arrive; otherwise it says you will be
                        // notified when they do. The highlighted middle span joins address and
                        // radius, e.g. "Main St 5-152", followed by the meters word.
                        if (CacheManager.isCurrentUser(userId)) {
                            SpanUtils.with(tvLocationAddress)
                                    .append("当你离开或到达")
                                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                                    .append(formatAddress + "-" + radius)
                                    .setForegroundColor(getResources().getColor(R.color.newBlue))
                                    .append("米家人会收到通知")
                                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                                    .create();
                        } else {
                            SpanUtils.with(tvLocationAddress)
                                    .append("当ta离开或到达")
                                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                                    .append(formatAddress + "-" + radius)
                                    .setForegroundColor(getResources().getColor(R.color.newBlue))
                                    .append("米你会收到通知")
                                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                                    .create();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                // The reverse geocode targets the camera center, not the marker view; its reply
                // arrives later in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(targetLatLng1.latitude, targetLatLng1.longitude), 1, "autonavi"));

            }
        });

    }

    @OnClick({R.id.back, R.id.bt_save, R.id.iv_my_point, R.id.al_remarks, R.id.al_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_my_point:
                // Reapplies the same location style that initMap set.
                MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
                myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
                myLocationStyle.myLocationType(1);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));
                aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
                break;
            case R.id.bt_save:
                // No request is sent until the first camera stop has set a center.
                if (targetLatLng == null) {
                    break;
                }
                // radius and formatAddress are whatever the latest camera stop and geocode reply
                // left behind. On success a toast confirms and the screen closes.
                FamilyApi.addLocationRemind(memberId, remarks, targetLatLng.latitude, targetLatLng.longitude, formatAddress, radius, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("保存成功");
                        finish();
                    }
                });
                break;
            case R.id.al_remarks:
                Intent intent1;
                intent1 = new Intent(activity, EditFamilyMemberInfoActivity.class);
                // Opens the edit screen with type 2 under request code 2. onActivityResult reads
                // its reply only when both the request and result codes are 2.
                intent1.putExtra("type", 2);
                startActivityForResult(intent1, 2);
                break;
            case R.id.al_search:
                Intent intent = new Intent(activity, InputTipsActivity.class);
                // The search screen receives the city of the cached location.
                intent.putExtra("city", CacheManager.getLocation().getCity());
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_familylocation_add_remind;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2) {
            // A remark returned from the edit screen replaces the address-derived default and is
            // kept over later camera moves.
            remarks = data.getStringExtra("remarks");
            tvRemarks.setText(remarks);
        }
        // This branch is chosen by result code alone, whatever the request code; a null intent is
        // ignored.
        if (resultCode == RESULT_CODE_INPUTTIPS && data != null ) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            // A tip with a null or empty POI id is rejected with a toast, and the camera stays
            // where it is.
            if (tip.getPoiID() == null || tip.getPoiID().equals("")) {
                showToast("该地址不存在！");
            } else {
                // Moves to the tip's point at zoom 18 with no tilt or bearing. targetLatLng,
                // radius and the address are updated only by the camera-finish listener, not here.
                CameraUpdate cameraUpdate =
                        CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()),
                                18, 0, 0));
                aMap.moveCamera(cameraUpdate);
            }
        }
    }

    /**
     * Fits the camera around a set of points. A null or empty list, or a map not yet created,
     * leaves the camera unchanged.
     */
    public void zoomToSpan(List<LatLng> latLngList) {
        if (latLngList == null || latLngList.size() <= 0) {
            return;
        }
        if (aMap == null) {
            return;
        }
        LatLngBounds bounds = getLatLngBounds(latLngList);
        // Here the second argument is padding in pixels around the bounds, not a zoom level as in
        // initMap.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 18));
    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latLngList) {
        // Grows the bounds to include each point, giving the smallest box around them; the caller
        // ensures the list holds at least one point.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < latLngList.size(); i++) {
            b.include(latLngList.get(i));
        }
        return b.build();
    }
}
