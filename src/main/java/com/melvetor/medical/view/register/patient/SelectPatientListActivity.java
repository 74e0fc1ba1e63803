/*
 * Shows the user's patients in a pull-to-refresh list so one can be picked, and sends the choice
 * back through EventBus. initView wires the refresh listener and an empty adapter. initData,
 * onRestart and pull-to-refresh each reset pageNum to 1 and call getPatientList. A first-page
 * result marks the patient matching the "patientId" extra and rebuilds the adapter through
 * setAdapter. The "type" extra picks one of two row layouts, and convert reads the same type field
 * to decide which row views to fill; tapping a row posts SelectPatientEvent and finishes, while
 * the footer or empty view opens AddPatientActivity.
 */
package com.melvetor.medical.view.register.patient;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择就诊人界面
 */
public class SelectPatientListActivity extends BaseActivity {

    /**
     * Filled by SelectPatientListActivity_ViewBinding; these four fields are null before binding
     * and after unbind.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * A new adapter is built on every first-page load, so the footer, empty view and click
     * listener are attached to each new instance.
     */
    private  Adapter adapter;

    /**
     * Next page to request; it is reset to 1 before each full reload and incremented after each
     * non-null response.
     */
    int pageNum = 1;
    /**
     * With 1000 rows per request the list is expected to fit in one page, which matches load-more
     * being switched off in setAdapter.
     */
    final int PAGE_SIZE = 1000;

    /**
     * Copied from the "type" extra in setAdapter and read again in convert, so the chosen layout
     * and the views filled for it stay paired.
     */
    int type;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("选择就诊人");

        // Pull-to-refresh restarts from page 1; getPatientList closes the spinner on success, on
        // null data and on error.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getPatientList();
            }
        });
        // An empty adapter is installed so the empty view shows before the first response arrives.
        setAdapter(new ArrayList<PatientResult>());
    }

    @Override
    public void initData() {
        pageNum = 1;
        getPatientList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return to this screen, for example from AddPatientActivity, so a newly added
        // patient appears.
        pageNum = 1;
        getPatientList();
    }

    private void setAdapter(List<PatientResult> patientList) {
        // Type 1 uses item_select_patient_list and type 2 uses item_reminder_select_patient_list.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                adapter = new Adapter(R.layout.item_select_patient_list, patientList);
                break;
            case 2:
                adapter = new Adapter(R.layout.item_reminder_select_patient_list, patientList);
                break;
        }
        adapter.setEnableLoadMore(false);

        // The footer and the empty view are inflated separately because one View can have only one
        // parent; both open AddPatientActivity.
        View footer = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AddPatientActivity.class));
            }
        });

        View empty = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AddPatientActivity.class));
            }
        });

        adapter.addFooterView(footer);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the tapped patient from this activity's adapter field, then closes the
                // screen so the SelectPatientEvent subscriber receives the choice.
                EventBus.getDefault().post(new SelectPatientEvent(SelectPatientListActivity.this.adapter.getData().get(position)));
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_patient_list;
    }

    /**
     * Fills one row per PatientResult; the layout passed in must contain the view ids that convert
     * sets for the current type.
     */
    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {
        public Adapter(int layoutResId, @Nullable List<PatientResult> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientResult item) {
           if(type==1){
               holder.setText(R.id.tv_patient_name, item.getPatientName());
               holder.setText(R.id.tv_patient_age, item.getPatientAge());
               holder.setText(R.id.tv_relation_name, item.getPatientAlias());
               holder.setText(R.id.tv_IDCard, item.getPatientIdcard());
               // Sex 1 shows 男 and 2 shows 女; any other code leaves the text as last set, possibly
               // from a recycled row.
               switch (item.getPatientSex()) {
                   case 1:
                       holder.setText(R.id.tv_patient_sex, "男");
                       break;
                   case 2:
                       holder.setText(R.id.tv_patient_sex, "女");
                       break;
               }
               // Default value 1 passes true to setGone for ll_default_patient and 2 passes false;
               // other values leave it as it was.
               switch (item.getPatientDefault()) {
                   case 1://是默认就诊人
                       holder.setGone(R.id.ll_default_patient, true);
                       break;
                   case 2:
                       holder.setGone(R.id.ll_default_patient, false);
                       break;
               }

               // The check icon follows isCheck, which getPatientList sets for the patient whose
               // id matches the "patientId" extra.
               if(!item.isCheck()){
                   holder.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_normal);
               }else {
                   holder.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_check);
               }
           }else if(type==2){
               holder.setText(R.id.tv_patient_name, item.getPatientName());
               holder.setText(R.id.tv_patient_age, item.getPatientAge());
               holder.setText(R.id.tv_relation_name, item.getPatientAlias());
               switch (item.getPatientSex()) {
                   case 1:
                       holder.setText(R.id.tv_patient_sex, "男");
                       break;
                   case 2:
                       holder.setText(R.id.tv_patient_sex, "女");
                       break;
               }
               if(!item.isCheck()){
                   holder.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_normal);
               }else {
                   holder.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_check);
               }
           }
        }
    }

    /**
     * 获取就诊人列表
     */
    private void getPatientList() {
        // Requests page pageNum with PAGE_SIZE rows; page 1 replaces the adapter and later pages
        // append. Example: a successful page-1 load rebuilds the list and leaves pageNum at 2.
        RegisterApi.getPatientList(pageNum, PAGE_SIZE, new JsonCallback<BaseResult<List<PatientResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<PatientResult>> listBaseResult) {
                List<PatientResult> patientList = listBaseResult.getData();
                // A null data payload ends loading and refresh without changing pageNum.
                if (patientList == null) {
                    adapter.loadMoreEnd();
                    smartRefreshLayout.finishRefresh();
                } else {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        // The match is marked before the adapter is built; without a "patientId"
                        // extra, equals receives null and no row is marked.
                        for (PatientResult patientResult : patientList) {
                            String id=getIntent().getStringExtra("patientId");
                            if(patientResult.getPatientId().equals(id)){
                                patientResult.setCheck(true);
                            }
                        }
                        setAdapter(patientList);
                    } else {
                        // An empty later page marks the end and returns before pageNum++, so the
                        // same page number is requested next time.
                        if (patientList.size() == 0) {
                            adapter.loadMoreEnd();
                            return;
                        } else {
                            adapter.addData(patientList);
                            adapter.loadMoreComplete();
                        }
                    }
                    pageNum++;
                }
            }

            @Override
            public void onError(Response<BaseResult<List<PatientResult>>> response) {
                super.onError(response);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                // The refresh is finished on error too, so the pull-to-refresh spinner closes.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
