/*
 * Shows one tab of gene test orders: the tab index passed to newInstance selects a status code,
 * and getData fetches that status's orders and renders them in a RecyclerView. The same getData
 * path runs on first load, on pull-to-refresh and when an UpdateGeneOrderListEvent arrives, and
 * every successful fetch builds a fresh adapter. Each row's status code decides its label and
 * which of two action buttons appear: pay, delete, view code, view report or book again. Deleting
 * asks for confirmation, calls the delete API and then posts the update event, which makes
 * subscribed instances reload.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.gene.GeneOrderListResult;
import com.melvetor.medical.event.UpdateGeneOrderListEvent;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.R;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneOrderFragment extends BaseFragment {
    /**
     * Argument key holding the tab index; getData reads it on every load.
     */
    public static final String ORDER_TYPE = "orderType";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The only path shown that sets the arguments getData depends on.
     */
    public static GeneOrderFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, index);
        GeneOrderFragment fragment = new GeneOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.fragment_gene_order;
    }

    @Override
    public void initView() {
        // Pull-to-refresh reruns the same load as the first display.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    public void initData() {
        // Initial load for this tab.
        getOrderList();
    }

    public void getOrderList() {
        getData();
    }

    public void getData() {
        // Needs arguments set through newInstance; without them getArguments returns null and this
        // line throws.
        int orderType = getArguments().getInt(ORDER_TYPE);
        // Tab index maps to the status code one higher, e.g. tab 2 requests status "3"; any other
        // index sends no request.
        switch (orderType) {
            case 0:
                getOrderList("1");
                break;
            case 1:
                getOrderList("2");
                break;
            case 2:
                getOrderList("3");
                break;
            case 3:
                getOrderList("4");
                break;
            default:
                break;
        }
    }

    public void getOrderList(String status) {
        GeneApi.getGeneOrderList(status, new JsonCallback<BaseResult<List<GeneOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<GeneOrderListResult>> baseResult) {
                // Replaces the layout manager and adapter on every success, so a refresh rebuilds
                // the list from the new data instead of appending to it.
                List<GeneOrderListResult> data = baseResult.getData();
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                        Intent intent = new Intent(activity, GeneOrderDetailActivity.class);
                        // Looks up the tapped row through the adapter's current data and opens the
                        // detail screen with that order's id.
                        intent.putExtra("orderId", adapter.getData().get(position).getOrderId());
                        startActivity(intent);
                    }
                });
                // The empty layout is shown in place of rows when the returned list has no items.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                recyclerView.setAdapter(adapter);
                // Ends the refresh spinner; the error path below does the same, so a failed load
                // also stops it.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResult<List<GeneOrderListResult>>> response) {
                // The parent handler runs first, then the spinner is stopped.
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    //更新基因检测订单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateGeneOrderListEvent event) {
        // Runs on the main thread, so getData can touch the views directly; it reloads the status
        // this tab was created for.
        getData();
    }

    /**
     * Inner class, so click handlers can call the fragment's navigation and delete methods and use
     * its activity.
     */
    class Adapter extends BaseQuickAdapter<GeneOrderListResult, BaseViewHolder> {
        public Adapter(List<GeneOrderListResult> data) {
            super(com.melvetor.medical.view.R.layout.item_gene_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GeneOrderListResult item) {
            SimpleDraweeView sdProjectImg = helper.getView(com.melvetor.medical.view.R.id.sd_project_img);
            SimpleDraweeView sdDetailImg = helper.getView(com.melvetor.medical.view.R.id.sd_detail_img);
            FrescoUtil.loadImageFromNet(sdProjectImg, item.getGeneDetectionIcon());
            //只取第一张图片
            FrescoUtil.loadImageFromNet(sdDetailImg, item.getPictures() != null && !item.getPictures().isEmpty() ? item.getPictures().get(0) : "");
            helper.setText(com.melvetor.medical.view.R.id.tv_project_name, item.getGeneDetectionName());
            helper.setText(com.melvetor.medical.view.R.id.tv_patient_name, "体检人：" + item.getPatientName());
            // Reserve time is treated as epoch milliseconds and shown as a date only, e.g.
            // yyyy-MM-dd.
            helper.setText(com.melvetor.medical.view.R.id.tv_time, "预约时间：" + TimeUtils.millis2String(item.getReserveTime(), "yyyy-MM-dd"));
            helper.setText(com.melvetor.medical.view.R.id.tv_hospital_name, "采样机构：" + item.getHospitalName());
            helper.setText(com.melvetor.medical.view.R.id.tv_amount, "￥" + item.getPaymentAmount());
            // setGone with false hides the view; both buttons start hidden so a reused row never
            // shows a button its status does not allow.
            helper.setGone(com.melvetor.medical.view.R.id.tv_operation1, false);
            helper.setGone(com.melvetor.medical.view.R.id.tv_operation2, false);
            // Status codes 100 to 150 each set the status label; unknown codes leave both buttons
            // hidden and the label unchanged.
            switch (item.getGeneOrderStatus()) {
                case 100:
                    //待付款
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "待支付");
                    // 100, awaiting payment, shows only the second button, which opens the pay
                    // screen.
                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation2, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation2, "立即支付");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payOrder(item);
                        }
                    });
                    break;
                case 110:
                    //已取消
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "已取消");
                    // 110, cancelled, shows only the first button, which deletes the order after
                    // confirmation.
                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation1, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation1, "删除订单");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(item.getOrderId());
                        }
                    });
                    break;
                case 120:
                    //待使用
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "待使用");
                    // 120, awaiting use, reuses the second button to open the detail screen, where
                    // the reservation code is shown.
                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation2, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation2, "查看券码");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转至订单详情页
                            Intent intent = new Intent(activity, GeneOrderDetailActivity.class);
                            intent.putExtra("orderId", item.getOrderId());
                            startActivity(intent);
                        }
                    });
                    break;
                case 125:
                    //检测中
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "检测中");
                    // 125, in testing, has no action buttons.
                    break;
                case 130:
                    //已完成
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "已完成");
                    // 130, completed, opens the report screen for this order.
                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation2, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation2, "查看报告");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转看报告页面
                            scanReport(item);
                        }
                    });
                    break;
                case 140:
                    //退款中
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "退款中");
                    // 140, refunding, has no action buttons.
                    break;
                case 150:
                    //已退款
                    helper.setText(com.melvetor.medical.view.R.id.tv_order_status, "已退款");
                    // 150, refunded, is the only status showing both buttons: delete on the first,
                    // book again on the second.
                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation1, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation1, "删除订单");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(item.getOrderId());
                        }
                    });

                    helper.setGone(com.melvetor.medical.view.R.id.tv_operation2, true);
                    helper.setText(com.melvetor.medical.view.R.id.tv_operation2, "再次预约");
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //再次预约
                            bugAgain(item);
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    }

    private void scanReport(GeneOrderListResult item) {
        //跳转看报告页面
        Intent intent = new Intent(activity, GeneReportActivity.class);
        // The report screen is keyed by the order's barcode, not by its id.
        intent.putExtra("barcode", item.getBarcode());
        startActivity(intent);
    }

    private void bugAgain(GeneOrderListResult item) {
        //跳转至基因检测详情页
        Intent intent = new Intent(activity, GeneTestDetailActivity.class);
        // Opens the test's detail screen by detection id so the same test can be booked again.
        intent.putExtra("detectionId", item.getGeneDetectionId());
        startActivity(intent);
    }

    private void payOrder(GeneOrderListResult item) {
        //跳转支付页面
        Intent intent = new Intent(activity, PayActivity.class);
        // Passes order number, amount and id under these exact keys, with lx fixed at 9; the
        // receiving screen must read the same key names.
        intent.putExtra("numer", item.getOrderNumber());
        intent.putExtra("money", item.getPaymentAmount());
        intent.putExtra("orderId", item.getOrderId());
        intent.putExtra("lx", 9);
        startActivity(intent);
    }

    private void deleteOrder(String orderId) {
        // Nothing is deleted until the positive button is pressed; both buttons dismiss the dialog
        // first.
        new CommonDialog(activity, "提示", "确认删除该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // Uses the dialog-showing callback with the hosting activity while the delete
                // request runs.
                GeneApi.deleteGeneOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("删除成功");
                        //刷新订单列表
                        EventBus.getDefault().post(new UpdateGeneOrderListEvent());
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
