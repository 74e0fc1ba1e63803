/*
 * Lists the user's followed shops: initView builds the adapter over an empty list with an empty
 * view, onViewCreated attaches it to the RecyclerView, and initData replaces its data with the
 * server result. A tap opens the shop detail screen with that row's merchantId. onViewCreated and
 * initData both use the adapter field, so initView must have run before either of them.
 */
package com.melvetor.medical.view.main.tab5.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.FavoriteMerchantAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.FavoriteMerchantResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的店铺
 */
public class FavoriteMerchantListFragment extends BaseFragment {

    private FavoriteMerchantAdapter merchantAdapter;

    public static FavoriteMerchantListFragment newInstance() {
        return new FavoriteMerchantListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_merchant_list;
    }

    @Override
    public void initView() {
        merchantAdapter = new FavoriteMerchantAdapter(new ArrayList<>());
        merchantAdapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, MerchantDetailActivity.class);
            // The id is read from the adapter's current data at the tapped position, so it follows
            // the latest replaceData.
            intent.putExtra("merchantId", merchantAdapter.getData().get(position).getMerchantId());
            startActivity(intent);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv_merchant);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(merchantAdapter);
    }

    @Override
    public void initData() {
        UserApi.getFavoriteMerchantList(new JsonCallback<BaseResult<List<FavoriteMerchantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FavoriteMerchantResult>> result) {
                // replaceData swaps the whole list, so each load shows exactly the server's list.
                merchantAdapter.replaceData(result.getData());
            }
        });
    }
}
