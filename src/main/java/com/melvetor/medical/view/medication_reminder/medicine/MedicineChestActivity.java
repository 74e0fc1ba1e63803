/*
 * Hosts MedicineChestFragment inside the activity_medicine_chest layout and loads no data of its
 * own.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.MedicineChestFragment;

/**
 * 药品箱
 */
public class MedicineChestActivity extends BaseActivity {

    @Override
    public void initView() {
        setImmersionBar();
        // The fragment goes into R.id.container, so that id must exist in the layout returned by
        // getLayoutId.
        loadRootFragment(R.id.container, MedicineChestFragment.newInstance(true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_chest;
    }

    @Override
    public void initData() {

    }

}
