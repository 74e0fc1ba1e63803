/*
 * Shows a plan's intro text in one tab: newInstance stores the text in the fragment arguments, and
 * initData reads it back into the text view.
 */
package com.melvetor.medical.ui.health.plan;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.view.R;

public class HealthPlanIntroFragment extends BaseFragment {
    @BindView(R.id.tv_plan_intro)
    TextView tvPlanIntro;

    public static HealthPlanIntroFragment newInstance(String intro) {

        Bundle args = new Bundle();
        // Passing the text through arguments rather than a field lets the platform restore it when
        // the fragment is recreated.
        args.putString("intro",intro);
        HealthPlanIntroFragment fragment = new HealthPlanIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        // A null intro leaves the text view empty.
        tvPlanIntro.setText(getArguments().getString("intro"));
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_plan_intro;
    }
}
