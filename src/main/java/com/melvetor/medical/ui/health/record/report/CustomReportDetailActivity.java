/*
 * Shows one inspection report and, for the logged-in user's own reports, offers edit and delete
 * from a bottom sheet. initData reads the report id and owner from the intent and loads the
 * report; onRestart loads it again on each return to the page. The loaded report is kept in
 * healthReportResult, which the edit and delete paths read. Deletion asks for confirmation, posts
 * UpdateReportListEvent and closes the page.
 */
package com.melvetor.medical.ui.health.record.report;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.HealthReportResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：检查报告详情（本人可编辑、删除）
 */
public class CustomReportDetailActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Null until the first load succeeds; edit and delete return without acting while it is null.
     */
    private HealthReportResult healthReportResult;
    private String dwellerId;
    /**
     * 0 when the id extra is absent.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_report_detail;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("报告详情");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.iv_write).setOnClickListener(this);
    }

    @Override
    public void initData() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        id = getIntent().getIntExtra("id", 0);
        // The action icon shows only when dwellerId is the logged-in user.
        findViewById(R.id.iv_write).setVisibility(CacheManager.isCurrentUser(dwellerId) ? View.VISIBLE : View.GONE);
        queryInspectionReport();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this page, not only after an edit.
        queryInspectionReport();
    }

    public void queryInspectionReport() {
        HealthRecordApi.queryInspectionReport(id, dwellerId, new DialogJsonCallback<BaseResult<HealthReportResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<HealthReportResult> result) {
                // The payload is used without a null check. The time is inspectionTime in
                // milliseconds, formatted as year-month-day; publicStatus 1 shows the public label
                // and any other value the not-public label.
                healthReportResult = result.getData();
                ((TextView) findViewById(R.id.tv_reportName)).setText(healthReportResult.getReportName());
                ((TextView) findViewById(R.id.tv_reportTime)).setText(TimeUtils.millis2String(healthReportResult.getInspectionTime(), "yyyy-MM-dd"));
                ((TextView) findViewById(R.id.tv_hospitalName)).setText(healthReportResult.getHospitalName());
                ((TextView) findViewById(R.id.tv_inspectionContent)).setText(healthReportResult.getInspectionContent());
                ((TextView) findViewById(R.id.tv_publicStatus)).setText(healthReportResult.getPublicStatus() == 1 ? "公开" : "不公开");
                // Each load installs a fresh three-column adapter over the report's image URLs,
                // replacing the previous one.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_pic, healthReportResult.getReportImg()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        // Each cell loads its image from the network by URL.
                        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_pic), item);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                showMoreOperationDialog();
                break;
        }
    }

    /**
     * 编辑、删除、取消
     */
    public void showMoreOperationDialog() {
        // A new sheet is built on each tap of the action icon.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_report_detail, null);
        view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // The sheet is dismissed first, so it closes even when no report has loaded yet.
                if (healthReportResult == null) return;
                Intent intent = new Intent(activity, UploadReportActivity.class);
                // Opens the upload page with type 2 and the loaded report object.
                intent.putExtra("type", 2);
                intent.putExtra("healthReportResult", healthReportResult);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Deletion is not sent here; it waits for confirmation in the next dialog.
                deleteInspectionReport();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void deleteInspectionReport() {
        // The positive button deletes, and the negative button only closes the dialog.
        new CommonDialog(activity, "提示", "是否删除报告？删除报告后将无法恢复", "删除", "再想想", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                if (healthReportResult == null) return;
                // Deletes by the loaded report's own id rather than the id extra, and shows no
                // progress dialog.
                HealthRecordApi.deleteInspectionReport(healthReportResult.getId(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Posted before finishing so that list pages can reload without the
                        // deleted report.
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
}
