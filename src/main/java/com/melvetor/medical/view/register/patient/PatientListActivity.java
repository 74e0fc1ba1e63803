/*
 * Shows the user's patients in a pull-to-refresh list and lets the user add, edit, delete or make
 * one the default. Every load goes through getPatientList. It fetches page 1 and replaces the
 * adapter's data, and it runs on the first data load, on pull-to-refresh, on return from a stopped
 * state and after a default change. Tapping a row opens EditPatientActivity with the item as an
 * extra, and the footer and the empty view both open AddPatientActivity. A delete asks for
 * confirmation first, then removes the row locally without reloading.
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
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PatientListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in setAdapter. getPatientList and the delete callback both write into it, so it must
     * exist before any load result arrives.
     */
    private Adapter adapter;
    /**
     * Load-more is disabled and pageNum is only ever set to 1, so one request for up to 1000
     * entries is the whole list this screen shows.
     */
    final int PAGE_SIZE = 1000;
    /**
     * Reset to 1 before every call to getPatientList; nothing here increments it.
     */
    int pageNum = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("就诊人管理");
        // A pull reloads from page 1, and both callbacks of getPatientList stop the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getPatientList();
            }
        });
        // Starts with an empty list, so the adapter shows its empty view until the first response
        // replaces the data.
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
        // Reloads when the screen comes back from a stopped state, for example after
        // AddPatientActivity or EditPatientActivity closes, so their changes appear here.
        pageNum = 1;
        getPatientList();
    }

    private void setAdapter(List<PatientResult> dataList) {
        adapter = new Adapter(dataList);
        adapter.setEnableLoadMore(false);
        View footerView = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AddPatientActivity.class));
            }
        });
        // The same footer layout is inflated a second time because one View can have only one
        // parent. It cannot be both the footer and the empty view, though both lead to
        // AddPatientActivity.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AddPatientActivity.class));
            }
        });

        adapter.addFooterView(footerView);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

    }


    /**
     * 就诊人列表
     */
    private void getPatientList() {
        RegisterApi.getPatientList(pageNum, PAGE_SIZE, new JsonCallback<BaseResult<List<PatientResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<PatientResult>> listBaseResult) {
                // On success the refresh indicator is stopped first. replaceData then swaps the
                // adapter's contents for the new list instead of appending to it.
                List<PatientResult> patientList = listBaseResult.getData();
                smartRefreshLayout.finishRefresh();
                adapter.replaceData(patientList);
            }

            @Override
            public void onError(Response<BaseResult<List<PatientResult>>> response) {
                super.onError(response);
                // Without this, a failed request would leave the pull-to-refresh spinner running;
                // the rows already shown are kept.
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Binds one PatientResult per row and wires its default toggle, delete and edit clicks. The
     * callbacks use the enclosing activity for API calls, dialogs and reloads.
     */
    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {
        public Adapter(@Nullable List<PatientResult> data) {
            super(R.layout.item_patient_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientResult item) {
            helper.setText(R.id.tv_patient_name, item.getPatientName());
            helper.setText(R.id.tv_patient_age, item.getPatientAge());
            helper.setText(R.id.tv_relation_name, item.getPatientAlias());
            helper.setText(R.id.tv_IDCard, item.getPatientIdcard());
            // Sex code 1 shows "男" and code 2 shows "女"; any other code sets nothing.
            switch (item.getPatientSex()) {
                case 1:
                    helper.setText(R.id.tv_patient_sex, "男");
                    break;
                case 2:
                    helper.setText(R.id.tv_patient_sex, "女");
                    break;
            }

            // Rows are recycled, so the toggle's listener is cleared first. Otherwise a row reused
            // for a default patient (code 1) could keep a listener left by an earlier non-default
            // item.
            helper.setOnClickListener(R.id.ll_isDefault, (View.OnClickListener) null);
            switch (item.getPatientDefault()) {
                case 1:
                    helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_check);
                    break;
                // Only a non-default patient (code 2) gets a listener. It calls updatePatient with
                // default code 1, the current alias and null phone and code, then reloads the
                // whole list so every switch shows the server's new state.
                case 2:
                    helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_normal);
                    //修改默认就诊人
                    helper.setOnClickListener(R.id.ll_isDefault, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RegisterApi.updatePatient(item.getPatientId(), item.getPatientAlias(), null, null, 1,
                                    new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                        @Override
                                        public void onSuccess(BaseResult<String> stringBaseResult) {
                                            pageNum = 1;
                                            getPatientList();
                                        }
                                    });
                        }
                    });
                    break;
            }

            //删除就诊人
            helper.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete happens only after the user confirms in the dialog; the negative
                    // button just closes it.
                    CommonDialog commonDialog = new CommonDialog(activity, "提示", "确认删除就诊人 " + item.getPatientName(), new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(final CommonDialog dialog) {
                            RegisterApi.deletePatient(item.getPatientId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    dialog.dismiss();
                                    // The item's position is looked up in the adapter's current
                                    // data instead of reusing the bound position, because earlier
                                    // removals may have shifted the rows.
                                    adapter.remove(adapter.getData().indexOf(item));
                                    showToast("删除成功");
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    commonDialog.show();
                }
            });
            helper.setOnClickListener(R.id.al_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, EditPatientActivity.class);
                    // The whole PatientResult is passed to the edit screen under the key
                    // "patient".
                    intent.putExtra("patient", item);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The title bar's back button closes the screen; the click is wired up by
     * PatientListActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


}
