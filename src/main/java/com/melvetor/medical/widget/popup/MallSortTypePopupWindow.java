/*
 * Shows a dismissible single-choice list of product sort types fetched from the mall API. On
 * success the constructor attaches a vertical list. Tapping a row passes its ProductSortTypeResult
 * to OnSelectCallBack and closes the popup, while tapping the outer area only closes it.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.ProductSortTypeResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallSortTypePopupWindow extends BasePopup {

    @BindView(R.id.rv_popup_sortType)
    RecyclerView rvPopupSortType;
    Context context;
    OnSelectCallBack onSelectCallBack;
    String tag;

    public MallSortTypePopupWindow(String tag, Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.tag = tag;
        this.onSelectCallBack = onSelectCallBack;

        //请求排序方式列表
        MallApi.getSortTypeList(new JsonCallback<BaseResult<List<ProductSortTypeResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<ProductSortTypeResult>> baseResultBaseResult) {
                List<ProductSortTypeResult> data = baseResultBaseResult.getData();
                // The layout manager and the adapter are set only after a successful response, so
                // the list stays empty until then.
                rvPopupSortType.setLayoutManager(new LinearLayoutManager(context));
                Adapter adapter = new Adapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The listener receives the raw adapter type, which makes the cast
                        // necessary; position indexes the adapter's data list.
                        onSelectCallBack.onSelected((ProductSortTypeResult) adapter.getData().get(position));
                        dismiss();
                    }
                });
                rvPopupSortType.setAdapter(adapter);
            }
        });
    }

    @OnClick({R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_mall_sorttype;
    }

    class Adapter extends BaseQuickAdapter<ProductSortTypeResult, BaseViewHolder> {

        public Adapter(List<ProductSortTypeResult> data) {
            // Reuses the merchant row layout, so the same text and icon ids apply here.
            super(R.layout.item_mall_condition_merchant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductSortTypeResult item) {
            // The sort type's value is the label shown; setGone with false then sets the icon view
            // to GONE.
            helper.setText(R.id.tv_value_name, item.getValue());
            helper.setGone(R.id.sd_merchant_icon, false);

        }

    }

    /**
     * Called once per tapped row, with that row's sort type.
     */
    public interface OnSelectCallBack {
        void onSelected(ProductSortTypeResult productSortTypeResult);
    }
}
