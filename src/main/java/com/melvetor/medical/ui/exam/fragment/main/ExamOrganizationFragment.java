/*
 * Organization list page: a RecyclerView shows the organizations returned by
 * ExamDemoApi.getOrgList. The query uses four filter values from ExamOrgFilterConditionLayout and
 * a province code set by SelectCityEvent. Those five fields are shared state, and each change
 * stores the new values and then reloads. A reload replaces the whole adapter list. onLazyInitView
 * selects the filter's first tab. The list itself is requested only from the filter callback and
 * the city event. Tapping an item opens ExamOrgDetailActivity with that row's merchantId. Header
 * clicks open search, the shopping cart or province selection, or close the activity.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ExamOrgAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.examDemo.ExamOrgListResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.SelectProvinceActivity;
import com.melvetor.medical.ui.exam.ExamOrgDetailActivity;
import com.melvetor.medical.ui.exam.ExamShoppingCartListActivity;
import com.melvetor.medical.ui.exam.SearchOrgComboActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机构页面
 */
public class ExamOrganizationFragment extends BaseFragment {


    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.rv_exam_org)
    RecyclerView rvExamOrg;
    @BindView(R.id.examOrgFilterConditionLayout)
    ExamOrgFilterConditionLayout examOrgFilterConditionLayout;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;

    private ExamOrgAdapter examOrgAdapter;

    /**
     * These stay null until the filter callback first sets them, and they are passed to getOrgList
     * unchanged.
     */
    private Integer org_sortBy;
    private Integer org_merchantType;
    private Integer org_comboType;
    private Integer org_merchantAppointment;
    /**
     * null when "全国" is chosen, and also before any city event arrives.
     */
    private String provinceCode;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        rvExamOrg.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // data loads.
        examOrgAdapter = new ExamOrgAdapter(activity, new ArrayList<>());
        examOrgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamOrgDetailActivity.class);
                // position indexes the adapter's current data, which is the list from the most
                // recent successful load.
                intent.putExtra("merchantId", examOrgAdapter.getData().get(position).getMerchantId());
                startActivity(intent);
            }
        });
        rvExamOrg.setAdapter(examOrgAdapter);

        examOrgFilterConditionLayout.setOnFilterCallback(new ExamOrgFilterConditionLayout.OnFilterCallback() {
            @Override
            public void onSelect(Integer sortBy, Integer merchantType, Integer merchantAppointment, Integer comboType) {
                // All four values are stored before the reload, so the request carries the full
                // new combination rather than a mix of old and new.
                org_sortBy = sortBy;
                org_merchantType = merchantType;
                org_merchantAppointment = merchantAppointment;
                org_comboType = comboType;
                getOrgList();
            }
        });

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        examOrgFilterConditionLayout.selectTabOne();
    }

    @Override
    public void initData() {

    }

    private void getOrgList() {
        // The first argument is always null here. Only the province code and the four filter
        // values vary between calls.
        ExamDemoApi.getOrgList(null, provinceCode, org_sortBy, org_merchantType, org_comboType, org_merchantAppointment, new JsonCallback<BaseResult<List<ExamOrgListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamOrgListResult>> result) {
                // replaceData swaps out the whole list rather than appending, so each load shows
                // only the latest result.
                examOrgAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which updating tvCity requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent event) {
        // The name "全国" clears provinceCode, so the next request carries no province. Any other
        // name stores that event's code. Both branches update the label and then reload with the
        // current filters.
        if (event.getProvinceName().equals("全国")) {
            tvCity.setText("全国");
            provinceCode = null;
            getOrgList();
        } else {
            provinceCode = event.getProvinceCode();
            tvCity.setText(event.getProvinceName());
            getOrgList();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_organization;
    }


    /**
     * One handler serves four views, and it chooses the action by the clicked view's id.
     */
    @OnClick({R.id.al_search, R.id.iv_shopping_cart, R.id.back, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_search:
                startActivity(new Intent(activity, SearchOrgComboActivity.class));
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(activity, ExamShoppingCartListActivity.class));
                break;
            case R.id.back:
                // back closes the whole hosting activity, not just this fragment.
                activity.finish();
                break;
            case R.id.ll_city:
                startActivity(new Intent(activity, SelectProvinceActivity.class));
                break;
        }
    }
}
