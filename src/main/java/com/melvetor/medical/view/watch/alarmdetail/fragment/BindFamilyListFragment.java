/*
 * Shows a card for the family member bound to an alarm's dweller, with name, relation, age and
 * sex. The fragment carries no arguments. The host calls setData with an AlarmInfoResult after the
 * views are bound. setData fills the card and makes a tap on it open AlarmDetailContactsActivity,
 * which receives the same family object.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailContactsActivity;

public class BindFamilyListFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rootView)
    CardView rootView;

    public static BindFamilyListFragment newInstance(){
        Bundle bundle = new Bundle();
        BindFamilyListFragment fragment = new BindFamilyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    public void setData(AlarmInfoResult alarmInfoResult) {
        final AlarmInfoResult.DwellerFamilyBean dwellerFamily = alarmInfoResult.getDwellerFamily();
        // With no family object, setData returns before touching any view or listener, so the card
        // keeps its layout text and does nothing when tapped.
        if (dwellerFamily == null){
            return;
        }
        tvName.setText(dwellerFamily.getName());
        tvRelation.setText(dwellerFamily.getRelation());
        // The age is shown between a label and a unit. For example, an age of 65 is shown as the
        // label, then 65, then the unit character.
        tvAge.setText("年龄：" + dwellerFamily.getAge() + "岁");
        // Only 1 and 2 set a label. Other codes leave tvSex unchanged, unlike the contacts list,
        // which shows an empty label.
        switch (dwellerFamily.getSex()){
            case 1:
                tvSex.setText("性别：男");
                break;
            case 2:
                tvSex.setText("性别：女");
                break;
        }

        // The listener captures this call's dwellerFamily. Calling setData again replaces the
        // listener, so a tap always opens the most recent family object.
        rootView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AlarmDetailContactsActivity.class);
                intent.putExtra("dwellerFamily", dwellerFamily);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_family;
    }
}
