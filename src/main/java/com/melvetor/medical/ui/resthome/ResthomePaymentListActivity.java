/*
 * Shows rest-home payment lists as tabs: one "All" tab plus one tab per patient of the user.
 * initData fetches the patient list. Its callback builds a ResthomePaymentListFragment for each
 * tab, wraps them in a CommonFragmentAdapter and links the ViewPager to the SlidingTabLayout. The
 * header icon opens AddPatientWithInfoActivity.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.patient.AddPatientWithInfoActivity;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老缴费列表
 */
public class ResthomePaymentListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("养老缴费");
        // Replaces the header's write icon with this screen's add-patient image.
        iv_write.setImageResource(R.drawable.resthome_payment_add_patient);
    }

    @Override
    public void initData() {
        getPatientList();
    }


    private void getPatientList() {
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                PatientListResult data = result.getData();
                List<PatientResult> dataList = data.getOfPatientList();

                ArrayList<Fragment> fragmentList = new ArrayList<>();
                ArrayList<String> titleList = new ArrayList<>();

                // The first tab's fragment is built with a null patient and titled 全部 (All).
                fragmentList.add(ResthomePaymentListFragment.newInstance(null));
                titleList.add("全部");

                // Tabs follow the server's patient order, so patients A and B give the tabs All,
                // A, B. Fragment and title are added at the same index, which keeps each title
                // aligned with its page.
                for (PatientResult patientResult : dataList) {
                    fragmentList.add(ResthomePaymentListFragment.newInstance(patientResult));
                    titleList.add(patientResult.getRealName());
                }

                CommonFragmentAdapter mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList.toArray(new String[]{}));
                viewPager.setAdapter(mAdapter);
                // Must run after setAdapter, since the tab strip reads its pages and titles from
                // the pager's adapter.
                slidingPaneLayout.setViewPager(viewPager);

                // Both tab callbacks are empty, so selecting a tab only switches pages.
                slidingPaneLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        });

    }

    /**
     * Back closes the screen; the header icon opens the add-patient form.
     */
    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                startActivity(new Intent(activity, AddPatientWithInfoActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resthome_payment_list;
    }


}
