/*
 * Shows a gene-test report as a list of page images and offers a PDF download. The barcode from
 * the launching intent keys the report request. When the report arrives, the callback fills the
 * recycler view from the report's image paths. It then arms the download button with the report's
 * file path. The downloaded file is named after the barcode.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.DetailImgAdapter1;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneReportResult;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class GeneReportActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_report;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("报告详情");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The barcode serves both as the report lookup key and as the prefix of the downloaded
        // file's name.
        String barcode = intent.getStringExtra("barcode");
        GeneApi.getReport(barcode, new JsonCallback<BaseResult<GeneReportResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GeneReportResult> response) {
                GeneReportResult geneReportResult = response.getData();
                List<String> imagePath = geneReportResult.getImagePath();
                // The layout manager and adapter are set only in the success callback, so the list
                // is empty until the report loads.
                rvReport.setLayoutManager(new LinearLayoutManager(activity));
                DetailImgAdapter1 adapter = new DetailImgAdapter1(imagePath, activity);
                rvReport.setAdapter(adapter);

                // The download button gets its listener only once a report has loaded. It captures
                // that report, so later taps use the same path.
                tvOperation2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String path = geneReportResult.getPath();
                        // A null or empty path shows a toast and skips the request.
                        if (TextUtils.isEmpty(path)) {
                            showToast("暂无下载地址");
                            return;
                        }
                        // The file name is built from the barcode. For example, barcode "A1" gives
                        // "A1_基因检测报告.pdf".
                        OkGo.<File>get(path)
                                .execute(new FileCallback(barcode + "_基因检测报告.pdf") {
                                    @Override
                                    public void onSuccess(Response<File> response) {
                                        showToast("基因检测报告_adCAN8.pdf 已下载至手机存储download文件夹中");
                                    }

                                    @Override
                                    public void onError(Response<File> response) {
                                        // The base class's error handling runs first, then the
                                        // user sees a failure toast.
                                        super.onError(response);
                                        showToast("下载失败");
                                    }
                                });
                    }
                });

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
