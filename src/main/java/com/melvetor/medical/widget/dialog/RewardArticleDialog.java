/*
 * Centred dialog for tipping an article: it loads preset amounts from the server into a
 * three-column grid, and it offers a custom amount field. Tapping a preset, or confirming a
 * positive custom amount, asks the server to create a reward order for the article and, on
 * success, opens the payment screen with that order's id, number and amount, then dismisses. The
 * custom-amount link swaps the grid out for the input field and its confirm button.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.bean.media.RewardAmountResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CashierInputFilter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RewardArticleDialog extends Dialog {
   private Context context;
   /**
    * Passed to each request callback; its use inside the network layer is not shown here.
    */
   private String tag;
   @BindView(R.id.rv_reward_article)
   RecyclerView rvRewardArticle;
   @BindView(R.id.tv_custom_amount)
   TextView tvCustomAmount;
   @BindView(R.id.et_custom_amount)
   EditText etCustomAmount;
   @BindView(R.id.ll_custom_amount)
   LinearLayout llCustomAmount;
   @BindView(R.id.ll_sure)
   LinearLayout llSure;
   private String articleId;


   public RewardArticleDialog(Context context,String articleId, String tag) {
      super(context);
      this.context = context;
      this.tag = tag;
      this.articleId =  articleId;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_reward_article);
      setCanceledOnTouchOutside(true);
      setCancelable(true);
      // Binding must follow setContentView, since the bound views come from the layout just set.
      ButterKnife.bind(this);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      getWindow().setAttributes(lp);
      getWindow().setGravity(Gravity.CENTER);

      // The grid stays empty until this request succeeds; no failure handling is overridden here.
      MediaApi.getRewardAmountList(new JsonCallback<BaseResult<List<RewardAmountResult>>>(tag) {
         @Override
         public void onSuccess(BaseResult<List<RewardAmountResult>> result) {
            // The layout manager is set only inside the callback, together with the adapter, once
            // the amounts have arrived.
            rvRewardArticle.setLayoutManager(new GridLayoutManager(context,3));
            rvRewardArticle.setAdapter(new Adapter(result.getData()));
         }
      });

      // Restricts what can be typed into the custom amount field through the custom filter.
      InputFilter[] filter={new CashierInputFilter()};
      etCustomAmount.setFilters(filter);

   }

   @OnClick({R.id.ll_sure, R.id.tv_custom_amount})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         // Switches into custom-amount mode by hiding the presets and the link and showing the
         // input field and its confirm row; nothing switches back.
         case R.id.tv_custom_amount:
            rvRewardArticle.setVisibility(View.GONE);
            tvCustomAmount.setVisibility(View.GONE);
            llCustomAmount.setVisibility(View.VISIBLE);
            llSure.setVisibility(View.VISIBLE);
            break;
         case R.id.ll_sure:
            String amount = etCustomAmount.getText().toString();
            // An empty field shows a short toast and returns without sending a request.
            if(TextUtils.isEmpty(amount)){
               ToastUtils.showShort("请输入打赏金额");
               return;
            }

            Double amount1 = Double.valueOf(amount);
            // Input that parses to zero, such as "0" or "0.00", is rejected with a toast.
            if(amount1 == 0d){
               ToastUtils.showShort("打赏金额需大于0元");
               return;
            }
            rewardArticle(amount1);
            break;
      }
   }

   class Adapter extends BaseQuickAdapter<RewardAmountResult, BaseViewHolder>{

      public Adapter(List<RewardAmountResult> list){
         super(R.layout.item_reward_article,list);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, RewardAmountResult rewardAmountResult) {
         // Label is the amount followed directly by the unit text, with no space between them.
         baseViewHolder.setText(R.id.tv_reward_amount,rewardAmountResult.getAmount()+rewardAmountResult.getUnit());
         baseViewHolder.setOnClickListener(R.id.tv_reward_amount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A preset tap sends the request straight away, skipping the zero check done for
               // custom amounts.
               rewardArticle(rewardAmountResult.getAmount());
            }
         });
      }
   }

    /**
     * Creates the reward order on the server; the dialog closes only after a successful response,
     * so it stays open if the request fails.
     */
    private void rewardArticle(double amount){
       MediaApi.rewardArticle(articleId, amount, new JsonCallback<BaseResult<CreateProductOrderResult>>(tag) {
          @Override
          public void onSuccess(BaseResult<CreateProductOrderResult> result) {
             CreateProductOrderResult data = result.getData();
             // Opens the payment screen with a fixed type code and the new order's id, number and
             // amount.
             PayActivity.start(context, 11,data.getOrderId(),data.getOrderNumber(),data.getOrderAmount());
           dismiss();
          }
       });
   }
}
