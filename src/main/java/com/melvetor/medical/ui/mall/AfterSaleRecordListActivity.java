/*
 * Shows the user's refund and after-sale records as a vertical list fetched from the mall API, and
 * opens a detail screen for a tapped record. initView builds an empty adapter and attaches it to
 * the list; initData later fills that adapter by replacing its contents with the server list.
 * initData's callback therefore needs initView to have run first. Each row click reads the record
 * at that position and passes its SKU id and order id as Intent extras.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.RefundListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleRecordListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_afterSaleRecord)
    RecyclerView rvAfterSaleRecord;
    /**
     * Shared between initView, which creates it, and the network callback in initData, which swaps
     * in the fetched records.
     */
    private OrderSkuAdapter orderSkuAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("退款/售后");
        rvAfterSaleRecord.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty so the list can be attached before any data arrives.
        orderSkuAdapter = new OrderSkuAdapter(new ArrayList<>());
        orderSkuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AfterSaleDetailActivity.class);
                // Reads from the adapter's current data, so the position refers to the latest list
                // set by replaceData.
                RefundListResult refundListResult = orderSkuAdapter.getData().get(position);
                // The detail screen receives the record under the keys productSkuId and orderId.
                intent.putExtra("productSkuId", refundListResult.getProductSkuId());
                intent.putExtra("orderId", refundListResult.getOrderId());
                startActivity(intent);
            }
        });
        rvAfterSaleRecord.setAdapter(orderSkuAdapter);
    }

    @Override
    public void initData() {
        MallApi.getRefundList(new JsonCallback<BaseResult<List<RefundListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RefundListResult>> result) {
                // Replaces rather than appends, so calling initData again does not duplicate rows.
                orderSkuAdapter.replaceData(result.getData());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_record_list;
    }

    class OrderSkuAdapter extends BaseQuickAdapter<RefundListResult, BaseViewHolder> {

        public OrderSkuAdapter(List<RefundListResult> dataList) {
            super(R.layout.item_mall_after_sale_sku, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, RefundListResult item) {
            // Turns off view reuse for this holder, so each bound row keeps its own views instead
            // of having them recycled for another record.
            helper.setIsRecyclable(false);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_sku_img), item.getProductImage());
            helper.setText(R.id.tv_sku_name, item.getProductName());
            helper.setText(R.id.tv_sku_attribute, "规格：" + item.getProductSku());
            // Amount and quantity are concatenated as they are, e.g. amount 12.5 and quantity 2
            // show as ￥12.5 and ×2.
            helper.setText(R.id.tv_sku_amount, "￥" + item.getAmount());
            helper.setText(R.id.tv_sku_quantity, "×" + item.getProductSkuQuantity());
        }
    }
}
