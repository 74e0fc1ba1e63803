/*
 * Shows the shopping-cart combos chosen earlier with their total, and turns them into one order
 * when the pay button is tapped. initData takes the combo list and total amount from the launching
 * intent, fills both total labels and binds one row per combo. Tapping pay sends every cart id to
 * createShoppingCartOrder. On success it opens PayActivity with the new order's id, number and
 * amount, then posts UpdateExamShoppingCartEvent. A pay-success event closes this screen.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamCreateOrderResult;
import com.melvetor.medical.bean.examDemo.ExamShoppingCartComboResult;
import com.melvetor.medical.event.ExamPaySuccessEvent;
import com.melvetor.medical.event.UpdateExamShoppingCartEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamShoppingCartConfirmActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.list_combo)
    NestFullListView listCombo;
    @BindView(R.id.al_combo_total)
    AnsenLinearLayout alComboTotal;
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.tv_amount_total1)
    TextView tvAmountTotal1;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_shoppingcart_confirm;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("填写订单");
    }

    @Override
    public void initData() {
        // The same list feeds both the displayed rows and the cart ids sent on pay.
        ArrayList<ExamShoppingCartComboResult> examShoppingCartComboResultList = getIntent().getParcelableArrayListExtra("examShoppingCartComboResultList");
        // The total is shown exactly as the caller passed it and is not recomputed from the rows.
        // If absent it defaults to 0 and is shown as ￥0.0.
        double totalAmount = getIntent().getDoubleExtra("totalAmount", 0);
        tvAmountTotal.setText("￥" + totalAmount);
        tvAmountTotal1.setText("￥" + totalAmount);
        // Each row loads the combo image from the network through FrescoUtil and shows the
        // quantity as x followed by the number, for example x2.
        listCombo.setAdapter(new NestFullListViewAdapter<ExamShoppingCartComboResult>(R.layout.item_exam_shoppingcart_confirm_combo, examShoppingCartComboResultList) {
            @Override
            public void onBind(int pos, ExamShoppingCartComboResult item, NestFullViewHolder holder) {
                FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_combo_img), item.getComboImage());
                holder.setText(R.id.tv_combo_name, item.getComboName());
                holder.setText(R.id.tv_combo_count, "x" + item.getNumber());
                holder.setText(R.id.tv_combo_price, "￥" + item.getComboAmount());
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects one cart id per combo row, in list order, each time pay is tapped.
                List<String> selectCartIdList = new ArrayList<>();
                for (ExamShoppingCartComboResult examShoppingCartComboResult : examShoppingCartComboResultList) {
                    selectCartIdList.add(examShoppingCartComboResult.getCartId());
                }
                ExamDemoApi.createShoppingCartOrder(selectCartIdList, new JsonCallback<BaseResult<ExamCreateOrderResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<ExamCreateOrderResult> data) {
                        ExamCreateOrderResult examCreateOrderResult = data.getData();
                        // The order id, number and amount all come from the server response. The
                        // literal 10 is passed to PayActivity as it stands.
                        PayActivity.start(activity, 10, examCreateOrderResult.getOrderId(), examCreateOrderResult.getOrderNumber(), examCreateOrderResult.getOrderAmount());
                        // Posted right after the payment screen is started, before any payment
                        // result arrives.
                        EventBus.getDefault().post(new UpdateExamShoppingCartEvent());
                    }
                });
            }
        });
    }

    /**
     * Main-thread subscriber that closes this screen when a pay-success event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ExamPaySuccessEvent event) {
        finish();
    }

    /**
     * Both ids reach this method through the view binding, but only back has an effect here.
     */
    @OnClick({R.id.back, R.id.al_combo_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_combo_total:
                break;
        }
    }

}
