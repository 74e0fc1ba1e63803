/*
 * Shows a bottom sheet listing the coupons that match a cart and merchant, and returns the receive
 * id of the coupon the user checked. The constructor only stores the tag, cart items, merchant id
 * and callback. onCreate sizes the window, builds the adapter with an empty-state view, then calls
 * getCouponList, whose success handler fills the adapter. The confirm button reads the adapter's
 * current data, so it sees whatever the last successful response put there.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.SelectCouponAdapter;
import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponDialog extends Dialog {
    @BindView(R.id.rv_receive_coupon)
    RecyclerView rvReceiveCoupon;
    private Context context;
    /**
     * Passed unchanged to the JsonCallback of the coupon request.
     */
    private String tag;
    private OnSelectCouponCallBack onSelectCouponCallBack;
    private SelectCouponAdapter selectCouponAdapter;
    /**
     * Cart items that are only passed on to the coupon request, together with merchantId.
     */
    private List<ShoppingCartListResult.CartListBean> list;
    private String merchantId;

    public SelectCouponDialog(String tag, List<ShoppingCartListResult.CartListBean> list, String merchantId, Context context, OnSelectCouponCallBack onSelectCouponCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.tag = tag;
        this.onSelectCouponCallBack = onSelectCouponCallBack;
        this.list = list;
        this.merchantId = merchantId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_coupon);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must run after setContentView so rv_receive_coupon, btn_ensure and iv_close exist to be
        // looked up; rvReceiveCoupon is null before this call.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen, multiplied before the integer division: a 1920 px screen gives
        // 1920 * 2 = 3840, then 3840 / 3 = 1280 px.
        params.height = screenHeight * 2 / 3;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        // Starts with an empty list so the RecyclerView has an adapter before the request returns;
        // the empty view stands in while the list has no items.
        selectCouponAdapter = new SelectCouponAdapter(context, new ArrayList<>());
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.text)).setText("暂无已领取的优惠券");
        selectCouponAdapter.setEmptyView(emptyView);
        rvReceiveCoupon.setLayoutManager(new LinearLayoutManager(context));
        rvReceiveCoupon.setAdapter(selectCouponAdapter);
        // Called last, after the adapter exists, because onSuccess writes into
        // selectCouponAdapter.
        getCouponList();
    }

    private void getCouponList() {
        // Only onSuccess is overridden here.
        MallApi.getCouponList(0, 0, list, merchantId, new JsonCallback<BaseResult<List<MyCouponResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<MyCouponResult>> baseResult) {
                List<MyCouponResult> data = baseResult.getData();
                // replaceData swaps the adapter's whole list for the response, so the dialog shows
                // only the latest result.
                selectCouponAdapter.replaceData(data);
            }
        });
    }

    @OnClick({R.id.btn_ensure, R.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_ensure) {
            String couponReceiveId = null;
            List<MyCouponResult> data = selectCouponAdapter.getData();
            // Takes the first checked coupon and stops, so any later checked items are ignored; if
            // none is checked, couponReceiveId stays null.
            for (MyCouponResult item : data) {
                if (item.isCheck()) {
                    couponReceiveId = item.getReceiveId();
                    break;
                }
            }
            if (onSelectCouponCallBack != null) {
                onSelectCouponCallBack.onSelectCoupon(couponReceiveId);
                dismiss();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Receives the chosen coupon's receive id, which is null when no coupon is checked.
     */
    public interface OnSelectCouponCallBack {
        void onSelectCoupon(String couponId);
    }
}
