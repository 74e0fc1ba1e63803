/*
 * Lets the user search hospitals by name and pick one from the result list. Pressing the
 * keyboard's search action trims the typed text into tenantName, sends one list request and hides
 * the keyboard. Each successful response replaces the list's adapter. Tapping a row uses the type
 * extra read in initData: with 1, the hospital is written into the cached illness history info and
 * the department list opens; with 2, the hospital is posted as a SelectHospitalEvent. Either way
 * this screen then closes. Any other type, including the default 0, makes a tap do nothing.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.event.SelectHospitalEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchIllnessHistoryHospitalListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_hospital)
    EditText etSearchHospital;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These are the request's filter values. Only tenantName is set here, so location, rank,
     * province and city go out as null or 0, and both type lists go out empty.
     */
    private String longitude;
    private String latitude;
    private int rank;
    private String tenantName;
    private List<String> hospitalTypeList = new ArrayList<>();
    private List<String> hospitalLevelList = new ArrayList<>();
    private String tenantProvince;
    private String tenantCity;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_illnesshistory_hospital_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        etSearchHospital.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning true consumes the search action. Other editor actions return false, so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means " City Hospital " is searched as "City Hospital". An empty
                    // field still sends a request with an empty name.
                    tenantName = etSearchHospital.getText().toString().trim();
                    queryHospitalList();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
        // The keyboard is requested 100 ms after initView through a handler on the current thread,
        // instead of during setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etSearchHospital);
            }
        }, 100);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
    }

    public void queryHospitalList() {
        // Requests page 1 with a page size of 1000, so one call returns every match up to 1000. No
        // later pages are ever fetched.
        HospitalApi.getRegisterHospitalList(1, 1000, tenantProvince, tenantCity, tenantName, longitude, latitude, rank, hospitalTypeList, hospitalLevelList, new DialogJsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<RegisterHospitalResult>> response) {
                List<RegisterHospitalResult> resultList = response.getData();
                // A fresh layout manager and adapter are set on every successful search, so
                // earlier results are dropped rather than appended.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(resultList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        RegisterHospitalResult registerHospitalResult = (RegisterHospitalResult) adapter.getData().get(position);
                        if (type == 1) {
                            // The department and doctor are cleared because they belonged to the
                            // previous hospital. The info is saved back to the cache before the
                            // department list starts, so that screen can read the new hospital.
                            IllnessHistoryInfo illnessHistoryInfo = CacheManager.getIllnessHistoryInfo();
                            illnessHistoryInfo.setHospitalId(registerHospitalResult.getId());
                            illnessHistoryInfo.setHospitalName(registerHospitalResult.getTenantName());
                            illnessHistoryInfo.setDepartmentId(null);
                            illnessHistoryInfo.setDepartmentName(null);
                            illnessHistoryInfo.setDoctorCode(null);
                            illnessHistoryInfo.setDoctorName(null);
                            CacheManager.setIllnessHistoryInfo(illnessHistoryInfo);
                            Intent intent = new Intent(activity, IllnessHistoryDepartmentListActivity.class);
                            intent.putExtra("id", registerHospitalResult.getId());
                            startActivity(intent);
                            finish();
                        } else if (type == 2) {
                            // For type 2 the chosen hospital goes back to whatever subscribed to
                            // SelectHospitalEvent, and no cache is touched.
                            EventBus.getDefault().post(new SelectHospitalEvent(registerHospitalResult));
                            finish();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(activity);
        finish();
    }


    /**
     * Each row shows only the hospital's tenant name. The click handler reads the full
     * RegisterHospitalResult back from the adapter's data by position.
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
