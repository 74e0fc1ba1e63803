/*
 * Shows the signed-in user's patients in a pull-to-refresh list and lets the user open a patient
 * or start adding one. getPatientList runs from initData, on every pull and on every onRestart,
 * and each successful reply replaces the adapter's data and the count text. The shared field
 * mMaxOfPatientCount is cleared at the start of each load and set only on success; while it is
 * null, taps on the add footer or empty view do nothing. Each row shows name, age, masked ID card,
 * sex, a default-patient marker and an authentication badge, and tapping it opens the detail
 * screen with that patient.
 */
package com.melvetor.medical.ui.patient;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊人页面
 */
public class PatientListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_patientCount)
    TextView tvPatientCount;

    /**
     * Created once in initView with an empty list; later loads swap its contents through
     * replaceData instead of creating a new adapter.
     */
    private Adapter adapter;
    /**
     * The limit from the latest successful load. null means no load has succeeded since the last
     * request began, and the add check refuses to act then.
     */
    private Integer mMaxOfPatientCount;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("就诊人管理");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPatientList();
            }
        });
        // Starts empty so the empty view, which doubles as the add entry, shows until the first
        // load returns.
        ArrayList<PatientResult> list = new ArrayList<>();
        setAdapter(list);
    }

    @Override
    public void initData() {
        getPatientList();
    }

    /**
     * Reloads whenever the user comes back to this screen, so a patient added or changed on
     * another screen shows up without a manual pull.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPatientList();
    }

    private void setAdapter(List<PatientResult> patientList) {
        adapter = new Adapter(patientList);
        adapter.setEnableLoadMore(false);
        // The same footer layout is inflated twice because one View instance can have only one
        // parent; the footer and the empty view each need their own.
        View footerView = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddPatientWithInfoActivity();
            }
        });
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddPatientWithInfoActivity();
            }
        });
        adapter.addFooterView(footerView);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void startAddPatientWithInfoActivity() {
        // Ignores the tap while the limit is unknown, for example during a refresh or after a
        // failed load.
        if (mMaxOfPatientCount == null) {
            return;
        }
        // The current number of rows stands for the number of patients already added.
        int patientListSize = adapter.getData().size();
        // With a limit of 5 and 5 rows, 5 >= 5 so a toast shows; with 4 rows the add screen opens.
        if (patientListSize >= mMaxOfPatientCount) { // means 已达到最大添加人
            showToast("最多添加" + mMaxOfPatientCount + "个就诊人");
        } else {
            startActivity(new Intent(activity, AddPatientWithInfoActivity.class));
        }
    }

    /**
     * 就诊人列表
     */
    private void getPatientList() {
        // Clearing the limit first blocks adding until this request succeeds; on error it stays
        // null.
        mMaxOfPatientCount = null;
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> response) {
                PatientListResult data = response.getData();
                List<PatientResult> ofPatientList = data.getOfPatientList();

                int nowOfPatientCount = data.getNowOfPatientCount();
                int maxOfPatientCount = data.getMaxOfPatientCount();
                mMaxOfPatientCount = maxOfPatientCount;

                // For now 3 and max 5 this reads "已添加3人，还能添加2人".
                tvPatientCount.setText("已添加" + nowOfPatientCount + "人，还能添加" + (maxOfPatientCount - nowOfPatientCount) + "人");

                smartRefreshLayout.finishRefresh();
                // Swaps in the server list in one step; an empty list brings back the empty view.
                adapter.replaceData(ofPatientList);
            }

            @Override
            public void onError(Response<BaseResult<PatientListResult>> response) {
                super.onError(response);
                // Ends the refresh spinner on failure as well; the list keeps its previous rows.
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_list;
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {

        public Adapter(List<PatientResult> data) {
            super(R.layout.item_patient_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientResult item) {
            helper.setText(R.id.tv_patient_name, item.getRealName());
            helper.setText(R.id.tv_patient_age, item.getPatientAge());
            // An empty or null ID number shows the placeholder instead of calling the masking
            // helper.
            String patientIDCard = !TextUtils.isEmpty(item.getPatientIdcard()) ? IdCardUtil.desensitizedIdNumber(item.getPatientIdcard()) : "身份证待完善";
            helper.setText(R.id.tv_IDCard, patientIDCard);
            Integer patientSex = item.getPatientSex();
            // A missing sex value clears the field so a recycled row shows no stale text.
            if (patientSex == null) {
                helper.setText(R.id.tv_patient_sex, "");
            } else {
                switch (patientSex) { // 1男2女
                    case 1:
                        helper.setText(R.id.tv_patient_sex, "男");
                        break;
                    case 2:
                        helper.setText(R.id.tv_patient_sex, "女");
                        break;
                }
            }
            switch (item.getPatientDefault()) { // 就诊人是否默认1是2否
                case 1:
                    // With BaseViewHolder.setGone, true makes the view visible and false sets it
                    // to GONE, so only the default patient shows the marker.
                    helper.setGone(R.id.ll_default_patient, true);
                    break;
                case 2:
                    helper.setGone(R.id.ll_default_patient, false);
                    break;
            }
            AnsenRelativeLayout rl_auth_status = helper.getView(R.id.rl_auth_status);
            switch (item.getAuthentication()) { // 就诊人是否认证0未认证1已认证
                case 0:
                    rl_auth_status.setSolidColor(getResources().getColor(R.color.color_999999));
                    helper.setText(R.id.tv_auth_status, "未认证");
                    break;
                case 1:
                    rl_auth_status.setSolidColor(getResources().getColor(R.color.newBlue));
                    helper.setText(R.id.tv_auth_status, "已认证");
                    break;
            }
            // The new solid color is only applied after resetBackground rebuilds the shape
            // background.
            rl_auth_status.resetBackground();

            // The listener captures this row's item, so each tap passes the patient it was bound
            // to under the "patient" key.
            helper.setOnClickListener(R.id.al_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, PatientDetailActivity.class);
                    intent.putExtra("patient", item);
                    startActivity(intent);
                }
            });
        }
    }

}
