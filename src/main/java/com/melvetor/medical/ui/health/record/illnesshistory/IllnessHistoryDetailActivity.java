/*
 * Shows one illness-history record fetched from the server and lets its owner edit or delete it.
 * initData reads the record id and dweller id from the intent and hides the more-operations icon
 * unless the dweller is the cached current user, then runs the query. On success the query fills
 * the read-only texts, the visit-type radio buttons, the public-status switch and label, and a
 * three-column image grid. The fetched record is kept in illnessHistoryResult and shared by the
 * edit and delete actions in the bottom sheet; both return early while it is null. Deleting posts
 * an UpdateReportListEvent before closing, and tapping an image opens a viewer at that image.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.IllnessHistoryResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：病历详情
 */
public class IllnessHistoryDetailActivity extends BaseActivity {


    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_illnessHistory_time)
    TextView tvIllnessHistoryTime;
    @BindView(R.id.tv_illnessHistory_hospital)
    TextView tvIllnessHistoryHospital;
    @BindView(R.id.tv_illnessHistory_department)
    TextView tvIllnessHistoryDepartment;
    @BindView(R.id.tv_illnessHistory_doctor)
    TextView tvIllnessHistoryDoctor;
    @BindView(R.id.et_illnessHistory_illnessDesc)
    TextView etIllnessHistoryIllnessDesc;
    @BindView(R.id.et_illnessHistory_diagnosis)
    TextView etIllnessHistoryDiagnosis;
    @BindView(R.id.et_illnessHistory_medicalAdvice)
    TextView etIllnessHistoryMedicalAdvice;
    @BindView(R.id.rg_patient_visit_type)
    RadioGroup rg_patient_visit_type;
    @BindView(R.id.rb_visitFirst)
    RadioButton rb_visitFirst;
    @BindView(R.id.rb_visitAgain)
    RadioButton rb_visitAgain;
    @BindView(R.id.tv_publicStatus)
    TextView tvPublicStatus;
    /**
     * Last record returned by a successful query; null until the first response arrives and
     * replaced on every refresh.
     */
    private IllnessHistoryResult illnessHistoryResult;
    private String dwellerId;
    private int id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_illness_history_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("病历详情");
        iv_write.setImageResource(R.drawable.icon_more_operation);
    }

    @Override
    public void initData() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        // Defaults to 0 when the caller passes no "id" extra.
        id = getIntent().getIntExtra("id", 0);
        // Only the owner of the record keeps the more-operations icon, so other users can view the
        // record but get no edit or delete entry point.
        if (!dwellerId.equals(CacheManager.getUserId())) {
            iv_write.setVisibility(View.GONE);
        }
        queryInspectionReport();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back from being stopped, such as after the edit screen
        // opened from the bottom sheet, so the record is fetched again and changes show.
        queryInspectionReport();
    }

    public void queryInspectionReport() {
        // The record is looked up by both the record id and the dweller id read in initData, so
        // initData must run before the first query.
        HealthRecordApi.queryIllnessHistory(id, dwellerId, new DialogJsonCallback<BaseResult<IllnessHistoryResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<IllnessHistoryResult> result) {
                illnessHistoryResult = result.getData();
                // The hospitalization time is treated as epoch milliseconds and shown as a date
                // only; the time of day is dropped.
                tvIllnessHistoryTime.setText(TimeUtils.millis2String(illnessHistoryResult.getHospitalizeTime(), "yyyy-MM-dd"));
                tvIllnessHistoryHospital.setText(illnessHistoryResult.getHospitalName());
                tvIllnessHistoryDepartment.setText(illnessHistoryResult.getDepartmentName());
                tvIllnessHistoryDoctor.setText(illnessHistoryResult.getDoctorName());
                // 0 checks the first-visit button and 1 checks the return-visit button; any other
                // value leaves both buttons as they were.
                switch (illnessHistoryResult.getPatientVisitType()) {
                    case 0:
                        rb_visitFirst.setChecked(true);
                        break;
                    case 1:
                        rb_visitAgain.setChecked(true);
                        break;
                }
                etIllnessHistoryIllnessDesc.setText(illnessHistoryResult.getIllnessDesc());
                etIllnessHistoryDiagnosis.setText(illnessHistoryResult.getDiagnosis());
                etIllnessHistoryMedicalAdvice.setText(illnessHistoryResult.getMedicalAdvice());

                //设置公开状态（1公开，0不公开）
                switch (illnessHistoryResult.getPublicStatus()) {
                    case 1:
                        cbSwitch.setChecked(true);
                        tvPublicStatus.setText("公开");
                        break;
                    case 0:
                        cbSwitch.setChecked(false);
                        tvPublicStatus.setText("不公开");
                        break;
                }
                // The layout manager and adapter are rebuilt on every successful fetch, so each
                // refresh replaces the grid with a fresh adapter over the latest image list.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                Adapter adapter = new Adapter(illnessHistoryResult.getIllnessHistoryImg());
                recyclerView.setAdapter(adapter);
            }


        });
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                showMoreOperationDialog();
                break;
        }
    }

    //删除病历
    public void deleteIllnessHistory() {
        // The first button confirms and deletes; the second only closes the dialog.
        new CommonDialog(activity, "提示", "是否删除病历？删除病历后将无法恢复", "删除", "再想想", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // If no record has loaded yet, confirming just closes the dialog and sends no
                // request.
                if (illnessHistoryResult == null) return;
                HealthRecordApi.deleteIllnessHistory(illnessHistoryResult.getId(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The event is posted before finish so any subscribed list screen can
                        // reload without the deleted record.
                        EventBus.getDefault().post(new UpdateReportListEvent());
                        showToast("删除成功");
                        finish();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * A new bottom sheet and view are built on each call from dialog_report_detail, so no sheet
     * state carries over between taps.
     */
    public void showMoreOperationDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_report_detail, null);
        TextView tv_edit = view.findViewById(R.id.tv_edit);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no record loaded, the tap returns here and the sheet stays open because the
                // dismiss below is skipped.
                if (illnessHistoryResult == null) return;
                Intent intent = new Intent(activity, UploadIllnessHistoryActivity.class);
                // The upload screen receives type 2 together with the loaded record.
                intent.putExtra("type", 2);
                intent.putExtra("illnessHistoryResult", illnessHistoryResult);
                startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed while the separate confirmation dialog from
                // deleteIllnessHistory stays up.
                deleteIllnessHistory();
                bottomSheetDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    //预览病历图片
    private void viewPlusImage(int position, List<String> list) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        // The whole image list and the tapped index are passed so the viewer can open on that
        // image; the list is cast to ArrayList to fit the extra's type.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) list);
        intent.putExtra("position", position);
        // Started for a result with request code 10.
        startActivityForResult(intent, 10);
    }

    /**
     * Grid adapter with one item_add_pic cell per image URL in the record.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> list) {
            super(R.layout.item_add_pic, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            SimpleDraweeView sd_pic = helper.getView(R.id.sd_pic);
            FrescoUtil.loadImageFromNet(sd_pic, item);
            sd_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the cell is bound, and
                    // the full current data list goes with it.
                    viewPlusImage(helper.getAdapterPosition(), getData());
                }
            });
        }
    }

}
