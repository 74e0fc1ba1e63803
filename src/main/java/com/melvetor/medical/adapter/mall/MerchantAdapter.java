/*
 * Builds the mall's merchant list. Each row shows a thumbnail, a name, a join button that opens
 * MerchantDetailActivity with the merchant id, and a nested three-column grid of that merchant's
 * products. Every bind creates a fresh grid layout manager and product adapter for the row.
 * Tapping a product routes through DRouter to the product detail page with that product's id.
 */
package com.melvetor.medical.adapter.mall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.bean.mall.MerchantListResult;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MomentImageItemDecoration;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MerchantAdapter extends BaseQuickAdapter<MerchantListResult, BaseViewHolder> {
    public MerchantAdapter(@Nullable List<MerchantListResult> data) {
        super(R.layout.item_mall_main_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_merchant_thumbnail), item.getThumbnail());
        helper.setText(R.id.tv_merchant_name,item.getMerchantName());
        // The listener is replaced on every bind and captures this bind's item, so a recycled row
        // opens the merchant it currently shows.
        helper.setOnClickListener(R.id.tv_merchant_join, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MerchantDetailActivity.class);
                intent.putExtra("merchantId",item.getMerchantId());
                mContext.startActivity(intent);
            }
        });
        RecyclerView view = helper.getView(R.id.rv_mall_merchant_product);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        // The inner adapter holds the same layout manager that is set on the RecyclerView below,
        // because its convert reads the grid's width and span count from it.
        MerchantProductAdapter merchantProductAdapter = new MerchantProductAdapter(layoutManager,item.getProductList());
        merchantProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", merchantProductAdapter.getData().get(position).getProductId())
                        .start();
            }
        });
        view.setLayoutManager(layoutManager);
        view.setAdapter(merchantProductAdapter);
        view.setNestedScrollingEnabled(false);
        // Recycled row views keep their decorations, so this check adds the spacing decoration
        // once rather than once per bind.
        if (view.getItemDecorationCount() < 1) {
            view.addItemDecoration(new MomentImageItemDecoration());
        }

    }
    class MerchantProductAdapter extends BaseQuickAdapter<MerchantListResult.ProductBean, BaseViewHolder> {
        private GridLayoutManager gridLayoutManager;
        public MerchantProductAdapter(GridLayoutManager gridLayoutManager,@Nullable List<MerchantListResult.ProductBean> data) {
            super(R.layout.item_mall_main_merchant_product, data);
            this.gridLayoutManager=gridLayoutManager;
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantListResult.ProductBean item) {
            ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.sd_project_img).getLayoutParams();
            // The height is one column's share of the grid width after subtracting dp_38, minus
            // the item's left padding and the image's left margin, each doubled. For example,
            // width 1080, dp_38 = 114, padding 6 and margin 4 give (1080-114)/3 - 12 - 8 = 302.
            // The cast requires the image's parent to be a LinearLayout.
            layoutParams.height=(int)(((gridLayoutManager.getWidth()-mContext.getResources().getDimension(R.dimen.dp_38))/gridLayoutManager.getSpanCount() -helper.itemView.getPaddingLeft()*2-((ViewGroup.MarginLayoutParams) layoutParams).leftMargin*2));
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_project_img), item.getProductImage());
            helper.setText(R.id.tv_product_name,item.getProductName());
            helper.setText(R.id.tv_product_amount,"￥"+item.getProductAmount());
        }
    }
}
