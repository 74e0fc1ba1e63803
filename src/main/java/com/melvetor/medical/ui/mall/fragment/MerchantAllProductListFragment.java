/*
 * Shows one merchant's products and opens a product's detail page when a row is tapped. The
 * merchant id comes from the fragment arguments set by withMerchant. initView builds the adapter,
 * onViewCreated attaches it to the list, and initData fills it through getProductList. Subclasses
 * override getProductList to use another endpoint with the same adapter and callback.
 */
package com.melvetor.medical.ui.mall.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.ProductListAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺全部商品
 */
public class MerchantAllProductListFragment extends BaseFragment {

    /**
     * Protected so a subclass's getProductList can filter by the same merchant.
     */
    protected String merchantId;
    protected ProductListAdapter productListAdapter;

    public static MerchantAllProductListFragment newInstance(String merchantId) {
        return withMerchant(new MerchantAllProductListFragment(), merchantId);
    }

    /**
     * Shared by the merchant fragments' factories in this package. It replaces the fragment's
     * arguments with a new bundle that holds only merchantId.
     */
    static <T extends BaseFragment> T withMerchant(T fragment, String merchantId) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_product_list;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null, which holds when the fragment is made through
        // newInstance.
        merchantId = getArguments().getString("merchantId");
        productListAdapter = new ProductListAdapter(new ArrayList<>());
        productListAdapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        productListAdapter.setOnItemClickListener((adapter, view, position) ->
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", productListAdapter.getData().get(position).getProductId()).start());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on initView having already created productListAdapter.
        RecyclerView rv = view.findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(productListAdapter);
    }

    @Override
    public void initData() {
        getProductList(new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ProductListResult>> result) {
                productListAdapter.replaceData(result.getData());
            }
        });
    }

    protected void getProductList(JsonCallback<BaseResult<List<ProductListResult>>> callback) {
        // The merchant id is the only filter passed; every other optional argument is null, and
        // the fixed 1 and 100 mean a single request.
        MallApi.getProductList(1, 100, null, null, null, merchantId, null, null, null, null, null, null, callback);
    }
}
