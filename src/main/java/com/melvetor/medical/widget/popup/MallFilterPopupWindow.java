/*
 * Shows a dismissible grid of platform product categories that the user can multi-select and then
 * confirm. The constructor requests the category list and, on success, fills an adapter and
 * attaches it to a three-column grid. Each tap flips a check flag stored on the
 * ProductCategoryResult itself, so the data objects hold the selection. Reset clears every flag,
 * and confirm collects the checked items, hands them to OnSelectCallBack and closes the popup.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.ProductCategoryResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MallFilterPopupWindow extends BasePopup {

    @BindView(R.id.rv_popup_filter)
    RecyclerView rvPopupFilter;
    /**
     * Read by the adapter's convert to look up colours and dimensions.
     */
    Context context;
    OnSelectCallBack onSelectCallBack;
    /**
     * Created before the request so that the success callback and the click handlers share one
     * instance; it is attached only once data arrives, so until then reset and confirm walk an
     * empty list.
     */
    private final Adapter adapter;
    private final Object tag;

    public MallFilterPopupWindow(String tag, Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.onSelectCallBack = onSelectCallBack;
        this.tag = tag;
        // rvPopupFilter is used right after super(context), so the view binding must already have
        // run by this point; the grid has three columns.
        rvPopupFilter.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new Adapter(new ArrayList<ProductCategoryResult>());
        //请求平台商品分类
        MallApi.getPlatformProductCategory(new JsonCallback<BaseResult<List<ProductCategoryResult>>>(tag) {
            @Override
            public void onSuccess(BaseResult<List<ProductCategoryResult>> baseResultBaseResult) {
                List<ProductCategoryResult> data = baseResultBaseResult.getData();
                // A null payload becomes an empty list, so the grid still gets an adapter and
                // reset and confirm have a list to walk.
                adapter.replaceData(data != null ? data : new ArrayList<ProductCategoryResult>());
                rvPopupFilter.setAdapter(adapter);
            }
        });
    }

    /**
     * One handler serves the outer area, reset and confirm, told apart by the clicked view's id.
     */
    @OnClick({R.id.ll, R.id.tv_reset, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                dismiss();
                break;
            case R.id.tv_reset:
                // Clears the flags in place and redraws every row; the popup stays open and
                // nothing is reported.
                for (ProductCategoryResult productCategoryResult : adapter.getData()) {
                    productCategoryResult.setCheck(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ensure:
                // Keeps list order: with [A, B, C] and B, C checked the callback gets [B, C]; with
                // nothing checked it gets an empty list, never null.
                List<ProductCategoryResult> categoryResults = new ArrayList<>();
                for (ProductCategoryResult productCategoryResult : adapter.getData()) {
                    if (productCategoryResult.isCheck()) {
                        categoryResults.add(productCategoryResult);
                    }
                }
                onSelectCallBack.onSelected(categoryResults);
                dismiss();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_mall_filter;
    }

    /**
     * Inner class so that convert can read the popup's context field.
     */
    class Adapter extends BaseQuickAdapter<ProductCategoryResult, BaseViewHolder> {

        public Adapter(List<ProductCategoryResult> data) {
            super(R.layout.item_mall_condition_filter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryResult item) {

            AnsenLinearLayout view = helper.getView(R.id.al_product_category_name);
            // A fresh listener is set on each bind; it flips the item's flag and redraws the whole
            // list, so the checked or unchecked styling below is reapplied.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setCheck(!item.isCheck());
                    notifyDataSetChanged();
                }
            });
            helper.setText(R.id.tv_product_category_name, item.getName());
            // Checked rows get a white fill, a 1dp theme-colour stroke and theme-colour text;
            // unchecked rows get a grey fill, zero stroke width and dark text.
            if (item.isCheck()) {
                view.setSolidColor(context.getResources().getColor(R.color.white));
                view.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_1));
                view.setStrokeColor(context.getResources().getColor(R.color.newThemeColor));
                helper.setTextColor(R.id.tv_product_category_name, context.getResources().getColor(R.color.newThemeColor));
            } else {
                view.setSolidColor(context.getResources().getColor(R.color.color_F5F5F5));
                view.setStrokeWidth(0f);
                helper.setTextColor(R.id.tv_product_category_name, context.getResources().getColor(R.color.color_333333));
            }
            // Applies the fill and stroke values set just above to the background.
            view.resetBackground();
        }
    }

    public interface OnSelectCallBack {
        void onSelected(List<ProductCategoryResult> categoryResults);
    }
}
