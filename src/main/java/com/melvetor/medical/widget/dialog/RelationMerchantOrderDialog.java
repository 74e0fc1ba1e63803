/*
 * Shows a bottom-anchored dialog listing related orders grouped by merchant, where each merchant
 * row nests a full list of its products. The caller's list goes straight into the outer adapter,
 * and each row builds a product adapter from that merchant's product list when it is bound.
 * Tapping a merchant row opens the order detail screen for that row's order id and closes the
 * dialog. The constructor only stores its arguments, and all view setup waits for onCreate, once
 * the content view exists.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.bean.mall.RelationMerchantOrderResult;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RelationMerchantOrderDialog extends Dialog {
   private Context context;
   private List<RelationMerchantOrderResult.RelationOrderListBean> list;
   @BindView(R.id.rv_relation_order)
   RecyclerView rvRelationOrder;
   /**
    * Nullable flag that is forwarded to the order detail screen only when the caller supplied a
    * value.
    */
   private Integer isDfOrder;


   public RelationMerchantOrderDialog(List<RelationMerchantOrderResult.RelationOrderListBean> list,Context context,Integer isDfOrder) {
      super(context, R.style.commonDialog);
      this.context = context;
      this.list = list;
      this.isDfOrder = isDfOrder;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_relation_merchant_order);
      setCanceledOnTouchOutside(true);
      setCancelable(true);
      // Binding has to follow setContentView, because the bound RecyclerView is looked up in the
      // dialog's inflated layout.
      ButterKnife.bind(this);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      int mScreenHeight = ScreenUtils.getScreenHeight();//获取屏幕的高度
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      // Multiplying before dividing keeps integer precision; for example, a 1920 px screen gives a
      // height of 1280 px.
      lp.height = mScreenHeight * 2 / 3;
      getWindow().setAttributes(lp);
      getWindow().setGravity(Gravity.BOTTOM);
      getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);
      Adapter adapter = new Adapter(list);
      // The order id is read from the adapter's own data at the tapped position, which is the same
      // list the constructor received.
      adapter.setOnItemClickListener((adapter1, view, position) ->{
         Intent i = new Intent(context, OrderDetailActivity.class);
         i.putExtra("orderId",adapter.getData().get(position).getOrderId());
         // When the flag is null the extra is left out entirely, so the detail screen sees it as
         // absent rather than as a default value.
         if(isDfOrder!=null){
            i.putExtra("isDfOrder",isDfOrder);
         }
         context.startActivity(i);
         // Dismissing after startActivity closes the sheet so it is not still showing when the
         // user returns from the detail screen.
         dismiss();
      });
      rvRelationOrder.setLayoutManager(new LinearLayoutManager(context));
      rvRelationOrder.setAdapter(adapter);

   }

   /**
    * Outer adapter with one row per merchant entry, showing the merchant name above a nested
    * product list.
    */
   class Adapter extends BaseQuickAdapter<RelationMerchantOrderResult.RelationOrderListBean, BaseViewHolder>{

      public Adapter(List<RelationMerchantOrderResult.RelationOrderListBean> list) {
         super(R.layout.item_relation_merchant_order,list);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, RelationMerchantOrderResult.RelationOrderListBean relationOrderListBean) {
         baseViewHolder.setText(R.id.tv_merchant_name,relationOrderListBean.getMerchantName());
         NestFullListView listProduct = baseViewHolder.getView(R.id.list_product);
         List<RelationMerchantOrderResult.RelationOrderListBean.ProductListBean> productList = relationOrderListBean.getProductList();
         // A fresh product adapter is built on every bind, so a recycled row always shows the
         // current merchant's products and never a previous one's.
         listProduct.setAdapter(new ProductAdapter(productList));
      }
   }
   class ProductAdapter extends NestFullListViewAdapter<RelationMerchantOrderResult.RelationOrderListBean.ProductListBean>{

      public ProductAdapter(List<RelationMerchantOrderResult.RelationOrderListBean.ProductListBean> list) {
         super(R.layout.item_relation_order_product, list);
      }

      @Override
      public void onBind(int position, RelationMerchantOrderResult.RelationOrderListBean.ProductListBean productListBean, NestFullViewHolder nestFullViewHolder) {
         // Fills one product row with the network image, name, SKU, the price behind a currency
         // sign, and the quantity behind "x ".
         FrescoUtil.loadImageFromNet((SimpleDraweeView) nestFullViewHolder.getView(R.id.sd_project_img),productListBean.getProductImage());
         nestFullViewHolder.setText(R.id.tv_product_name,productListBean.getProductName());
         nestFullViewHolder.setText(R.id.tv_product_sku_mame,productListBean.getProductSku());
         nestFullViewHolder.setText(R.id.tv_product_price,"￥"+productListBean.getProductSkuAmount());
         nestFullViewHolder.setText(R.id.tv_product_quality,"x "+productListBean.getProductSkuQuantity());

      }
   }
}
