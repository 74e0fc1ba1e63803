/*
 * Shows a bottom-anchored dialog, two thirds of the screen tall, listing the coupons for one
 * commodity and tenant in two lists: coupons the user can still receive and coupons already
 * received. onCreate sizes the window and then calls getCouponList, whose success callback splits
 * the fetched coupons by receive status and installs a fresh adapter on each RecyclerView. Tapping
 * an item's operation view in the unreceived list sends a receive request, and on success the
 * whole list is fetched again, so both lists are rebuilt from the server rather than patched
 * locally.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ProductCouponAdapter;
import com.melvetor.medical.bean.coupon.CouponResult;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponListDialog extends Dialog {
    @BindView(R.id.rv_unReceive_coupon)
    RecyclerView rvUnReceiveCoupon;
    @BindView(R.id.rv_receive_coupon)
    RecyclerView rvReceiveCoupon;
    private Context context;
    private String tag;
    private String commodityId;
    private Integer tenantId;

    /**
     * id becomes commodityId and, with tenantId, is sent on every coupon-list request. Only values
     * are stored here; views are bound in onCreate, so the RecyclerView fields stay null until the
     * dialog is first created.
     */
    public CouponListDialog(String tag, String id, Integer tenantId, Context context) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.tag = tag;
        this.commodityId = id;
        this.tenantId = tenantId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_list);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Binding must follow setContentView so the RecyclerViews and close icon already exist in
        // the content view.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int windowHeight = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math, multiplied first: a 2340-pixel-tall screen gives 2340 * 2 / 3 = 1560
        // pixels.
        params.height = windowHeight * 2 / 3;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);
        // The fetch starts after binding, so the callback can fill both RecyclerViews.
        getCouponList();
    }

    /**
     * Called from onCreate and again after each successful receive. Only onSuccess is overridden,
     * so as far as this method goes a failed request leaves whatever lists were showing.
     */
    private void getCouponList() {
        CouponApi.getCouponList(commodityId, tenantId, new JsonCallback<BaseResult<List<CouponResult>>>(tag) {


            @Override
            public void onSuccess(BaseResult<List<CouponResult>> response) {
                List<CouponResult> data = response.getData();
                List<CouponResult> unReceiveCouponResult = new ArrayList<>();
                List<CouponResult> haveReceiveCouponResult = new ArrayList<>();
                // data must be non-null; an empty list yields two empty lists. A status other than
                // 0, 1 or 2 matches no case, and that coupon appears in neither list.
                for (CouponResult couponResult : data) {
                    switch (couponResult.getReceiveStatus()) {
                        case 0:
                        case 2:
                            //0、2进入未领取列表，1进入已领取列表
                            unReceiveCouponResult.add(couponResult);
                            break;
                        case 1:
                            haveReceiveCouponResult.add(couponResult);
                            break;
                    }
                }
                // A new adapter on every fetch, so after a receive the list is replaced wholesale.
                ProductCouponAdapter productCouponAdapter = new ProductCouponAdapter(context, unReceiveCouponResult);
                productCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_operation:
                                // Read from this adapter's data at tap time, so position indexes
                                // the unreceived list.
                                CouponResult couponResult = productCouponAdapter.getData().get(position);
                                CouponApi.receiveCoupon(couponResult.getId(), new JsonCallback<BaseResult<String>>(tag) {
                                    @Override
                                    public void onSuccess(BaseResult<String> response) {
                                        ToastUtils.showShort("领取成功");
                                        //更新列表
                                        getCouponList();
                                    }
                                });
                                break;
                        }
                    }
                });
                // With nested scrolling off, the list does not pass its scroll deltas to a
                // nested-scrolling parent.
                rvUnReceiveCoupon.setNestedScrollingEnabled(false);
                rvUnReceiveCoupon.setLayoutManager(new LinearLayoutManager(context));
                rvUnReceiveCoupon.setAdapter(productCouponAdapter);

                rvReceiveCoupon.setNestedScrollingEnabled(false);
                rvReceiveCoupon.setLayoutManager(new LinearLayoutManager(context));
                // The received list gets no child-click listener, so taps on its operation view
                // send no request.
                ProductCouponAdapter adapter = new ProductCouponAdapter(context, haveReceiveCouponResult);
                rvReceiveCoupon.setAdapter(adapter);
            }
        });
    }


    /**
     * Besides this close icon, back press and outside touches (enabled in onCreate) also close the
     * dialog.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
