/*
 * Shows shipping tracking for one parcel. It reads a carrier code and a tracking number from the
 * launching Intent and fetches the details through MallApi.getDeliveryInfo. On success it writes
 * the carrier name and the number into one TextView, with a clickable copy link, and lists the
 * tracking entries in a RecyclerView. The inner Adapter colours the first row's node differently
 * from the others.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.DeliveryInfoResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeliveryInfoActivity extends BaseActivity {

   @BindView(R.id.statusBarView)
   View statusBarView;
   @BindView(butterknife.R.id.title)
   TextView title;
   @BindView(R.id.rv_delivery_info)
   RecyclerView rvDeliveryInfo;
   @BindView(R.id.tv_deliveryName)
   TextView tvDeliveryName;

   @Override
   public void initView() {
      setImmersionBar(statusBarView , true);
      title.setText("物流详情");
   }

   @Override
   public void initData() {
      // A missing extra yields null, which is passed to the request unchanged.
      String deliveryCode = getIntent().getStringExtra("deliveryCode");
      String deliveryNumber = getIntent().getStringExtra("deliveryNumber");
      // The call takes the number first and the code second, the reverse of the order they are
      // read in.
      MallApi.getDeliveryInfo(deliveryNumber, deliveryCode, new JsonCallback<BaseResult<DeliveryInfoResult>>(TAG) {
         @Override
         public void onSuccess(BaseResult<DeliveryInfoResult> result) {
            DeliveryInfoResult data = result.getData();
            // With no data the views stay empty and nothing is shown to the user.
            if (data == null) return;
            // Builds two lines: the carrier name, then the number followed by a clickable "复制"
            // span in newBlue. create() applies the result to tvDeliveryName.
            SpanUtils.with(tvDeliveryName).append("物流公司：" + data.getDeliveryName() + "\n")
                    .append("物流单号：" + deliveryNumber + "  ").append("复制").setClickSpan(activity.getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Copies the number taken from the Intent, not a value returned by the server.
                  ClipboardUtils.copyText(deliveryNumber);
                  showToast("已复制：" + deliveryNumber);
               }
            }).create();
            // The layout manager and adapter are set only here, so the list stays blank until a
            // request succeeds.
            rvDeliveryInfo.setLayoutManager(new LinearLayoutManager(activity));
            rvDeliveryInfo.setAdapter(new Adapter(data.getResult()));
         }
      });
   }

   @OnClick(R.id.back)
   public void onViewClicked() {
      finish();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_delivery_info;
   }

   class Adapter extends BaseQuickAdapter<DeliveryInfoResult.ResultBean , BaseViewHolder> {

      public Adapter(List<DeliveryInfoResult.ResultBean> data) {
         super(R.layout.item_delivery_info , data);
      }

      @Override
      protected void convert(BaseViewHolder helper , DeliveryInfoResult.ResultBean item) {
         helper.setText(R.id.tv_delivery_detail_content , item.getContent());
         helper.setText(R.id.tv_delivery_detail_time , item.getTime());
         AnsenLinearLayout node = helper.getView(R.id.al_node);
         // Position 0 gets the red node and every other row gets grey. resetBackground is called
         // after setSolidColor so the new colour is applied.
         if (helper.getAdapterPosition() == 0){
            node.setSolidColor(getResources().getColor(R.color.color_mall_red));
         }else {
            node.setSolidColor(getResources().getColor(R.color.color_E4E4E4));
         }
         node.resetBackground();
      }
   }
}
