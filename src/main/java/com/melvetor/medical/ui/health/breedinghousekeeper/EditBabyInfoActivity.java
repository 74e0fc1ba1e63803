/*
 * Reuses the baby-record creation form to edit an existing record. initData copies the record
 * passed as the "babyRecordResult" extra into the inherited form fields and views. The confirm
 * click sends an update for that record's archive id instead of creating a new one, and other
 * clicks go to the parent's handler.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;

import com.melvetor.medical.bean.health.BabyRecordResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

/**
 * @description: 编辑宝宝档案（与添加宝宝同一表单）
 */
public class EditBabyInfoActivity extends CreateBabyRecordActivity {
    private BabyRecordResult babyRecordResult;

    @Override
    public void initView() {
        super.initView();
        title.setText("编辑宝宝");
    }

    @Override
    public void initData() {
        // The extra is required, since every later line reads from it. The update call reads these
        // same fields, so values the user leaves alone are sent back as loaded.
        babyRecordResult = (BabyRecordResult) getIntent().getSerializableExtra("babyRecordResult");
        picUrl = babyRecordResult.getBabyPhoto();
        beginDate = babyRecordResult.getBabyBirthday();
        relationShip = babyRecordResult.getRelation();
        gender = babyRecordResult.getBabyGender();
        etPatientName.setText(babyRecordResult.getBabyName());
        tvDate.setText(TimeUtils.millis2String(beginDate, "yyyy年MM月dd日"));
        tvRelation.setText(relationShip);
        // Gender 1 shows as 男 and any other value as 女.
        tvGender.setText(gender == 1 ? "男" : "女");
        FrescoUtil.loadImageFromNet(sdAvatar, picUrl);
    }

    @Override
    public void onViewClicked(View view) {
        // Only the confirm button is overridden; date, relation and other clicks keep the parent's
        // behavior.
        if (view.getId() != R.id.bt_confirm) {
            super.onViewClicked(view);
            return;
        }
        String babyName = etPatientName.getText().toString();
        // Only an empty name is rejected; a name of spaces passes.
        if (babyName.isEmpty()) {
            showToast("请填写宝宝名称");
            return;
        }
        BreedingApi.updateBabyRecord(babyRecordResult.getBabyArchiveId(), relationShip, babyName, picUrl, beginDate, gender, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> s) {
                showToast("修改成功");
                finish();
            }
        });
    }
}
