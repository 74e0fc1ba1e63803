/*
 * Shows a bottom-anchored dialog that lists related orders by merchant, each merchant row holding
 * a nested product list, with a close icon and a confirm button. Tapping a merchant row opens that
 * order's detail screen and dismisses the dialog. The confirm button calls the caller's callback
 * and then dismisses, while the close icon just dismisses. View setup happens in onCreate, and
 * ButterKnife routes both button clicks to onViewClicked.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RelationOrderDialog extends Dialog {
   private Context context;
   private List<RelationMerchantOrderResult.RelationOrderListBean> list;
   @BindView(R.id.rv_relation_order)
   RecyclerView rvRelationOrder;
   /**
    * Caller-supplied action for the confirm button; it may be null.
    */
   private OnClickCallBack onClickCallBack;
   private String merchantId;
   private String tag;


   public RelationOrderDialog(List<RelationMerchantOrderResult.RelationOrderListBean> list,Context context, OnClickCallBack onClickCallBack) {
      super(context, R.style.commonDialog);
      this.context = context;
      this.onClickCallBack = onClickCallBack;
      this.list = list;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_relation_order);
      setCanceledOnTouchOutside(true);
      setCancelable(true);
      // Binds the RecyclerView and the click handlers for the close and confirm views; this needs
      // the layout set on the line above.
      ButterKnife.bind(this);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      int mScreenHeight = ScreenUtils.getScreenHeight();//获取屏幕的高度
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      // Two thirds of the screen height, for example 2400 px gives 1600 px.
      lp.height = mScreenHeight * 2 / 3;
      getWindow().setAttributes(lp);
      getWindow().setGravity(Gravity.BOTTOM);
      getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);
      rvRelationOrder.setLayoutManager(new LinearLayoutManager(context));
      Adapter adapter = new Adapter(list);
      // Unlike the merchant-order dialog, only the order id is passed to the detail screen, with
      // no extra flag.
      adapter.setOnItemClickListener((adapter1, view, position) ->{
         Intent i = new Intent(context, OrderDetailActivity.class);
         i.putExtra("orderId",adapter.getData().get(position).getOrderId());
         context.startActivity(i);
         dismiss();
      });
      rvRelationOrder.setAdapter(adapter);


   }

   /**
    * One row per merchant, with the merchant name above a nested list of that merchant's products.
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
         // A new product adapter on each bind keeps recycled rows from showing an earlier
         // merchant's products.
         listProduct.setAdapter(new ProductAdapter(productList));
      }
   }
   class ProductAdapter extends NestFullListViewAdapter<RelationMerchantOrderResult.RelationOrderListBean.ProductListBean>{

      public ProductAdapter(List<RelationMerchantOrderResult.RelationOrderListBean.ProductListBean> list) {
         super(R.layout.item_relation_order_product, list);
      }

      @Override
      public void onBind(int position, RelationMerchantOrderResult.RelationOrderListBean.ProductListBean productListBean, NestFullViewHolder nestFullViewHolder) {
         // Binds the image, name, SKU, the price with a currency-sign prefix, and the quantity
         // with an "x " prefix for one product.
         FrescoUtil.loadImageFromNet((SimpleDraweeView) nestFullViewHolder.getView(R.id.sd_project_img),productListBean.getProductImage());
         nestFullViewHolder.setText(R.id.tv_product_name,productListBean.getProductName());
         nestFullViewHolder.setText(R.id.tv_product_sku_mame,productListBean.getProductSku());
         nestFullViewHolder.setText(R.id.tv_product_price,"￥"+productListBean.getProductSkuAmount());
         nestFullViewHolder.setText(R.id.tv_product_quality,"x "+productListBean.getProductSkuQuantity());

      }
   }

   /**
    * Entry point for clicks on both the close icon and the confirm button, dispatched by view id.
    */
   @OnClick({R.id.iv_close, R.id.btn_ensure})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.iv_close:
            dismiss();
            break;
         case R.id.btn_ensure:
            // With no callback the confirm tap does nothing, and the dialog also stays open
            // because dismiss sits inside this check.
            if(onClickCallBack!=null){
               onClickCallBack.onClick();
               dismiss();
            }
            break;
         default:
            break;
      }
   }

   public interface  OnClickCallBack{
      void onClick();
   }
}
