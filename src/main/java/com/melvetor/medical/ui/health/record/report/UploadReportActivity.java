/*
 * Runs a form for creating (type 1) or editing (type 2) an inspection report, covering its name,
 * date, institution, result text, public flag and up to nine images. initData fills the form from
 * the intent and builds the image grid, whose list keeps the ADD_IMG tile as its last item;
 * results from the picture picker and the image viewer come back through onActivityResult and
 * rewrite that list. On save, the form is checked, any local image files are uploaded first with
 * BaseApi.uploadImageList, and the resulting URLs go to addInspectionReport or
 * updateInspectionReport. Those two methods post an UpdateReportListEvent and close the screen on
 * success. reportTime holds the chosen date in milliseconds and is shared by the date picker, the
 * validation and both requests.
 */
package com.melvetor.medical.ui.health.record.report;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.HealthReportResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadReportActivity extends BaseActivity {

    /**
     * Marker entry in the adapter's list that is drawn as the "add picture" tile instead of an
     * image path. That is why every image count in this class subtracts one from the list size.
     */
    public static final String ADD_IMG = "ADD_IMG";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_record_name)
    EditText etRecordName;
    @BindView(R.id.et_record_time)
    TextView etRecordTime;
    @BindView(R.id.et_record_orgName)
    EditText etRecordOrgName;
    @BindView(R.id.et_record_result)
    EditText etRecordResult;
    @BindView(R.id.tv_letterCount)
    TextView tvLetterCount;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Chosen inspection date in epoch milliseconds. It stays null in create mode until a date is
     * picked, and saving is refused while it is null. Both requests send it as its decimal string.
     */
    private Long reportTime;
    /**
     * Taken from the "type" extra, defaulting to 0. Value 1 builds an empty form and value 2 loads
     * the report passed as "healthReportResult"; other values leave the image list empty.
     */
    private int type;
    private Adapter adapter;
    /**
     * Set only in edit mode; its id selects the report that updateInspectionReport changes.
     */
    private HealthReportResult healthReportResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_report;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("上传报告");
        right.setText("保存");
        etRecordName.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etRecordOrgName.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        // Refreshes the counter after each edit from the full text length, so typing 12 characters
        // shows "已输入12/300字".
        etRecordResult.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = s.toString().length();
                tvLetterCount.setText("已输入" + count + "/300字");
            }
        });
        // Asks for the keyboard on the report name field through a Handler 100 ms later instead of
        // straight away, so the request runs after initView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etRecordName);
            }
        }, 100);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        List<String> datas = new ArrayList<>();
        switch (type) {
            case 1:
                datas.add(ADD_IMG);
                break;
            case 2:
                healthReportResult = (HealthReportResult) getIntent().getSerializableExtra("healthReportResult");
                reportTime = healthReportResult.getInspectionTime();
                etRecordName.setText(healthReportResult.getReportName());
                etRecordTime.setText(TimeUtils.millis2String(reportTime, "yyyy-MM-dd"));
                etRecordOrgName.setText(healthReportResult.getHospitalName());
                etRecordResult.setText(healthReportResult.getInspectionContent());
                // Maps the stored flag onto the checkbox: 0 unchecks it and 1 checks it, while any
                // other value keeps the checkbox state from the layout.
                switch (healthReportResult.getPublicStatus()) {
                    case 0:
                        cbSwitch.setChecked(false);
                        break;
                    case 1:
                        cbSwitch.setChecked(true);
                        break;
                }
                // Existing images are placed first and the add tile goes after them, so the tile
                // stays last.
                datas.addAll(healthReportResult.getReportImg());
                datas.add(ADD_IMG);
                break;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new Adapter(datas);
        recyclerView.setAdapter(adapter);
        // Counts the list without the tile, so an edited report with two images gives a list of
        // three and shows "2/9".
        setPicCount(adapter.getData().size() - 1);
    }

    @OnClick({R.id.back, R.id.right, R.id.et_record_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;
            case R.id.et_record_time:
                KeyboardUtils.hideSoftInput(activity);
                showTimePicker();
                break;
            case R.id.right:
                String reportName = etRecordName.getText().toString().trim();
                String orgName = etRecordOrgName.getText().toString().trim();
                String reportResult = etRecordResult.getText().toString().trim();
                // Copy so the adapter keeps its "add" tile if validation or upload fails
                List<String> datas = new ArrayList<>(adapter.getData());
                // remove(Object) drops the tile entry, leaving only local paths and remote URLs in
                // their shown order.
                datas.remove(ADD_IMG);
                int publicStatus = cbSwitch.isChecked() ? 1 : 0;
                // Checks name, then date, then institution, and stops at the first one that fails
                // with a toast and no request. The result text is optional.
                if (TextUtils.isEmpty(reportName)) {
                    showToast("请输入报告名称");
                } else if (reportTime == null) {
                    showToast("请选择检查时间");
                } else if (TextUtils.isEmpty(orgName)) {
                    showToast("请输入检查机构");
                } else {
                    List<File> fileList = new ArrayList<>();
                    switch (type) {
                        case 1:
                            // With no images the report is sent right away with the empty list,
                            // and no upload happens.
                            if (datas.size() == 0) {
                                addInspectionReport(reportName, orgName, reportResult, datas, publicStatus);
                            } else {
                                for (String path : datas) {
                                    fileList.add(new File(path));
                                }
                                // The report request is made only inside onSuccess, with the URLs
                                // returned for the uploaded files, so a failed upload sends no
                                // report.
                                BaseApi.uploadImageList(fileList, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<List<String>> result) {
                                        List<String> images = result.getData();
                                        addInspectionReport(reportName, orgName, reportResult, images, publicStatus);
                                    }
                                });
                            }
                            break;
                        case 2:
                            if (datas.size() == 0) {
                                updateInspectionReport(healthReportResult.getId(), reportName, orgName, reportResult, datas, publicStatus);
                            } else {
                                // Only local files need uploading; remote images are kept as they are
                                for (String path : datas) {
                                    // A path starting with "http" counts as an image already on
                                    // the server; anything else is read as a local file.
                                    if (!path.startsWith("http")) {
                                        fileList.add(new File(path));
                                    }
                                }
                                // When every image is already remote, the list is sent unchanged
                                // without uploading.
                                if (fileList.size() == 0) {
                                    updateInspectionReport(healthReportResult.getId(), reportName, orgName, reportResult, datas, publicStatus);
                                } else {
                                    BaseApi.uploadImageList(fileList, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                                        @Override
                                        public void onSuccess(BaseResult<List<String>> result) {
                                            List<String> images = result.getData();
                                            // Each local path is replaced by the next uploaded
                                            // URL, so the saved order matches the order shown.
                                            List<String> ordered = new ArrayList<>();
                                            // Example: with shown images [urlA, local1, urlB,
                                            // local2] and uploaded results [u1, u2], the list
                                            // built is [urlA, u1, urlB, u2]. This assumes the
                                            // server returns one URL per file, in the order the
                                            // files were sent.
                                            int next = 0;
                                            for (String path : datas) {
                                                if (path.startsWith("http")) {
                                                    ordered.add(path);
                                                } else {
                                                    ordered.add(images.get(next++));
                                                }
                                            }
                                            updateInspectionReport(healthReportResult.getId(), reportName, orgName, reportResult, ordered, publicStatus);
                                        }
                                    });
                                }
                            }
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a report from the form values and the current reportTime. On success it posts
     * UpdateReportListEvent for any subscriber, shows a toast and closes the screen.
     */
    public void addInspectionReport(String reportName, String orgName, String reportResult, List<String> datas, int publicStatus) {
        HealthRecordApi.addInspectionReport(reportName, String.valueOf(reportTime), orgName, reportResult, datas, publicStatus, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                EventBus.getDefault().post(new UpdateReportListEvent());
                showToast("上传成功");
                finish();
            }
        });
    }

    /**
     * Same flow as addInspectionReport, but it changes the report with the given id and shows the
     * edit toast.
     */
    public void updateInspectionReport(int id, String reportName, String orgName, String reportResult, List<String> datas, int publicStatus) {
        HealthRecordApi.updateInspectionReport(id, reportName, String.valueOf(reportTime), orgName, reportResult, datas, publicStatus, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                EventBus.getDefault().post(new UpdateReportListEvent());
                showToast("编辑成功");
                finish();
            }
        });
    }

    /**
     * Builds a year/month/day picker that opens on today. Its range runs from 1 January a hundred
     * years back up to now; Calendar months start at zero, so 0 means January.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 100, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps the millisecond value for the requests and shows the same date as
                // yyyy-MM-dd.
                reportTime = TimeUtils.date2Millis(date);
                etRecordTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(calendar)
                .setRangDate(startDate, calendar)
                .build();
        pvTime.show();
    }

    /**
     * Grid adapter over the list of image paths plus the trailing tile entry. Clicking the tile
     * opens the picker, and clicking an image opens the viewer.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> datas) {
            super(R.layout.item_add_pic, datas);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            SimpleDraweeView sdPic = helper.getView(R.id.sd_pic);
            // getData returns the adapter's current list, so the click handlers below read the
            // size when they are clicked, not when the cell was bound.
            final List<String> datas = getData();
            if (item.equals(ADD_IMG)) {
                FrescoUtil.loadImageFromRes(sdPic, R.drawable.health_add_pic);
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Allows only the free slots: four images plus the tile make a size of 5,
                        // so 9 − 4 = 5 more may be picked.
                        selectPic(9 - (datas.size() - 1));
                    }
                });
            } else {
                if (item.startsWith("http")) {
                    FrescoUtil.loadImageFromNet(sdPic, item);
                } else {
                    FrescoUtil.loadImageFromFile(sdPic, item);
                }
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> imageData = new ArrayList<>();
                        // subList leaves out the last entry, the tile, so the viewer gets only
                        // images. The adapter position still matches, because the tile comes after
                        // every image.
                        imageData.addAll(datas.subList(0, datas.size() - 1));
                        viewPlusImage(helper.getAdapterPosition(), imageData);
                    }
                });
            }
        }
    }

    /**
     * Request code 10 matches the check in onActivityResult, which expects result code 11 with the
     * edited list under "img_list".
     */
    private void viewPlusImage(int position, List<String> datas) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) datas);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }

    private void selectPic(int selectCount) {
        PictureSelectorConfig.initMultiConfig(this, selectCount);
    }

    /**
     * Only media with a compressed copy are added, and it is that compressed path that is used.
     * Each one is inserted just before the tile, so the tile stays last.
     */
    private void refreshAdapter(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                String url = media.getCompressPath();
                adapter.addData(adapter.getData().size() - 1, url);
            }
        }
        setPicCount(adapter.getData().size() - 1);
    }

    private void setPicCount(int count) {
        tvPicCount.setText("上传纸质检查报告图片（" + count + "/9）");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mPathList = PictureSelector.obtainMultipleResult(data);
                refreshAdapter(mPathList);
            }
        }
        // This branch does not depend on RESULT_OK. The returned list holds only images, so the
        // tile is appended again before the count is refreshed.
        if (requestCode == 10 && resultCode == 11) {
            List<String> datas = data.getStringArrayListExtra("img_list");
            adapter.replaceData(datas);
            adapter.addData(ADD_IMG);
            setPicCount(adapter.getData().size() - 1);
        }
    }

    /**
     * The system back key leads to the same confirmation dialog as the back view.
     */
    @Override
    public void onBackPressedSupport() {
        showExitDialog();
    }

    /**
     * Confirming closes the screen and drops the edits; cancelling only dismisses the dialog.
     */
    public void showExitDialog() {
        new CommonDialog(activity, "提示", "确认要放弃此次编辑？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        }).show();
    }
}
