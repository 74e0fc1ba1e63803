/*
 * Lists a merchant's product categories and opens CategoryProductListActivity for the tapped one.
 * It gets its arguments from MerchantAllProductListFragment.withMerchant. initView builds the
 * adapter, onViewCreated attaches it, and initData requests the categories and replaces the rows
 * on success.
 */
package com.melvetor.medical.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.MerchantProductCategoryResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.CategoryProductListActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品分类，点分类进入该分类的商品列表
 */
public class MerchantProductCategoryFragment extends BaseFragment {

    /**
     * Created in initView and read by onViewCreated and by the request callback, so it must exist
     * before either runs.
     */
    private BaseQuickAdapter<MerchantProductCategoryResult, BaseViewHolder> adapter;

    public static MerchantProductCategoryFragment newInstance(String merchantId) {
        return MerchantAllProductListFragment.withMerchant(new MerchantProductCategoryFragment(), merchantId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_product_category;
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<MerchantProductCategoryResult, BaseViewHolder>(R.layout.item_merchant_product_category, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MerchantProductCategoryResult item) {
                helper.setText(R.id.tv_category_name, item.getCategoryName());
            }
        };
        adapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        // The category is read from the adapter's data at click time. Only its merchantCategoryId
        // is passed on, not the merchant id.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(activity, CategoryProductListActivity.class);
            intent.putExtra("merchantCategoryId", adapter.getData().get(position).getMerchantCategoryId());
            startActivity(intent);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv_category);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Reads merchantId straight from the arguments instead of keeping a field, so the
        // arguments must still be set when data loads. A failed request leaves the empty view
        // showing.
        MallApi.getMerchantProductCategory(getArguments().getString("merchantId"), new JsonCallback<BaseResult<List<MerchantProductCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MerchantProductCategoryResult>> result) {
                adapter.replaceData(result.getData());
            }
        });
    }
}
