/*
 * Lists the user's favourite products with the same setup as the shop list: the adapter is built
 * empty in initView, attached in onViewCreated and filled in initData. A tap goes to the product
 * detail route with the row's productId. The adapter field is protected, so a subclass can reuse
 * this list and its click handling while loading different data.
 */
package com.melvetor.medical.view.main.tab5.mall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.ProductListAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品
 */
public class FavoriteProductListFragment extends BaseFragment {

    /**
     * Shared with subclasses, which override initData to fill it from another request.
     */
    protected ProductListAdapter productListAdapter;

    public static FavoriteProductListFragment newInstance() {
        return new FavoriteProductListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_product_list;
    }

    @Override
    public void initView() {
        productListAdapter = new ProductListAdapter(new ArrayList<>());
        productListAdapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        // Opens the detail through DRouter by route string rather than an explicit Intent, with
        // productId as the only extra.
        productListAdapter.setOnItemClickListener((adapter, view, position) ->
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", productListAdapter.getData().get(position).getProductId()).start());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(productListAdapter);
    }

    @Override
    public void initData() {
        UserApi.getFavoriteProductList(new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ProductListResult>> result) {
                productListAdapter.replaceData(result.getData());
            }
        });
    }
}
