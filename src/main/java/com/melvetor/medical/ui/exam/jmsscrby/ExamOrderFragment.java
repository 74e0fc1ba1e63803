/*
 * Shows one tab's list of exam orders and the actions allowed for each of them. The order type
 * stored in the arguments decides which list the server is asked for, and each response replaces
 * the adapter's data wholesale. The list is fetched in initData() and again every time the
 * fragment becomes visible, so returning to a tab reloads it. Each row's status code sets its
 * status label and shows at most one action button: pay, view the voucher, view the order, or
 * delete it. Delete asks for confirmation, calls the API, and refetches the list on success.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.exam.ExamOrderListResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ExamOrderFragment extends BaseFragment {
  /**
   * Filled by the fragment's view binding and used by initView(), so it must be bound before
   * initView() runs.
   */
  @BindView(R.id.rv_exam_order)
  RecyclerView rvExamOrder;
  private ExamOrderAdapter examOrderAdapter;
  /**
   * Key under which newInstance() stores the order type and getOrderList() reads it back.
   */
  public static String ORDER_TYPE = "orderType";

  /**
   * Passing the type through arguments rather than a field means Android restores it when the
   * fragment is recreated.
   */
  public static ExamOrderFragment newInstance(int orderType) {
    Bundle args = new Bundle();
    args.putInt(ORDER_TYPE, orderType);
    ExamOrderFragment fragment = new ExamOrderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initView() {
    rvExamOrder.setLayoutManager(new LinearLayoutManager(activity));

    // TAG is passed in so that requests started from rows (deletes) carry the same tag as the list
    // fetch.
    examOrderAdapter = new ExamOrderAdapter(activity, TAG, new ArrayList<>());
    // Shown by the adapter whenever its data is empty, for example when a fetch returns an empty
    // list.
    examOrderAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));

    examOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which is whatever the last
        // replaceData() call installed.
        ExamOrderListResult item = examOrderAdapter.getData().get(position);
        startExamOrderDetailActivity(item);

      }
    });
    rvExamOrder.setAdapter(examOrderAdapter);
  }

  @Override
  public void initData() {
    getOrderList();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_exam_order;
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();

    // Refetching here picks up status changes made on other screens, such as a completed payment
    // or a refund, when the user comes back to this tab.
    getOrderList();
  }

  /**
   * Renders ExamOrderListResult rows into item_exam_order. It keeps the context to open dialogs
   * and start activities, and the tag for its API callbacks.
   */
  class ExamOrderAdapter extends BaseQuickAdapter<ExamOrderListResult, BaseViewHolder> {
    String tag;
    Context context;

    public ExamOrderAdapter(Context context, String tag, List<ExamOrderListResult> list) {
      super(R.layout.item_exam_order, list);
      this.context = context;
      this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamOrderListResult item) {

      // Appointment type 1 is labelled as personal and 2 as group; any other value leaves the
      // title text untouched.
      switch (item.getAppointmentType()) {
        case 1:
          helper.setText(R.id.tv_order_title, "个人体检");
          break;
        case 2:
          helper.setText(R.id.tv_order_title, "团体体检");
      }
      FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_comboImage), item.getComboImage());
      helper.setText(R.id.tv_combo_name, item.getComboName());
      helper.setText(R.id.tv_patient_name, "体检人    " + item.getUserRealName());
      helper.setText(R.id.tv_appointment_date, "预约时间    " + TimeUtils.millis2String(item.getAppointmentDate(), "yyyy-MM-dd"));
      helper.setText(R.id.tv_org_name, "体检机构    " + item.getMerchantName());
      helper.setText(R.id.tv_combo_amount, "￥" + item.getComboAmount());
      // The goods count is fixed text and does not depend on the order.
      helper.setText(R.id.tv_goods_count, "共计1件商品");
      helper.setText(R.id.tv_goods_total_amount, "￥" + item.getOrderAmount());


      // Both buttons are hidden first because row views are recycled, and a row could otherwise
      // keep a button from its previous order; each status case below then shows only the one it
      // needs.
      helper.setGone(R.id.tv_operation1, false);
      helper.setGone(R.id.tv_operation2, false);
      // The status codes split into three groups: 100 shows pay on button 2; 120, 130, 140 and 160
      // open the detail screen from button 2; 110 and 150 show delete on button 1. Any other code
      // keeps both buttons hidden and leaves the status text as it was.
      switch (item.getOrderStatus()) {
        case 100:
          helper.setText(R.id.tv_order_status, "待支付");
          helper.setGone(R.id.tv_operation2, true);
          helper.setText(R.id.tv_operation2, "立即支付");
          helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Hands the payment page URL, its referer, the verification status and the
              // questionnaire URL to H5PayActivity, which carries out the payment.
              H5PayActivity.start(context, item.getH5PayUrl(), item.getH5PayReferer(), item.getVerifiedStatus(), item.getQuestionnaireUrl());
            }
          });
          break;
        case 120:
          helper.setText(R.id.tv_order_status, "待使用");
          helper.setGone(R.id.tv_operation2, true);
          helper.setText(R.id.tv_operation2, "查看券码");
          helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startExamOrderDetailActivity(item);
            }
          });
          break;
        case 130:
          helper.setText(R.id.tv_order_status, "已完成");
          helper.setGone(R.id.tv_operation2, true);
          helper.setText(R.id.tv_operation2, "查看订单");
          helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startExamOrderDetailActivity(item);
            }
          });
          break;

        case 140:
          helper.setText(R.id.tv_order_status, "退款中");
          helper.setGone(R.id.tv_operation2, true);
          helper.setText(R.id.tv_operation2, "查看订单");
          helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startExamOrderDetailActivity(item);
            }
          });
          break;
        case 150:
          helper.setText(R.id.tv_order_status, "已退款");
          helper.setGone(R.id.tv_operation1, true);
          helper.setText(R.id.tv_operation1, "删除订单");
          helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              deleteOrder(item.getOrderId());
            }
          });
          break;

        case 110:
          helper.setText(R.id.tv_order_status, "已取消");
          helper.setGone(R.id.tv_operation1, true);
          helper.setText(R.id.tv_operation1, "删除订单");
          helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              deleteOrder(item.getOrderId());
            }
          });
          break;

        case 160:
          helper.setText(R.id.tv_order_status, "退款失败");
          helper.setGone(R.id.tv_operation2, true);
          helper.setText(R.id.tv_operation2, "查看订单");
          helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startExamOrderDetailActivity(item);
            }
          });
          break;

      }
    }

    /**
     * Asks for confirmation first, so nothing is sent if the user cancels. After a confirmed
     * delete succeeds, the list is refetched so that the removed order disappears from the screen.
     */
    private void deleteOrder(String orderId) {
      new CommonDialog(context, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
        @Override
        public void onPositiveButtonClick(CommonDialog dialog) {
          dialog.dismiss();

          ExamApi.deleteOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, context) {
            @Override
            public void onSuccess(BaseResult<String> result) {
              ToastUtils.showShort("删除订单成功");
              // Reloads the same order type this fragment shows, using the type stored in the
              // arguments.
              getOrderList();
            }
          });
        }

        @Override
        public void onNegativeButtonClick(CommonDialog dialog) {
          dialog.dismiss();
        }
      }).show();
    }
  }

  /**
   * 获取订单列表
   */
  private void getOrderList() {

    // Only types 1 to 4 trigger a fetch. A missing key reads as 0 and falls to default, so nothing
    // is loaded and the empty view stays. This requires the fragment to have been created through
    // newInstance().
    switch (getArguments().getInt(ORDER_TYPE)) {
      case 1:
        getOrderList(1);
        break;
      case 2:
        getOrderList(2);
        break;
      case 3:
        getOrderList(3);
        break;
      case 4:
        getOrderList(4);
        break;
      default:
        break;
    }
  }

  private void getOrderList(int type) {
    // The callback is tagged with TAG so that the request is tied to this fragment.
    ExamApi.getOrderList(type, new JsonCallback<BaseResult<List<ExamOrderListResult>>>(TAG) {
      @Override
      public void onSuccess(BaseResult<List<ExamOrderListResult>> result) {
        List<ExamOrderListResult> data = result.getData();
        // The whole list is replaced rather than appended, so each fetch shows exactly what the
        // server returned for this type.
        examOrderAdapter.replaceData(data);
      }
    });
  }

  /**
   * Picks the detail screen by appointment type: 1 opens ExamOrderDetailActivity and 2 opens
   * ExamTeamOrderDetailActivity. Any other value returns without starting anything. The receiving
   * screen reads the order id from the "orderId" extra.
   */
  private void startExamOrderDetailActivity(ExamOrderListResult item) {
    Intent intent = null;
    switch (item.getAppointmentType()) {
      case 1:
        intent = new Intent(activity, ExamOrderDetailActivity.class);
        break;
      case 2:
        intent = new Intent(activity, ExamTeamOrderDetailActivity.class);
        break;
    }
    if (intent == null) return;
    intent.putExtra("orderId", item.getOrderId());
    startActivity(intent);
  }
}
