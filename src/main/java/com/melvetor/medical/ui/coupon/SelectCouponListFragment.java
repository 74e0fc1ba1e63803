/*
 * Shows a list of the user's coupons and lets one be picked. newInstance stores type, commodityId
 * and moduleType as fragment arguments, and initData reads them back, requests the coupon list
 * from CouponApi, then builds the RecyclerView once the response arrives. Type 0 marks every
 * coupon enabled and makes rows selectable, while type 1 marks every coupon disabled. Picking a
 * row posts a SelectCouponEvent on the default EventBus and finishes the host activity, so the
 * result goes back through the event, not through a return value.
 */
package com.melvetor.medical.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.MyCouponAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.event.SelectCouponEvent;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券fragment
 *
 */
public class SelectCouponListFragment extends BaseFragment {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    /**
     * The values are kept in the arguments bundle so the fragment still has them if it is
     * recreated; initData reads them under the same three keys.
     */
    public static SelectCouponListFragment newInstance(int type, String commodityId, String moduleType){
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("commodityId", commodityId);
        args.putString("moduleType", moduleType);
        SelectCouponListFragment fragment = new SelectCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_coupon_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A missing "type" becomes -1, which matches neither switch case nor the click check, so
        // coupons keep the server's enable flags and taps select nothing.
        int type = getArguments().getInt("type",-1);
        String commodityId = getArguments().getString("commodityId");
        String moduleType = getArguments().getString("moduleType");
        CouponApi.getMyCouponList(0, commodityId, type, moduleType, new JsonCallback<BaseResult<List<MyCouponResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyCouponResult>> result) {
                List<MyCouponResult> data = result.getData();
                // Only types 0 and 1 change the flags; for example, type 1 sets every coupon to
                // disabled, and the click check below also ignores taps.
                switch (type){
                    case 0:
                        for (MyCouponResult result1:data){
                            result1.setEnable(true);

                        }
                        break;
                    case 1:
                        for (MyCouponResult result1:data){
                            result1.setEnable(false);

                        }
                        break;
                }
                // The layout manager and adapter are set only inside the success callback, so the
                // list stays blank until the response arrives.
                rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
                MyCouponAdapter myCouponAdapter = new MyCouponAdapter(data);
                myCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A row counts as picked only when its tv_operation child is tapped and
                        // the screen was opened with type 0.
                        if (view.getId() == R.id.tv_operation && type == 0){
                            // The position indexes the adapter's own data list, so the posted
                            // coupon is the row that was tapped.
                            EventBus.getDefault().post(new SelectCouponEvent(myCouponAdapter.getData().get(position)));
                            activity.finish();
                        }
                    }
                });
                rvCoupon.setAdapter(myCouponAdapter);
            }
        });
    }
}
