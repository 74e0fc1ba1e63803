/*
 * Lists the products of one order so each can be reviewed on its own. initData reads the order
 * from the "sku" extra and shows its product list as the adapter's rows. Each row's button sends a
 * new single-product object to EvaluateProductActivity under the same extra key.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.OrderListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 待评价商品列表：套餐订单的每个商品一行，点“评价”进入 EvaluateProductActivity
 */
public class UnEvaluatedListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_unevaluated_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("评价商品");
    }

    @Override
    public void initData() {
        // The extra must be present: a missing value leaves order null, and the adapter setup
        // below then throws.
        OrderListResult order = (OrderListResult) getIntent().getSerializableExtra("sku");
        RecyclerView rv = findViewById(R.id.rv_sku);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new BaseQuickAdapter<OrderListResult.ProductImageListBean, BaseViewHolder>(R.layout.item_mall_unevaluated_sku, order.getProductImageList()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListResult.ProductImageListBean item) {
                FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
                helper.setText(R.id.tv_sku_name, item.getProductName());
                helper.setText(R.id.tv_sku_attribute, "数量：" + item.getQuantity() + "  规格：" + item.getProductSku());
                helper.setText(R.id.tv_evaluate, "评价");
                // The listener is set on every bind, so a recycled row always acts on the item it
                // currently shows.
                helper.setOnClickListener(R.id.tv_evaluate, v -> {
                    // Combines the parent order's id with this row's product fields in a fresh
                    // object, so the review screen gets one product rather than the whole order.
                    OrderListResult sku = new OrderListResult();
                    sku.setOrderId(order.getOrderId());
                    sku.setProductImage(item.getProductImage());
                    sku.setProductName(item.getProductName());
                    sku.setProductQuantity(item.getQuantity());
                    sku.setSku(item.getProductSku());
                    sku.setProductId(item.getProductId());
                    sku.setProductSkuId(item.getProductSkuId());
                    Intent intent = new Intent(activity, EvaluateProductActivity.class);
                    intent.putExtra("sku", sku);
                    startActivity(intent);
                });
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
