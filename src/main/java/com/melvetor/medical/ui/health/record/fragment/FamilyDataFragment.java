/*
 * Shows one family member's name, relation, sex and age from a PatientResult passed in through the
 * fragment arguments, and opens that member's health info screen when tapped. newInstance stores
 * the record, initView reads it back and fills the text views, and the click handler reuses the
 * same record to get its dwellerId.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.ui.health.record.healthinfo.HealthInfoActivity;
import com.melvetor.medical.view.R;

public class FamilyDataFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    private PatientResult patientResult;


    /**
     * The record is stored in the arguments under "patientResult", the same key initView reads, so
     * the two must change together.
     */
    public static FamilyDataFragment newInstance(PatientResult patientResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientResult", patientResult);
        FamilyDataFragment fragment = new FamilyDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_family_data;
    }

    @Override
    public void initView() {
        patientResult = (PatientResult) getArguments().getSerializable("patientResult");
        tvName.setText(patientResult.getRealName());
        // Every enum constant is checked against the relation, and a later match would overwrite
        // an earlier one; if nothing matches, the relation view keeps whatever text the layout
        // gave it.
        for (FamilyRelationEnum temp : FamilyRelationEnum.values()) {
            if (temp.getRelationType() == patientResult.getRelation()) {
                tvRelation.setText(temp.getRelationName());
            }
        }
        // 1 = male, anything else = female
        tvSex.setText(patientResult.getPatientSex() == null ? "" : patientResult.getPatientSex() == 1 ? "男" : "女");
        String patientAge = patientResult.getPatientAge();
        // isEmpty covers both null and "", so a missing age leaves the field untouched; an age of
        // "30" shows as 30 followed by the age suffix.
        if (!TextUtils.isEmpty(patientAge)){
            tvAge.setText(patientAge + "岁");
        }
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.tv_healthData)
    public void onViewClicked() {
        // patientResult is only assigned in initView, so this handler relies on initView having
        // run first.
        Intent intent = new Intent(activity, HealthInfoActivity.class);
        intent.putExtra("dwellerId", patientResult.getDwellerId());
        startActivity(intent);
    }
}
