/*
 * Hosts HealthInfoFragment for the member given by the dwellerId extra, with a back button that
 * closes the page.
 */
package com.melvetor.medical.ui.health.record.healthinfo;

import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.ui.health.record.fragment.HealthInfoFragment;
import com.melvetor.medical.view.R;

/**
 * 健康信息：按 dwellerId 显示成员的健康信息列表
 */
public class HealthInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_info;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("健康信息");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The fragment takes a member bean, so a new one is built carrying only the user id; its
        // other fields keep their defaults.
        FamilyMemberResult.MemberListBean member = new FamilyMemberResult.MemberListBean();
        member.setUserId(getIntent().getStringExtra("dwellerId"));
        // Adds the fragment into fl_container each time initData runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, HealthInfoFragment.newInstance(member)).commit();
    }
}
