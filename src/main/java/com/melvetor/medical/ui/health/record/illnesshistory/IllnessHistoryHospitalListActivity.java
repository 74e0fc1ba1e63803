/*
 * Lists hospitals either for the illness-history flow or for a caller waiting on an event, as
 * chosen by the type extra. initData loads the hospital list and installs the adapter. Tapping a
 * hospital either writes it into the cached illness history info and opens the department list
 * (type 1), or posts SelectHospitalEvent (type 2), and the page closes either way. Search and
 * manual entry also open their own pages and then close this one.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.event.SelectHospitalEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择医院。type 1（病历）选中后进入科室列表；type 2 通过 SelectHospitalEvent 返回所选医院
 */
public class IllnessHistoryHospitalListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Read once from the extra, and 0 when absent. Only 1 and 2 have handling on item click; any
     * other value just closes the page.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illnesshistory_hospital_list;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("选择医院");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.ll_other_hospital).setOnClickListener(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        // 只有病历可以手动填写医院
        findViewById(R.id.ll_other_hospital).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Fetched on each initData with constant arguments.
        HospitalApi.getRegisterHospitalList(1, 1000, null, null, null, null, null, 0, new ArrayList<>(), new ArrayList<>(),
                new DialogJsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<List<RegisterHospitalResult>> response) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        // The adapter exists only after the response arrives, so item clicks are
                        // wired inside the callback.
                        Adapter adapter = new Adapter(response.getData());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                                // The hospital is read from the adapter's own data at the tapped
                                // position.
                                RegisterHospitalResult hospital = adapter.getData().get(position);
                                if (type == 1) {
                                    // Department and doctor are cleared because they were chosen
                                    // under the previous hospital. The updated info is written
                                    // back to the cache before the department list opens.
                                    IllnessHistoryInfo info = CacheManager.getIllnessHistoryInfo();
                                    info.setHospitalId(hospital.getId());
                                    info.setHospitalName(hospital.getTenantName());
                                    info.setDepartmentId(null);
                                    info.setDepartmentName(null);
                                    info.setDoctorCode(null);
                                    info.setDoctorName(null);
                                    CacheManager.setIllnessHistoryInfo(info);
                                    Intent intent = new Intent(activity, IllnessHistoryDepartmentListActivity.class);
                                    // The department list receives the hospital id as the id
                                    // extra.
                                    intent.putExtra("id", hospital.getId());
                                    startActivity(intent);
                                } else if (type == 2) {
                                    // Type 2 only posts the hospital and leaves the cache
                                    // untouched.
                                    EventBus.getDefault().post(new SelectHospitalEvent(hospital));
                                }
                                // Runs for every type, so this list closes whichever branch was
                                // taken.
                                finish();
                            }
                        });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(activity, SearchIllnessHistoryHospitalListActivity.class);
                // The search page receives the same type extra, and this page then closes.
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_other_hospital:
                // Manual entry takes no extras, and this page closes after starting it.
                startActivity(new Intent(activity, InputCustomHospitalActivity.class));
                finish();
                break;
        }
    }

    /**
     * A non-static inner adapter that shows each hospital's tenant name in one row.
     */
    class Adapter extends BaseQuickAdapter<RegisterHospitalResult, BaseViewHolder> {

        public Adapter(List<RegisterHospitalResult> data) {
            super(R.layout.item_illnesshistory_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterHospitalResult item) {
            helper.setText(R.id.tv_hospital_name, item.getTenantName());
        }
    }
}
