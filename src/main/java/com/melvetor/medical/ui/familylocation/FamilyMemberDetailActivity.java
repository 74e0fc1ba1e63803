/*
 * Shows the location details of one family member. initData reads the member id from the launching
 * intent and requests the member's details, and onRestart requests them again each time the screen
 * comes back to the front. The success callback fills the text views, points the call, navigation
 * and add-reminder buttons at the returned data, redraws the map around the member, and then loads
 * the member's location reminders. Reminders appear as list rows and as circles with markers on
 * the map. pointList is shared by the map setup and the own-location listener, and holds the
 * points the camera is fitted around.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberListResult.MemberVOListBean;
import com.melvetor.medical.bean.family.LocationRemindResult;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.callkit.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能: 家人定位详情页
 */
public class FamilyMemberDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_location_remind)
    RecyclerView rvLocationRemind;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.al_call)
    AnsenLinearLayout al_call;
    @BindView(R.id.al_navigation)
    AnsenLinearLayout al_navigation;
    @BindView(R.id.ll_operation)
    LinearLayout ll_operation;
    @BindView(R.id.tv_reminder_title)
    TextView tv_reminder_title;
    @BindView(R.id.tv_reminder_desc)
    TextView tv_reminder_desc;
    @BindView((R.id.tv_reminder_add_btn))
    TextView tv_reminder_add_btn;
    @BindView((R.id.ll_add_reminder))
    LinearLayout ll_add_reminder;
    @BindView((R.id.al_battery))
    AnsenLinearLayout alBattery;

    /**
     * Member id from the intent extra "memberId"; used by the detail and reminder requests, and
     * passed on to AddLocationRemindActivity.
     */
    private String memberId;
    /**
     * Map taken once from the map fragment in initView; initMap, addMarker, the reminder drawing,
     * the row taps and zoomToSpan all draw on it.
     */
    private AMap aMap;
    /**
     * Points the camera is fitted to. initMap resets it to the member's position when one is
     * known, and each own-location update appends to it, so the view widens to cover both.
     */
    private List<LatLng> pointList = new ArrayList<LatLng>();

    /**
     * Reloads the page whenever it returns from another activity, such as the add-reminder screen
     * opened from here, so the map and list show the current state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getFamilyMemberDetailInfo();
    }

    /**
     * The null check keeps a repeated call from fetching the map again.
     */
    @Override
    public void initView() {
        setImmersionBar();
        if (aMap == null) {
          aMap = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map)).getMap();
        }
    }

    /**
     * memberId must be read before the request, which sends it.
     */
    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberId");
        getFamilyMemberDetailInfo();
    }

    /**
     * On success this rebuilds the whole page from the response. Each call sets the click
     * listeners again, so they always act on the latest data. It also clears and redraws the map.
     */
    private void getFamilyMemberDetailInfo() {
        FamilyApi.getFamilyMemberDetailInfo(memberId, new JsonCallback<BaseResult<MemberVOListBean>>(TAG) {

            @Override
            public void onSuccess(BaseResult<MemberVOListBean> result) {
                MemberVOListBean data = result.getData();
                // A share status equal to ShareLocationTypeEnum.NONE means sharing is off, so the
                // address and time show fixed messages instead of server values.
                boolean isNone = data.getShareLocationStatus() == ShareLocationTypeEnum.NONE.getType();
                if (isNone) {
                    tvAddress.setText("ta的位置暂时无法获取");
                    tvTime.setText("关闭了位置共享");
                } else {
                    tvAddress.setText(data.getLocationName());
                    Long lastUpdateTime = data.getLastUpdateTime();
                    long nowMills = TimeUtils.getNowMills();
                    // A timestamp at or after now is shown as just updated. Otherwise a friendly
                    // span is appended, and a null timestamp leaves only the prefix text.
                    if (lastUpdateTime != null && nowMills <= lastUpdateTime) {
                        tvTime.setText("更新于刚刚");
                    } else {
                        tvTime.setText("更新于" + (lastUpdateTime == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(lastUpdateTime)));
                    }
                }
                // Status 0 hides the battery badge with INVISIBLE, so it keeps its space in the
                // layout. Any other status shows the badge: a level of 85 becomes "85%", and a
                // null level gives empty text.
                if (data.getShareBatteryStatus() == 0) {
                    alBattery.setVisibility(View.INVISIBLE);
                } else {
                    alBattery.setVisibility(View.VISIBLE);
                    Integer phoneBattery = data.getPhoneBattery();
                    if(phoneBattery == null) {
                        tvBattery.setText("");
                    } else {
                        tvBattery.setText(phoneBattery + "%");
                    }
                }
                tvNickname.setText(data.getUserNickName());
                tvTemperature.setVisibility(View.GONE);

                // For another member, the distance and the call and navigation row are shown, and
                // the reminder texts describe alerts about that member. For the signed-in user
                // these are hidden, and the texts describe alerts sent to the family.
                if (!CacheManager.isCurrentUser(data.getUserId())) { // 家人的位置详情
                    llDistance.setVisibility(View.VISIBLE);
                    tvDistance.setText(data.getDistance());
                    ll_operation.setVisibility(View.VISIBLE);
                    tv_reminder_title.setText("位置提醒");
                    tv_reminder_desc.setText("添加地点，当对方离开或到达时，你会收到通知");
                    tv_reminder_add_btn.setText("添加一条位置提醒");

                } else { // 本人的位置详情
                    llDistance.setVisibility(View.GONE);
                    ll_operation.setVisibility(View.GONE);
                    tv_reminder_title.setText("想家人报平安");
                    tv_reminder_desc.setText("添加地点，当你离开或到达时，家人会收到通知");
                    tv_reminder_add_btn.setText("添加报平安位置提醒");
                }

                // 拨打电话点击事件
                al_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the dialer with the phone number from this response.
                        PhoneUtils.dial(data.getUserPhone());
                    }
                });

                // 导航
                al_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtils.intoGaoDeMap(activity, data.getLat(), data.getLng(), data.getLocationName());
                    }
                });

                // 添加提醒
                ll_add_reminder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add-reminder screen gets both the member id and the member's user
                        // id.
                        Intent intent = new Intent(activity, AddLocationRemindActivity.class);
                        intent.putExtra("memberId", memberId);
                        intent.putExtra("userId", data.getUserId());
                        startActivity(intent);
                    }
                });
                // The map is redrawn before reminders are requested, because initMap clears every
                // overlay and would wipe reminder circles and markers drawn earlier.
                initMap(data);
                getLocationRemindList();
            }
        });
    }

    /**
     * Sets up the own-location layer with a custom icon and a transparent accuracy circle, hides
     * the zoom buttons and zooms to level 18. It then removes old overlays, places the member's
     * marker and fits the camera to it.
     */
    private void initMap(MemberVOListBean bean) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // Clearing removes the markers and circles of an earlier load, so a refresh does not stack
        // duplicates.
        aMap.clear();
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the tap, so the map's default marker-tap handling does
                // not run.
                return true;
            }
        });
        // Each own-location update appends a point and refits the camera, so the view spans both
        // the member and the user.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                pointList.add(new LatLng(location.getLatitude(), location.getLongitude()));
                zoomToSpan(pointList);
            }
        });
        // Without coordinates, no member marker is placed and pointList is not reset, though the
        // own-location listener is already registered.
        if (bean.getLat() == null || bean.getLng() == null) {
            return;
        }
        addMarker(bean);
        // Reset to the single member point, so points from an earlier load do not widen the fit.
        pointList.clear();
        pointList.add(new LatLng(bean.getLat(), bean.getLng()));
        zoomToSpan(pointList);
    }

    /**
     * Loads the member's reminders and sets a new adapter over the returned items. For each
     * reminder it draws a circle with the reminder's radius and a marker at its point.
     */
    private void getLocationRemindList() {
        FamilyApi.getLocationRemindList(memberId, new JsonCallback<BaseResult<List<LocationRemindResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<LocationRemindResult>> result) {
                List<LocationRemindResult> data = result.getData();
                // With nested scrolling off, the list moves with its scrolling parent instead of
                // scrolling on its own.
                rvLocationRemind.setNestedScrollingEnabled(false);
                rvLocationRemind.setLayoutManager(new LinearLayoutManager(FamilyMemberDetailActivity.this.activity));
                Adapter adapter = new Adapter(data);
                rvLocationRemind.setAdapter(adapter);
                // Each marker icon is anchored at its centre (0.5, 0.5), so it sits on the centre
                // of its circle.
                LatLng latLng;
                for (LocationRemindResult locationRemindResult : data) {
                    latLng = new LatLng(locationRemindResult.getLat(), locationRemindResult.getLng());

                    // 地图上画圆
                    aMap.addCircle(new CircleOptions()
                            .center(latLng)
                            .radius(locationRemindResult.getRadius())
                            .fillColor(Color.parseColor("#555ab1ff"))
                            .strokeColor(getResources().getColor(R.color.transparent)));

                    // 地图上画标点
                    MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f).snippet("").draggable(false)
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_remind_icon));
                    aMap.addMarker(markerOption);
                }
            }
        });
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Places the member's marker, using the avatar layout as its icon. With no avatar URL, the
     * layout is used as it is right away. Otherwise Glide loads the URL with rounding at 100 and
     * high priority. The marker is added only when the image is ready, so a failed load adds none.
     * The marker carries the member bean as its object.
     */
    private void addMarker(MemberVOListBean memberVOListBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_avatar, null);
        ImageView ivAvatar = view.findViewById(R.id.sd_avatar);
        if (TextUtils.isEmpty(memberVOListBean.getUserAvatar())) {
            MarkerOptions markerOption = new MarkerOptions().snippet("").draggable(false)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(memberVOListBean.getLat(), memberVOListBean.getLng()));
            aMap.addMarker(markerOption).setObject(memberVOListBean);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(100));
            options.priority(Priority.HIGH);
            Glide.with(activity).load(memberVOListBean.getUserAvatar()).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The drawable must be in the view before fromView turns the view into a
                    // bitmap, or the marker would show an empty avatar.
                    ivAvatar.setImageDrawable(resource);
                    MarkerOptions markerOption = new MarkerOptions().snippet("").draggable(false)
                            .icon(BitmapDescriptorFactory.fromView(view))
                            .position(new LatLng(memberVOListBean.getLat(), memberVOListBean.getLng()));
                    aMap.addMarker(markerOption).setObject(memberVOListBean);
                    // Returning false lets Glide still put the image into ivAvatar through into().
                    return false;
                }
            }).into(ivAvatar);
        }
    }

    /**
     * Moves the camera to the smallest bounds holding every point, with 50 pixels of padding. A
     * null or empty list, or a missing map, leaves the camera as it is.
     */
    public void zoomToSpan(List<LatLng> pointList) {
        if (pointList == null || pointList.size() <= 0) {
            return;
        }
        if(aMap == null) {
            return;
        }
        LatLngBounds bounds = getLatLngBounds(pointList);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,50));
    }

    /**
     * Adds each point to the builder in turn. zoomToSpan only calls this with at least one point.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }

    /**
     * Binds each reminder row. The remarks are shown as text. The delete icon asks for
     * confirmation before calling the server. A tap on the row centres the map on the reminder.
     */
    class Adapter extends BaseQuickAdapter<LocationRemindResult, BaseViewHolder> {
        public Adapter(@Nullable List<LocationRemindResult> data) {
            super(R.layout.item_location_remind, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocationRemindResult item) {
            helper.setText(R.id.tv_remarks, item.getRemarks());
            helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog commonDialog = new CommonDialog(activity, "提示", "确认删除本条位置提醒？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            // The row is removed only after the server reports success. The
                            // reminder's circle and marker stay on the map until the next reload.
                            FamilyApi.deleteLocationRemind(item.getRemindId(), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    // The position is read when the request succeeds, not when the
                                    // row was bound, so it allows for rows removed in the
                                    // meantime.
                                    Adapter.this.remove(helper.getAdapterPosition());
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    commonDialog.show();
                }
            });
            helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zoom 18, tilt 0 and bearing 0, centred on the reminder.
                    CameraPosition tmpCamera = new CameraPosition(new LatLng(item.getLat(), item.getLng()), 18, 0, 0);
                    CameraUpdate tmpCub = CameraUpdateFactory.newCameraPosition(tmpCamera);
                    aMap.moveCamera(tmpCub);
                }
            });
        }
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_familylocation_member_detail;
    }
}
