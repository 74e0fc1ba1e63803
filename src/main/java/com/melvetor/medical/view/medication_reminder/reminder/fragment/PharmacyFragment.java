/*
 * Shows pharmacies around the user's current position in a vertical list. In onLazyInitView it
 * asks for fine-location permission. Once access is granted, it shows a loading indicator, asks
 * GDLocationManager for a fix, reads the coordinates back from CacheManager and passes them to
 * BaseApi.getAMapAround. Gson parses the reply's data string into AMapAroundResult, and its POI
 * list replaces the adapter contents. initView must create aroundAdapter before that reply
 * arrives, because the callback writes into it. Tapping a row opens that place's detail through
 * MapUtils, using the coordinates held in the row's location string.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AMapAroundResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GDLocationManager;
import com.melvetor.medical.utils.GsonTypeAdapterFactory;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class PharmacyFragment extends BaseFragment {
    @BindView(R.id.statusBarView)     View         statusBarView;
    @BindView(R.id.rv_around)         RecyclerView rv_around;
    /**
     * Holds the rows for rv_around. It is created in initView and refilled from the search
     * callback in onLazyInitView.
     */
    private                           AroundAdapter aroundAdapter;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static PharmacyFragment newInstance() {
        Bundle bundle = new Bundle();
        PharmacyFragment fragment = new PharmacyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        aroundAdapter = new AroundAdapter(new ArrayList<>());
        // The adapter shows layout_empty instead of items until replaceData supplies rows, and
        // again whenever it supplies an empty list.
        aroundAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        aroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AMapAroundResult.PoisBean item = aroundAdapter.getData().get(position);
                // The location is two comma-separated numbers, and the second part is passed
                // before the first: for "116.4,39.9" the call gets 39.9 and then 116.4. A value
                // with no comma throws ArrayIndexOutOfBoundsException here.
                String[] split = item.getLocation().split(",");
                MapUtils.intoPoiDetail(activity, Double.parseDouble(split[1]), Double.parseDouble(split[0]), item.getName(), item.getId());
            }
        });
        rv_around.setLayoutManager(new LinearLayoutManager(activity));
        rv_around.setAdapter(aroundAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Location work starts only from onPermissionsAccess, so nothing loads until fine-location
        // access is granted. The other overrides below only defer to the library.
        super.onLazyInitView(savedInstanceState);
        //校验定位权限
        EasyPermission.build()
                .mRequestCode(586)
                .mPerms(Manifest.permission.ACCESS_FINE_LOCATION)//传入一个权限
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo("定位权限使用说明","用于提供精确的定位服务"))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // The indicator is hidden on each exit of the listener: a missing
                        // longitude, error(), and just after the search request is sent.
                        LoadingUtil.showLoad(activity);
                        //经纬度获取
                        GDLocationManager.getInstance().getCurrentLocation(new GDLocationManager.DGLocationListener() {
                            @Override
                            public void result() {
                                // The listener receives no coordinates, so the fix is read from
                                // CacheManager. Only the longitude is checked for null before both
                                // values are sent.
                                Double lng = CacheManager.getLocation().getLongitude();
                                Double lat = CacheManager.getLocation().getLatitude();
                                if (lng == null) {
                                    showToast("未获取到当前位置信息！");
                                    LoadingUtil.hideLoad();
                                    return;
                                }
                                // Sends longitude before latitude, followed by 5000L, "all", the
                                // keyword 药房 and a type code. The reply arrives later on a
                                // JsonCallback tagged with TAG.
                                BaseApi.getAMapAround(lng, lat, 5000L, "all", "药房", "090601", new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> response) {
                                        GsonBuilder gsonBuilder = new GsonBuilder()
                                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                                        Gson gson = gsonBuilder.create();
                                        // The payload is a JSON string inside BaseResult, so it is
                                        // parsed a second time here, with a fresh Gson that
                                        // carries GsonTypeAdapterFactory.
                                        AMapAroundResult jsonBean = gson.fromJson(response.getData(), AMapAroundResult.class);
                                        // Any info code other than "10000" returns early and
                                        // leaves the current rows as they are.
                                        if (!jsonBean.getInfocode().equals("10000")){
                                            return;
                                        }
                                        List<AMapAroundResult.PoisBean> pois = jsonBean.getPois();
                                        // replaceData swaps the whole list and refreshes it, so
                                        // each search result replaces earlier rows instead of
                                        // appending to them.
                                        aroundAdapter.replaceData(pois);
                                    }
                                });
                                LoadingUtil.hideLoad();
                            }

                            @Override
                            public void error() {
                                showToast("未获取到当前位置信息！");
                                LoadingUtil.hideLoad();
                            }
                        });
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
                }).requestPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacy;
    }

    /**
     * Binds one POI per row: its first photo, name, phone, address and distance.
     */
    static class AroundAdapter extends BaseQuickAdapter<AMapAroundResult.PoisBean, BaseViewHolder> {
        public AroundAdapter(List<AMapAroundResult.PoisBean> data) {
            super(R.layout.item_pharmacy_amap_around, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AMapAroundResult.PoisBean item) {
            List<AMapAroundResult.PoisBean.PhotosBean> photos = item.getPhotos();
            // Only the first photo is shown; a row with no photos passes an empty URL to the
            // loader instead.
            if (photos != null && photos.size() > 0) {
                FrescoUtil.loadImageFromNet(((SimpleDraweeView) (helper.getView(R.id.sd_img))), photos.get(0).getUrl());
            } else {
                FrescoUtil.loadImageFromNet(((SimpleDraweeView) (helper.getView(R.id.sd_img))), "");
            }
            helper.setText(R.id.tv_name, item.getName());
            // setGone takes a visible flag, so the phone view shows only when tel is non-empty and
            // is removed from the layout otherwise.
            helper.setGone(R.id.tv_tel, !TextUtils.isEmpty(item.getTel()));
            helper.setText(R.id.tv_tel, item.getTel());
            helper.setText(R.id.tv_address, item.getAddress());
            // Distance is treated as whole metres. Below 1000 it reads, for example, 距离850米. From
            // 1000 up it is divided by 1000 to one decimal place, so 1500 reads 距离1.5公里.
            Long distance = Long.valueOf(item.getDistance());
            if (distance < 1000) {
                helper.setText(R.id.tv_distance, "距离" + distance + "米");
            } else {
                helper.setText(R.id.tv_distance, "距离" + DoubleUtil.divide(Double.valueOf(distance), Double.valueOf(1000), 1) + "公里");
            }
        }
    }
}
