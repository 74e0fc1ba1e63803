/*
 * Shows one tab's list of exam orders, chosen by an integer status stored in the fragment
 * arguments. getData reads that status and passes it to ExamDemoApi.getOrderList, and the success
 * callback swaps the whole list into the adapter. Loads run from initData, each time the fragment
 * becomes visible, and on every UpdateExamOrderListEvent. Tapping a row opens
 * ExamOrderDetailActivity with that row's order id. The adapter is created in initView and written
 * by every load callback, so it must exist before any response arrives.
 */
package com.melvetor.medical.ui.exam.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ExamDemoOrderAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.examDemo.ExamOrderListResult;
import com.melvetor.medical.event.UpdateExamOrderListEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.ExamOrderDetailActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamOrderFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the status and getData reads it back.
     */
    public static String ORDER_TYPE = "orderType";

    @BindView(R.id.rv_exam_order)
    RecyclerView rvExamOrder;

    private ExamDemoOrderAdapter examDemoOrderAdapter;

    /**
     * getData calls getArguments() with no null check, so the fragment should be built through
     * this factory, which always sets the arguments.
     */
    public static ExamOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ORDER_TYPE, type);
        ExamOrderFragment fragment = new ExamOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        rvExamOrder.setLayoutManager(new LinearLayoutManager(activity));
        examDemoOrderAdapter = new ExamDemoOrderAdapter(activity, TAG, new ArrayList<>());
        examDemoOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamOrderDetailActivity.class);
                // position indexes the adapter's current data, which each successful load
                // replaces, so the id always matches the row as it is shown now.
                intent.putExtra("orderId", examDemoOrderAdapter.getData().get(position).getOrderId());
                startActivity(intent);
            }
        });
        rvExamOrder.setAdapter(examDemoOrderAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_order;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refetches each time the fragment comes back into view, on top of the load from initData,
        // so the list picks up changes made on other screens.
        getData();
    }


    private void getData() {
        // Statuses 1 to 4 are each sent to the server unchanged; for example 3 leads to
        // getOrderList(3). Any other value requests nothing and leaves the list as it is.
        int type = getArguments().getInt(ORDER_TYPE);
        switch (type) {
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
        }
    }

    /**
     * Delivered on the main thread, so the adapter update in the callback runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateExamOrderListEvent event) {
        getData();
    }


    /**
     * 体检订单列表
     */
    private void getOrderList(int auditStatus) {
        // Only onSuccess is overridden here, so a failed request leaves the list as it was.
        ExamDemoApi.getOrderList(auditStatus, new JsonCallback<BaseResult<List<ExamOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamOrderListResult>> result) {
                List<ExamOrderListResult> list = result.getData();
                // replaceData swaps in the whole result, so repeated loads never pile up duplicate
                // rows.
                examDemoOrderAdapter.replaceData(list);
            }
        });
    }


}
