/*
 * Shows one medicine's name, remarks and expiry date, and lets the user open it for editing or
 * delete it after a confirmation. The medicine passed in the intent extra "medicine" supplies the
 * id. Each fetch replaces the held medicine with the server copy, and that copy is what the edit
 * screen receives. Clicks arrive through onViewClicked, and a successful delete closes the screen.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MedicineResult;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;

/**
 * 药品详情
 */
public class MedicineDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.tv_medicineName)
    TextView tvMedicineName;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    /**
     * This stays null until initData reads the extra. Every request and the edit action return
     * early while it is null.
     */
    private MedicineResult medicine;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("药品详情");
        right.setText("删除");
        right.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_detail;
    }

    /**
     * Without the extra, no request is made and the screen keeps its layout defaults.
     */
    @Override
    public void initData() {
        medicine = (MedicineResult) getIntent().getSerializableExtra("medicine");
        if (medicine == null) {
            return;
        }
        getMedicineDetail();
    }

    /**
     * Refetching on every onStart refreshes the fields when the user returns, for example from the
     * AddMedicineActivity opened by startDetailActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getMedicineDetail();
    }

    private void getMedicineDetail() {
        if (medicine == null) {
            return;
        }
        ReminderApi.getMedicineDetail(medicine.getId(), new DialogJsonCallback<BaseResult<MedicineResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<MedicineResult> response) {
                // The reply replaces the intent copy, so later edits and deletes use the latest
                // data from the server.
                medicine = response.getData();
                tvMedicineName.setText(medicine.getMedicineName());
                tvRemarks.setText(medicine.getMedicineRemark());

                // A null expiration time leaves tvEndDate unchanged rather than clearing it.
                // Otherwise the millisecond value is formatted with the year, month and day
                // pattern.
                Long expirationTime = medicine.getExpirationTime();
                if (expirationTime != null) {
                    tvEndDate.setText(TimeUtils.millis2String(expirationTime, "yyyy年MM月dd日"));
                }
            }
        });
    }

    /**
     * These ids are the ones MedicineDetailActivity_ViewBinding wires to this method. right serves
     * as the delete button whose label initView sets.
     */
    @OnClick({R.id.back, R.id.right, R.id.al_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                showDeleteDialog();
                break;
            case R.id.al_edit:
                startDetailActivity();
                break;
        }
    }

    private void startDetailActivity() {
        if (medicine == null) {
            return;
        }
        Intent intent = new Intent(activity, AddMedicineActivity.class);
        // AddMedicineActivity receives type 2 and the current medicine under the same "medicine"
        // key this screen reads.
        intent.putExtra("type", 2);
        intent.putExtra("medicine", medicine);
        startActivity(intent);
    }

    private void showDeleteDialog() {
        // The dialog stays open during the delete request, and deleteMedicine dismisses it on
        // success or on error.
        new CommonDialog(activity, "提示", "确认删除该药品吗？删除后该药品的相关提醒也将被删除",
                new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        deleteMedicine(dialog);
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void deleteMedicine(CommonDialog dialog) {
        if (medicine == null) {
            return;
        }
        ReminderApi.deleteMedicine(medicine.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                dialog.dismiss();
                showToast("删除成功");
                finish();
            }

            @Override
            public void onError(Response<BaseResult<String>> response) {
                // DialogJsonCallback's own error handling runs before the dialog is dismissed.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }
}
