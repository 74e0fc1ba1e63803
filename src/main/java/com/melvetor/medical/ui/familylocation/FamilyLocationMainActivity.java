/*
 * Shows a family's members in a list and as map markers, and lets the user change whether their
 * own location is shared. initView gets the map and asks for fine-location permission. The granted
 * callback, the success of initData's family-info fetch and every onRestart each call
 * getFamilyMemberListInfo. That call updates the title, the user's own sharing state and the
 * list-or-invite view, then rebuilds the map through initMap. Markers go through addMarker, where
 * markerGeneration drops avatar loads from an earlier rebuild, and pointList collects the
 * positions that zoomToSpan fits the camera to.
 */
package com.melvetor.medical.ui.familylocation;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.FamilyLocationMemberAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyInfoResult;
import com.melvetor.medical.bean.family.FamilyMemberListResult;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.event.QuitFamilyEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.BatteryManager;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InviteFamilyLocationMemberView;
import com.melvetor.medical.widget.dialog.InviteFamilyDialog;
import com.melvetor.medical.widget.dialog.ShareLocationSettingDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.model.Response;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import io.rong.callkit.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyLocationMainActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_family_member)
    RecyclerView rvFamilyMember;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.inviteFamilyMemberView)
    InviteFamilyLocationMemberView inviteFamilyLocationMemberView;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_share_type)
    TextView tvShareType;
    @BindView(R.id.tv_share_type_desc)
    TextView tvShareTypeDesc;
    /**
     * password, familyId and createUserId are set only by getFamilyInfo's success callback and
     * stay null until then; they are handed to the invite view, the invite dialog and the settings
     * screen.
     */
    private String password;
    private String familyId;
    /**
     * Taken from the member-list entry that CacheManager reports as the current user; keeps its
     * old value (or null) if no entry matches, and is sent with share-status updates.
     */
    private String memberId;
    private String createUserId;

    /**
     * Fetched once in initView from the map fragment; zoomToSpan returns early while it is null.
     */
    private AMap aMap;
    // 获取到的定位信息集合
    private List<LatLng> pointList = new ArrayList<LatLng>();
    // Counts map rebuilds so that avatar loads from an earlier rebuild add no marker.
    private int markerGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_familylocation_main;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家人定位");
        //初始化地图控制器对象
        if (aMap == null) {
            // The fragment with id map must be a SupportMapFragment or this cast throws.
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        // Member loading starts only after the permission is granted here, or from getFamilyInfo
        // or onRestart.
        applyLocationPermission();

        // Records in SharedPreferences, under is_join_family_location, that this screen has been
        // opened.
        SPUtils.getInstance().put("is_join_family_location", true);
    }

    /**
     * Requests ACCESS_FINE_LOCATION with an explanatory alert, and opens app details when it is
     * refused; only the granted callback does work, reloading the members and so rebuilding the
     * map, while the other overrides just defer to the base class.
     */
    private void applyLocationPermission() {
        EasyPermission.build()
                .mRequestCode(586)
                .mPerms(Manifest.permission.ACCESS_FINE_LOCATION)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo("定位权限使用说明", "用于提供精确的定位服务"))
                .mResult(new EasyPermissionResult() {

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        getFamilyMemberListInfo();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                })
                .requestPermission();
    }

    @Override
    public void initData() {
        // Only family info is fetched here; its success callback triggers the first member reload.
        getFamilyInfo();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back after the activity was stopped, for example from the
        // settings screen opened in onViewClicked.
        getFamilyMemberListInfo();
    }

    private void getFamilyInfo() {
        // On success, stores the family credentials and then reloads members so the invite view
        // receives them; errors fall back to the base callback and leave the fields unchanged.
        FamilyApi.getFamilyPassword(new JsonCallback<BaseResult<FamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyInfoResult> result) {
                FamilyInfoResult data = result.getData();
                password = data.getPassword();
                createUserId = data.getCreateUserId();
                familyId = data.getFamilyId();
                getFamilyMemberListInfo();
            }

            @Override
            public void onError(Response<BaseResult<FamilyInfoResult>> response) {
                super.onError(response);
            }
        });

    }

    private void getFamilyMemberListInfo() {
        // Loads the member list; success sets the title from the server's member count (not the
        // list size), syncs the user's own share settings, picks the invite view or the list, and
        // rebuilds the map.
        FamilyApi.getFamilyMemberListInfo(new JsonCallback<BaseResult<FamilyMemberListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberListResult> result) {
                FamilyMemberListResult data = result.getData();
                title.setText("家人定位（" + data.getMemberCount() + "人）");
                List<FamilyMemberListResult.MemberVOListBean> memberVOList = data.getMemberVOList();
                // A missing list is treated as empty so the loops, the adapter and initMap all get
                // a usable list.
                if (memberVOList == null) {
                    memberVOList = new ArrayList<>();
                }

                // Only the first entry belonging to the current user is used: it updates the
                // cached location and battery share states, uploads the battery level and
                // refreshes the share label; with no match these all keep their earlier values.
                for (FamilyMemberListResult.MemberVOListBean bean : memberVOList) {
                    if (!CacheManager.isCurrentUser(bean.getUserId())) {
                        continue;
                    }

                    memberId = bean.getMemberId();
                    CacheManager.setShareLocationStatus(ShareLocationTypeEnum.getOne(bean.getShareLocationStatus()));
                    CacheManager.setShareBatteryStatus(bean.getShareBatteryStatus());
                    BatteryManager.getInstance().upload();
                    setShareLocationViewData(ShareLocationTypeEnum.getOne(bean.getShareLocationStatus()));
                    break;
                }

                // Exactly one member (the user alone) shows the invite view; zero, or two or more,
                // show the list. The invite view gets whatever password and familyId getFamilyInfo
                // has stored so far.
                if (memberVOList != null && memberVOList.size() == 1) {
                    inviteFamilyLocationMemberView.setVisibility(View.VISIBLE);
                    inviteFamilyLocationMemberView.setData(password, familyId);
                    coordinatorLayout.setVisibility(View.GONE);
                } else {
                    inviteFamilyLocationMemberView.setVisibility(View.GONE);
                    coordinatorLayout.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every reload, so the list always
                    // reflects the latest response.
                    rvFamilyMember.setLayoutManager(new LinearLayoutManager(activity));
                    //初始化adapter,来渲染列表
                    rvFamilyMember.setAdapter(new FamilyLocationMemberAdapter(activity, memberVOList));
                }

                initMap(memberVOList);
            }
        });
    }

    /**
     * Rebuilds the map from scratch: it styles the own-location dot with a transparent accuracy
     * circle and custom icon, zooms to 18, clears old markers, adds markers for other members and
     * fits the camera to them; the user's own marker is added later by the location listener.
     */
    private void initMap(List<FamilyMemberListResult.MemberVOListBean> memberVOList) {

        //定位自己位置
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));

        myLocationStyle.myLocationType(1);//定位一次
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.family_location_location_icon));//设置定位蓝点的Marker图标方法

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置缩放大小
        // Must run before clear and before any addMarker call so that new loads capture the new
        // value. Example: rebuild 1 sets 1 and starts an avatar load holding 1; a reload sets 2
        // and clears; when the old load finishes, 1 != 2 and no marker is added.
        markerGeneration++;
        aMap.clear();

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click, so the map's default marker handling does not
                // run.
                return true;
            }
        });

        // 设置Marker
        pointList.clear();
        // The current user is skipped here; any other member missing lat or lng gets neither a
        // point nor a marker. The point is added at once even when its marker waits for an avatar.
        for (FamilyMemberListResult.MemberVOListBean bean : memberVOList) {
            Double lat = bean.getLat();
            Double lng = bean.getLng();

            if (CacheManager.isCurrentUser(bean.getUserId())) {
                continue;

            }

            if (lat != null && lng != null) {
                pointList.add(new LatLng(lat, lng));
                addMarker(bean);
            }
        }


        // Fits only the other members' points; if none has coordinates the camera stays at zoom 18
        // around the user.
        zoomToSpan(pointList);


        // Each location callback writes the coordinates into the user's own entry and adds one
        // point and one marker for it, so iv_all_point includes the user only after a callback.
        // Each initMap installs a new listener in place of the old one.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                for (FamilyMemberListResult.MemberVOListBean bean : memberVOList) {
                    if (!CacheManager.isCurrentUser(bean.getUserId())) {
                        continue;
                    }
                    bean.setLat(location.getLatitude());
                    bean.setLng(location.getLongitude());
                    pointList.add(latLng);
                    addMarker(bean);
                    break;
                }

            }
        });


    }

    /**
     * Builds the marker icon by snapshotting the inflated avatar layout with fromView. Without an
     * avatar URL, the layout's default image is used at once; otherwise the marker is added only
     * when Glide delivers the image. The member's lat and lng must be non-null because they are
     * unboxed for the position.
     */
    private void addMarker(FamilyMemberListResult.MemberVOListBean memberVOListBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.marker_info_window_avatar, null);
        ImageView ivAvatar = view.findViewById(R.id.sd_avatar);
        // Captured now so the Glide callback can tell whether initMap has run again since.
        final int generation = markerGeneration;

        if (TextUtils.isEmpty(memberVOListBean.getUserAvatar())) {
            MarkerOptions markerOption = new MarkerOptions().snippet("").draggable(false)
                    .icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(memberVOListBean.getLat(), memberVOListBean.getLng()));
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(memberVOListBean);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            // Rounds the avatar and raises the load's priority.
            requestOptions.transform(new GlideRoundTransform(100));
            requestOptions.priority(Priority.HIGH);
            Glide.with(activity)
                    .load(memberVOListBean.getUserAvatar())
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load adds no marker, although the member's point is already
                            // in pointList.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The drawable is set by hand because fromView renders the view as it
                            // is at that moment; Glide only sets its target after this listener
                            // returns false.
                            ivAvatar.setImageDrawable(resource);
                            if (generation != markerGeneration) {
                                return false;
                            }

                            MarkerOptions markerOption = new MarkerOptions().snippet("").draggable(false)
                                    .icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(memberVOListBean.getLat(), memberVOListBean.getLng()));
                            Marker marker = aMap.addMarker(markerOption);
                            marker.setObject(memberVOListBean);

                            // false lets Glide also deliver the image to ivAvatar as usual.
                            return false;
                        }

                    })
                    .into(ivAvatar);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(QuitFamilyEvent event) {
        // Closes the screen when a QuitFamilyEvent is posted; it is handled on the main thread.
        finish();
    }


    @OnClick({R.id.back, R.id.iv_add_family, R.id.iv_all_point, R.id.iv_my_point, R.id.ll_share_type, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add_family:
                InviteFamilyDialog inviteFamilyDialog = new InviteFamilyDialog(activity, 1, password, familyId);
                inviteFamilyDialog.show();
                break;
            case R.id.iv_all_point:
                // Refits the camera to every point collected so far, including the user's own once
                // a location callback has added it.
                zoomToSpan(pointList);
                break;
            case R.id.iv_my_point:
                // Re-requesting the permission leads, once granted, to a member reload and a full
                // map rebuild.
                applyLocationPermission();
                break;
            case R.id.ll_share_type:
                showLocationShareSettingDialog();
                break;
            case R.id.iv_setting:
                Intent intent = new Intent(activity, FamilyLocationSettingActivity.class);
                // These extras are null if the matching fetches have not succeeded yet.
                intent.putExtra("memberId", memberId);
                intent.putExtra("createUserId", createUserId);
                intent.putExtra("password", password);
                intent.putExtra("familyId", familyId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //展示定位设置框
    private void showLocationShareSettingDialog() {
        ShareLocationSettingDialog shareLocationSettingDialog = new ShareLocationSettingDialog(activity, new ShareLocationSettingDialog.OnSelectCallBack() {
            @Override
            public void onSelect(ShareLocationTypeEnum shareLocationTypeEnum) {
                // The label changes before the server answers. On success the local config is
                // updated and the list is reloaded. On failure the previous label is restored.
                CharSequence previousType = tvShareType.getText();
                CharSequence previousDesc = tvShareTypeDesc.getText();
                setShareLocationViewData(shareLocationTypeEnum);
                // memberId stays null if the member list never contained the current user.
                FamilyApi.updateFamilyMemberShareLocationStatus(memberId, shareLocationTypeEnum.getType(),
                        new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                CacheManager.setShareLocationStatus(shareLocationTypeEnum);
                                // The reload resets the label and list from the server's stored
                                // state.
                                getFamilyMemberListInfo();
                            }

                            @Override
                            public void onError(Response<BaseResult<String>> response) {
                                super.onError(response);
                                // Restores the text captured before the optimistic update.
                                tvShareType.setText(previousType);
                                tvShareTypeDesc.setText(previousDesc);
                            }
                        });
            }
        });
        shareLocationSettingDialog.show();
    }

    //设置定位状态描述
    private void setShareLocationViewData(ShareLocationTypeEnum shareLocationType) {
        // Only OPEN_APP and NONE set a description; any other value keeps the previous one while
        // the type name below is still updated.
        switch (shareLocationType) {
            case OPEN_APP:
                tvShareTypeDesc.setText("您的位置家人可见");
                break;
            case NONE:
                tvShareTypeDesc.setText("您的位置家人不可见");
                break;
            default:
                break;
        }
        tvShareType.setText(shareLocationType.getTypeName());
    }

    /**
     * 根据自定义内容显示当前范围
     */
    public void zoomToSpan(List<LatLng> pointList) {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    //定位居中所有点
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Builds the smallest box that holds all points. Example: (30,120) and (31,121) give
        // south-west (30,120) and north-east (31,121); a single point gives a box of zero size.
        LatLngBounds.Builder latlngbounds = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            latlngbounds.include(pointList.get(i));
        }
        return latlngbounds.build();
    }

}
