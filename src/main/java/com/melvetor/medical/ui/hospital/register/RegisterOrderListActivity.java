/*
 * Lists registration orders filtered by a chosen patient and a creation-time window. initData
 * loads the patient list and, if the first patient is marked default, selects that patient and
 * calls getRegisterOrderList. From then on, pull-to-refresh, the patient and date popups, and
 * UpdateRegisterOrderListEvent all trigger that same method. Each of those paths reads the shared
 * patientId, createTimeBegin and createTimeEnd fields. Each successful load builds a fresh
 * RegisterOrderAdapter, installs it with an empty view and ends the refresh animation, and a
 * tapped row opens RegisterOrderDetailActivity with that order's id.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegisterOrderListResult;
import com.melvetor.medical.event.UpdateRegisterOrderListEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.RegisterOrderSelectDatePopup;
import com.melvetor.medical.widget.popup.RegisterOrderSelectPatientPopup;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的挂号订单页面
 */
public class RegisterOrderListActivity extends BaseActivity {

    /**
     * These fields are filled by RegisterOrderListActivity_ViewBinding; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_patientName)
    TextView tvPatientName;
    @BindView(R.id.iv_patient)
    ImageView ivPatient;
    @BindView(R.id.ll_patient)
    LinearLayout llPatient;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Current patient filter; it stays null until a default patient is found or one is picked in
     * the popup, and whatever value it holds is passed straight into the request.
     */
    private String patientId;
    /**
     * Both bounds start at 0 and change only when the date popup reports a selection, so until
     * then each request carries 0 for both.
     */
    private long createTimeBegin;   //创建订单起始时间
    private long createTimeEnd;     //创建订单结束时间

    /**
     * Both popups are created on the first tap and reused afterward, so later taps show the same
     * instance.
     */
    private RegisterOrderSelectPatientPopup registerOrderSelectPatientPopup;
    private RegisterOrderSelectDatePopup registerOrderSelectDatePopup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_order_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("挂号订单");

