/*
 * Lists the user's coupons for one status given at creation, and sends a tap on a coupon's
 * operation button to the screen where it applies. newInstance stores the status in the arguments.
 * initData reads it back, requests the coupons, marks each one enabled or disabled on success,
 * then builds and attaches the adapter. The RecyclerView gets its layout manager and adapter only
 * once data arrives, so it has neither until the first successful reply.
 */
package com.melvetor.medical.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.MyCouponAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementComboDetailActivity;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;

import java.util.List;

public class MyCouponListFragment extends BaseFragment {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    /**
     * The status travels in the arguments bundle, which the system restores when it recreates the
     * fragment through the no-argument constructor.
     */
    public static MyCouponListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MyCouponListFragment fragment = new MyCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon_list;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        // Defaults to -1 if the argument is absent. -1 matches no case below, so the coupons keep
        // whatever enable flag they were parsed with.
        int status = getArguments().getInt("status", -1);
        CouponApi.getMyCouponList(status, null, null, null, new JsonCallback<BaseResult<List<MyCouponResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyCouponResult>> baseResult) {
                List<MyCouponResult> data = baseResult.getData();
                // Status 0 sets every coupon enabled, statuses 1 and 2 set every coupon disabled,
                // and the adapter receives these flags with the data.
                switch (status) {
                    case 0:
                        for (MyCouponResult datum : data) {
                            datum.setEnable(true);
                        }
                        break;
                    case 1:
                    case 2:
                        for (MyCouponResult datum : data) {
                            datum.setEnable(false);
                        }
                        break;
                }

                // The layout manager and adapter are created inside the callback, so every
                // successful load installs a fresh adapter.
                rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
                MyCouponAdapter myCouponAdapter = new MyCouponAdapter(data);
                // Row taps do nothing; only the operation button inside a row navigates.
                myCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                myCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.tv_operation:
                            MyCouponResult myCouponResult = myCouponAdapter.getData().get(position);
                            String commodityId = myCouponResult.getCommodityId();
                            String merchantId = myCouponResult.getMerchantId();
                            // Module type 11 opens the combo detail screen with the commodity id
                            // as comboId. Type 15 opens a product page or a merchant page. Any
                            // other type does nothing.
                            int moduleType = myCouponResult.getModuleType();
                            if (moduleType == 11) {
                                Intent intent = new Intent(activity, ConfinementComboDetailActivity.class);
                                intent.putExtra("comboId",commodityId);
                                startActivity(intent);
                            } else if (moduleType == 15) {
                                // A null or empty commodity id falls back to the merchant detail
                                // screen, keyed by merchantId.
                                if (!TextUtils.isEmpty(commodityId)) {
                                    // DRouter resolves this route string to its registered page
                                    // and passes the commodity id as productId.
                                    DRouter.build("aimi://aijiauser/app/service/productDetail")
                                            .putExtra("productId", commodityId)
                                            .start();
                                } else {
                                    Intent intent = new Intent(activity, MerchantDetailActivity.class);
                                    intent.putExtra("merchantId", merchantId);
                                    startActivity(intent);
                                }
                            }
                            break;
                    }
                });
                rvCoupon.setAdapter(myCouponAdapter);
            }
        });


    }


}
