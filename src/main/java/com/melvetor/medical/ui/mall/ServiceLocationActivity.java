/*
 * Shows where the service worker and the order's delivery address are on a map. initView gets the
 * map from the layout's fragment, and initData fetches the order detail using the "orderId" extra.
 * On success, the callback adds one labelled marker for each of the two positions and then fits
 * the camera around both. pointList is shared between the callback and zoomToSpan, and gains two
 * points on each successful response.
 */
package com.melvetor.medical.ui.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.OrderDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ServiceLocationActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    private AMap aMap;
    /**
     * Points to frame; this class appends to it and never clears it.
     */
    private List<LatLng> pointList = new ArrayList<>();


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("服务人员位置");
        // The map is fetched once; initData's callback and zoomToSpan both read it.
        if (aMap == null) {
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
    }

    @Override
    public void initData() {
        String orderId = getIntent().getStringExtra("orderId");
        MallApi.getOrderDetail(orderId, null, new JsonCallback<BaseResult<OrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderDetailResult> response) {
                // Relies on the response carrying data with both a service person and a user
                // address.
                OrderDetailResult orderDetailResult = response.getData();
                OrderDetailResult.ServicePersonal servicePersonal = orderDetailResult.getServicePersonal();
                OrderDetailResult.UserAddressVOBean userAddress = orderDetailResult.getUserAddress();

                // Worker first, user second; the order does not change the bounds.
                pointList.add(new LatLng(servicePersonal.getLat(), servicePersonal.getLng()));
                pointList.add(new LatLng(userAddress.getLat(), userAddress.getLng()));

                // Type 1 labels the marker as the service person, type 2 as the user.
                addMarker(1, servicePersonal.getName(), servicePersonal.getLat(), servicePersonal.getLng());
                addMarker(2, userAddress.getRealName(), userAddress.getLat(), userAddress.getLng());
                zoomToSpan(pointList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_location;
    }

    private void addMarker(int type, String name, Double lat, Double lng) {
        // Inflated without a parent so it can be drawn into a bitmap by fromView below.
        View myGoodsMarker = LayoutInflater.from(activity).inflate(R.layout.marker_service_location, null);
        TextView tvAddress = myGoodsMarker.findViewById(R.id.tv_address);
        String str = "";
        // Any type other than 1 or 2 leaves the label empty.
        switch (type) {
            case 1:
                str = "服务人员：" + name;
                break;
            case 2:
                str = "用户：" + name;
                break;
        }
        tvAddress.setText(str);

        MarkerOptions options = new MarkerOptions()
                .snippet("")
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(myGoodsMarker))
                .position(new LatLng(lat, lng));
        aMap.addMarker(options);
        // Returning true consumes marker taps, so the map does nothing further with them; each
        // call sets the same listener again.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    public void zoomToSpan(List<LatLng> list) {
        // A null or empty list, or a missing map, leaves the camera unchanged.
        if (list != null && list.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(list);
            // Framing both points with 50px padding fixes the centre. The following zoomTo caps
            // the zoom at 16 but never zooms in past the framed level, so both points stay visible.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            // Example: if framing yields zoom 17.5 the camera goes to 16; if it yields 12 it stays
            // at 12.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(Math.min(aMap.getCameraPosition().zoom, 16)));
        }
    }

    /**
     * Builds the smallest bounds containing every point; the caller ensures the list is not empty.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }
}