        // A pull reloads with whatever filters are currently stored; getRegisterOrderList ends the
        // refresh on both its success and error paths.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRegisterOrderList();
            }
        });
    }

    @Override
    public void initData() {
        // Only the first entry is checked. If its patientDefault is 1, it becomes the filter and
        // orders load; otherwise the label reads 无 ("none") and no order request is sent until the
        // user picks a filter or refreshes. Example: patients [A with default 0, B with default 1]
        // leave B ignored and show 无.
        UserApi.getPatientList(new DialogJsonCallback<BaseResult<PatientListResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                List<PatientResult> ofPatientList = result.getData().getOfPatientList();
                if (ofPatientList.size() > 0) {
                    PatientResult patientResult = ofPatientList.get(0);
                    if (patientResult.getPatientDefault() == 1) {
                        tvPatientName.setText(patientResult.getRealName());
                        patientId = patientResult.getPatientId();
                        getRegisterOrderList();
                        // Returns so the fallback label below is skipped.
                        return;
                    }
                }
                tvPatientName.setText("无");
            }
        });
    }

    /**
     * Sends the literal 1 and 1000 together with patientId and the two time bounds, so every
     * caller gets results for whichever filters are stored at that moment.
     */
    public void getRegisterOrderList() {
        HospitalApi.getRegisterOrderList(1, 1000, patientId, createTimeBegin, createTimeEnd, new JsonCallback<BaseResult<List<RegisterOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterOrderListResult>> result) {
                // A new adapter and layout manager replace the previous ones on every success
                // instead of updating data in place, so the list starts from the top after each
                // reload.
                List<RegisterOrderListResult> data = result.getData();
                RegisterOrderAdapter registerOrderAdapter = new RegisterOrderAdapter(data);
                registerOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, RegisterOrderDetailActivity.class);
                        // The row is looked up through the adapter's current data at the clicked
                        // position; the detail screen receives that order's hisRegOrderId plus a
                        // from extra set to from_register_order_list.
                        intent.putExtra("hisRegOrderId", registerOrderAdapter.getData().get(position).getHisRegOrderId());
                        intent.putExtra("from", "from_register_order_list");
                        startActivity(intent);
                    }
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The empty view shows 暂无挂号订单 ("no registration orders yet") when the returned
                // list is empty; it is inflated without a parent because the adapter places it.
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_register_order, null);
                ((TextView)emptyView.findViewById(R.id.text)).setText("暂无挂号订单");
                registerOrderAdapter.setEmptyView(emptyView);
                recyclerView.setAdapter(registerOrderAdapter);

                // Called after the adapter is installed, so the refresh header closes on the new
                // list.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterOrderListResult>>> response) {
                // super.onError keeps JsonCallback's own error handling, and the refresh is then
                // closed so a failed pull does not leave the header spinning.
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * One handler serves back and both filter bars; the binding class routes all three clicks here
     * through debounced listeners.
     */
    @OnClick({R.id.back, R.id.ll_patient, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_patient:
                if (registerOrderSelectPatientPopup == null) {
                    // The popup's callback stores the picked patient, updates the label and
                    // reloads at once, keeping the current date range.
                    registerOrderSelectPatientPopup = new RegisterOrderSelectPatientPopup(activity, patientResult -> {
                        patientId = patientResult.getPatientId();
                        tvPatientName.setText(patientResult.getRealName());
                        getRegisterOrderList();
                    });
                }
                // Shown below the patient bar each time, whether newly created or reused.
                registerOrderSelectPatientPopup.showAsDropDown(llPatient);
                break;
            case R.id.ll_date:
                if (registerOrderSelectDatePopup == null) {
                    // llRootView is handed to the date popup along with the activity. On selection
                    // the label takes the popup's display text and both bounds are replaced before
                    // the reload, so the request sees the new window together with the current
                    // patient.
                    registerOrderSelectDatePopup = new RegisterOrderSelectDatePopup(llRootView, activity, new RegisterOrderSelectDatePopup.OnSelectCallBack() {
                        @Override
                        public void onSelected(String showTime, long startTimestamp, long endTimestamp) {
                            tvDate.setText(showTime);
                            createTimeBegin = startTimestamp;
                            createTimeEnd = endTimestamp;
                            getRegisterOrderList();
                        }
                    });
                }
                registerOrderSelectDatePopup.showAsDropDown(llDate);
                break;
        }
    }

    //订单列表的adapter
    class RegisterOrderAdapter extends BaseQuickAdapter<RegisterOrderListResult, BaseViewHolder> {
        /**
         * Rows use item_register_order, and the list passed in becomes the adapter's data.
         */
        public RegisterOrderAdapter(List<RegisterOrderListResult> data) {
            super(R.layout.item_register_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterOrderListResult item) {
            helper.setText(R.id.tv_hospital, item.getHospitalName());
            helper.setText(R.id.tv_department, item.getDeptName());
            helper.setText(R.id.tv_doctorTitle, item.getTitleName());
            helper.setText(R.id.tv_patientName, item.getPatientName());
            // visitingDate is formatted from epoch milliseconds as yyyy-MM-dd and joined to the
            // time-point string with a single space.
            String date = TimeUtils.millis2String(item.getVisitingDate(), "yyyy-MM-dd");
            String time = item.getVisitingTimePoint();
            helper.setText(R.id.tv_time, date + " " + time);
            // Status codes 1 to 7 map to the labels awaiting payment, paid, cancelled, awaiting
            // number pickup, number picked up, number returned and voided; for example, status 4
            // shows 待取号. Any other code sets no text on tv_state.
            switch (item.getOrderStatus()) {
                case 1:
                    helper.setText(R.id.tv_state, "待支付");
                    break;
                case 2:
                    helper.setText(R.id.tv_state, "已支付");
                    break;
                case 3:
                    helper.setText(R.id.tv_state, "已取消");
                    break;
                case 4:
                    helper.setText(R.id.tv_state, "待取号");
                    break;
                case 5:
                    helper.setText(R.id.tv_state, "已取号");
                    break;
                case 6:
                    helper.setText(R.id.tv_state, "已退号");
                    break;
                case 7:
                    helper.setText(R.id.tv_state, "已作废");
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly; it reuses the stored
     * patient and date filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateRegisterOrderListEvent event) {
        getRegisterOrderList();
    }
}
