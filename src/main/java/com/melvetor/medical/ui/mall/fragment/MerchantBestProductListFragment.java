/*
 * The same screen as the all-products fragment, except that getProductList fetches recommended
 * products for merchantId. The adapter, empty view, click routing and callback are all inherited.
 */
package com.melvetor.medical.ui.mall.fragment;

import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;

import java.util.List;

/**
 * 店铺精选（推荐）商品
 */
public class MerchantBestProductListFragment extends MerchantAllProductListFragment {

    public static MerchantBestProductListFragment newInstance(String merchantId) {
        return withMerchant(new MerchantBestProductListFragment(), merchantId);
    }

    @Override
    protected void getProductList(JsonCallback<BaseResult<List<ProductListResult>>> callback) {
        // Reads the merchantId field that the parent's initView sets from the arguments.
        MallApi.getRecommendProductList(1, 100, merchantId, null, callback);
    }
}
