/*
 * Shows a queue screen whose title depends on the integer "type" extra, lists rows in a
 * RecyclerView and lets the user pick a patient from a bottom picker. initView sets the title, the
 * refresh listener, the adapter and a row click that opens QueueDetailActivity. initData requests
 * the patient list and, on a non-empty answer, stores it in the list field and shows the first
 * patient in tvPatient. Tapping tvPatient builds picker options from that stored list, so until a
 * non-empty answer arrives the picker opens with no options.
 */
package com.melvetor.medical.view.queue;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueueActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the row adapter built in initView; its rows come from a fixed string list, not from
     * the patient data.
     */
    private Adapter adapter;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    /**
     * Shared by initData and showPicker: initData replaces it with the response list, and the
     * picker's selected index is read back from it.
     */
    private List<PatientResult> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_queue;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // Defaults to 0 when the extra is absent, which hits the default branch and leaves the
        // layout's own title text in place.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                title.setText("候诊队列");
                break;
            case 2:
                title.setText("检查队列");
                break;
            case 3:
                title.setText("待检项目");
                break;
            default:
                break;
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // This local list shadows the list field, so the adapter gets two string rows that have no
        // link to the patients.
        List<String> list = Arrays.asList("1", "2");
        adapter = new Adapter(list);
        // The adapter shows this view only when its data is empty; it is inflated with no parent.
        View emptyView = View.inflate(activity, R.layout.layout_reminder_list_empty, null);

        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the same detail screen with no
                // extras.
                startActivity(new Intent(activity, QueueDetailActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The arguments 1 and 1000 are passed as given; the callback runs later, so list stays
        // empty until it returns.
        RegisterApi.getPatientList(1, 1000, new DialogJsonCallback<BaseResult<List<PatientResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<PatientResult>> result) {
                List<PatientResult> patientResults = result.getData();
                // Only a non-empty answer changes anything; an empty one keeps the previous label
                // and list.
                if (patientResults.size() > 0) {
                    PatientResult patientResult = patientResults.get(0);
                    tvPatient.setText(patientResult.getPatientName() + "/" + patientResult.getPatientIdcard());
                    // The response list itself is stored so that picker index i maps to
                    // list.get(i) with the same order.
                    QueueActivity.this.list = patientResults;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_patient://选择就诊人
                showPicker();
                break;
            default:
                break;
        }
    }

    private void showPicker() {
        List<String> options1Items = new ArrayList<>();
        // Options are built in list order with the same "name/idcard" text as the label, e.g. two
        // patients give two rows, indices 0 and 1.
        for (PatientResult patientResult : list) {
            options1Items.add(patientResult.getPatientName() + "/" + patientResult.getPatientIdcard());
        }

        OptionsPickerView view = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against an index past the end of the list, which leaves the label
                // unchanged.
                if (options1 >= list.size()) {
                    return;
                }
                PatientResult patientResult = list.get(options1);
                tvPatient.setText(patientResult.getPatientName() + "/" + patientResult.getPatientIdcard());
            }

        }).setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA)).build();

        // One picker column only; the second and third columns are passed as null.
        view.setNPicker(options1Items, null, null);
        view.show();
    }

    /**
     * Rows inflate item_queue; convert binds nothing, so each row shows the layout exactly as
     * inflated.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@Nullable List<String> data) {
            super(R.layout.item_queue, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
