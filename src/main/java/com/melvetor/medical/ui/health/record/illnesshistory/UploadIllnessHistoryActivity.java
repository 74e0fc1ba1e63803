/*
 * Runs a form that creates or edits one illness-history record, chosen by the integer "type" extra
 * (1 creates, 2 edits). The form's values live in fields, filled either from the passed-in record
 * or from user input. Hospital, department and doctor are picked on other screens that leave their
 * choice in CacheManager, and onRestart reads it back only when selectingInfo was set before
 * leaving. The image grid holds local paths or "http" URLs, with the ADD_IMG placeholder kept as
 * the last item by every method that changes the list, so counts subtract one. Saving validates
 * the fields, uploads local images first, then sends the record, posts UpdateReportListEvent and
 * finishes.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.bean.health.record.IllnessHistoryResult;
import com.melvetor.medical.event.UpdateReportListEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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

public class UploadIllnessHistoryActivity extends BaseActivity {
    /**
     * Sentinel value stored in the adapter list to draw the add-picture tile. Before saving it is
     * removed from a copy of the list; List.remove drops only its first occurrence.
     */
    public static final String ADD_IMG = "ADD_IMG";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_illnessHistory_illnessDesc)
    EditText etIllnessHistoryIllnessDesc;
    @BindView(R.id.et_illnessHistory_diagnosis)
    EditText etIllnessHistoryDiagnosis;
    @BindView(R.id.et_illnessHistory_medicalAdvice)
    EditText etIllnessHistoryMedicalAdvice;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.rg_patient_visit_type)
    RadioGroup rg_patient_visit_type;
    @BindView(R.id.rb_visitAgain)
    RadioButton rb_visitAgain;
    @BindView(R.id.rb_visitFirst)
    RadioButton rb_visitFirst;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_illnessHistory_hospital)
    TextView tvIllnessHistoryHospital;
    @BindView(R.id.tv_illnessHistory_department)
    TextView tvIllnessHistoryDepartment;
    @BindView(R.id.tv_illnessHistory_doctor)
    TextView tvIllnessHistoryDoctor;
    @BindView(R.id.tv_illnessHistory_time)
    TextView tvIllnessHistoryTime;

    private Adapter adapter;
    /**
     * 1 means create and 2 means edit. With any other value the image list starts empty and the
     * save step calls neither add nor update.
     */
    private int type;
    /**
     * Only set in edit mode; its id is what updateIllnessHistory sends.
     */
    private IllnessHistoryResult illnessHistoryResult;
    /**
     * Epoch milliseconds of the visit date. It stays null until the picker is used or a record is
     * loaded, and saving refuses a null value.
     */
    private Long hospitalizeTime;
    /**
     * Hospital and department ids may be null or empty; the click handlers open free-text screens
     * instead of lists when the cached ids are missing.
     */
    private Integer hospitalId;
    private String hospitalName;
    private String departmentId;
    private String departmentName;
    private String doctorCode;
    private String doctorName;
    /**
     * Null until a radio button is checked or a record is loaded; 1 means revisit and 0 means
     * first visit.
     */
    private Integer patientVisitType;
    /**
     * Rewritten from the checkbox on every save: 1 when checked, 0 when not.
     */
    private int publicStatus;
    /**
     * Set only by the hospital, department and doctor clicks, and cleared by onRestart after it
     * applies the cached selection once.
     */
    private boolean selectingInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_illness_history;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("新建病历");
        right.setText("保存");
        // Any checked id other than rb_visitAgain, including the first-visit button, maps to 0.
        rg_patient_visit_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_visitAgain) {
                    patientVisitType = 1;
                } else {
                    patientVisitType = 0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which neither case below handles.
        type = getIntent().getIntExtra("type", 0);
        List<String> imageList = new ArrayList<>();
        switch (type) {
            // A new record starts with only the placeholder tile.
            case 1://新增
                imageList.add(ADD_IMG);
                break;
            case 2://编辑
                illnessHistoryResult = (IllnessHistoryResult) getIntent().getSerializableExtra("illnessHistoryResult");
                tvIllnessHistoryTime.setText(TimeUtils.millis2String(illnessHistoryResult.getHospitalizeTime(), "yyyy-MM-dd"));
                tvIllnessHistoryHospital.setText(illnessHistoryResult.getHospitalName());
                tvIllnessHistoryDepartment.setText(illnessHistoryResult.getDepartmentName());
                tvIllnessHistoryDoctor.setText(illnessHistoryResult.getDoctorName());
                // Values other than 0 or 1 leave both radio buttons unchecked in the UI, but the
                // raw value is still copied into patientVisitType below.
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
                // Values other than 0 or 1 leave the checkbox in its layout default state.
                switch (illnessHistoryResult.getPublicStatus()) {
                    case 0:
                        cbSwitch.setChecked(false);
                        break;
                    case 1:
                        cbSwitch.setChecked(true);
                        break;
                }
                // Existing image paths come first and the placeholder is appended after them,
                // keeping it last.
                imageList.addAll(illnessHistoryResult.getIllnessHistoryImg());
                imageList.add(ADD_IMG);
                // Copying the record into the fields lets a save that never touches the pickers
                // resend the original values.
                hospitalizeTime = illnessHistoryResult.getHospitalizeTime();
                hospitalId = illnessHistoryResult.getHospitalId();
                hospitalName = illnessHistoryResult.getHospitalName();
                departmentId = illnessHistoryResult.getDepartmentId();
                departmentName = illnessHistoryResult.getDepartmentName();
                doctorCode = illnessHistoryResult.getDoctorCode();
                doctorName = illnessHistoryResult.getDoctorName();
                publicStatus = illnessHistoryResult.getPublicStatus();
                patientVisitType = illnessHistoryResult.getPatientVisitType();
                break;
        }
        // Three tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new Adapter(imageList);
        recyclerView.setAdapter(adapter);
        // Subtracting one leaves out the placeholder; for example, two loaded images plus the
        // placeholder give size 3 and the label shows 2/8.
        setPicCount(adapter.getData().size() - 1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs after returning from the hospital, department or doctor screens, and also
        // after any other screen this activity opened. The cached selection replaces the current
        // values only after one of the hospital, department or doctor screens was opened.
        if (!selectingInfo) {
            return;
        }
        selectingInfo = false;
        // All six values are overwritten from the cache, not only the one whose screen was opened,
        // so the cache must hold the full current selection.
        IllnessHistoryInfo info = CacheManager.getIllnessHistoryInfo();
        hospitalId = info.getHospitalId();
        hospitalName = info.getHospitalName();
        departmentId = info.getDepartmentId();
        departmentName = info.getDepartmentName();
        doctorCode = info.getDoctorCode();
        doctorName = info.getDoctorName();
        tvIllnessHistoryHospital.setText(hospitalName);
        tvIllnessHistoryDepartment.setText(departmentName);
        tvIllnessHistoryDoctor.setText(doctorName);
    }

    @OnClick({R.id.back, R.id.right, R.id.tv_illnessHistory_time,
            R.id.tv_illnessHistory_hospital, R.id.tv_illnessHistory_department,
            R.id.tv_illnessHistory_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;
            case R.id.tv_illnessHistory_time:
                // The keyboard may still be up from one of the text fields.
                KeyboardUtils.hideSoftInput(activity);
                showTimePicker();
                break;
            case R.id.tv_illnessHistory_hospital: {
                // Marks that onRestart should load the cached selection when this screen comes
                // back.
                selectingInfo = true;
                Intent intent = new Intent(activity, IllnessHistoryHospitalListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.tv_illnessHistory_department: {
                selectingInfo = true;
                // The hospital id is read from the cache, not from the field, and this local
                // variable shadows the field. With no cached id the department is typed in by
                // hand; otherwise the department list for that hospital opens.
                Integer hospitalId = CacheManager.getIllnessHistoryInfo().getHospitalId();
                Intent intent;
                if (hospitalId == null) {
                    intent = new Intent(activity, InputCustomDepartmentActivity.class);
                } else {
                    intent = new Intent(activity, IllnessHistoryDepartmentListActivity.class);
                    intent.putExtra("id", hospitalId);
                }
                startActivity(intent);
                break;
            }
            case R.id.tv_illnessHistory_doctor: {
                selectingInfo = true;
                // A null or empty cached department id leads to the free-text doctor screen;
                // otherwise the doctor list for that department opens.
                String departmentId = CacheManager.getIllnessHistoryInfo().getDepartmentId();
                Intent intent;
                if (TextUtils.isEmpty(departmentId)) {
                    intent = new Intent(activity, InputCustomDoctorActivity.class);
                } else {
                    intent = new Intent(activity, IllnessHistoryDoctorListActivity.class);
                    intent.putExtra("id", departmentId);
                }
                startActivity(intent);
                break;
            }
            case R.id.right:
                // Copying keeps the placeholder in the adapter while it is removed from the list
                // that gets saved.
                List<String> paths = new ArrayList<>(adapter.getData());
                paths.remove(ADD_IMG);
                if (cbSwitch.isChecked()) {
                    publicStatus = 1;
                } else {
                    publicStatus = 0;
                }
                String illnessDesc = etIllnessHistoryIllnessDesc.getText().toString().trim();
                String diagnosis = etIllnessHistoryDiagnosis.getText().toString().trim();
                String medicalAdvice = etIllnessHistoryMedicalAdvice.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast, submitting
                // nothing. Doctor, diagnosis and medical advice are not required.
                if (hospitalizeTime == null) {
                    showToast("请选择检查时间");
                } else if (TextUtils.isEmpty(hospitalName)) {
                    showToast("请输入医院名称");
                } else if (TextUtils.isEmpty(departmentName)) {
                    showToast("请输入科室名称");
                } else if (patientVisitType == null) {
                    showToast("请选择初/复诊");
                } else if (TextUtils.isEmpty(illnessDesc)) {
                    showToast("请输入病情描述");
                } else {
                    //先上传图片，再上传病历信息
                    List<File> fileList = new ArrayList<>();
                    switch (type) {
                        case 1://新增
                            // With no images the record is sent straight away with an empty list.
                            if (paths.size() == 0) {
                                addIllnessHistory(hospitalId, hospitalName, departmentId, departmentName,
                                        doctorCode, doctorName, patientVisitType, publicStatus, hospitalizeTime,
                                        illnessDesc, diagnosis, medicalAdvice, paths);
                            } else {
                                for (String s : paths) {
                                    File file = new File(s);
                                    fileList.add(file);
                                }
                                // Every path is uploaded as a local file. The server's returned
                                // list of image strings becomes the record's image list, and the
                                // record is only sent from onSuccess.
                                BaseApi.uploadImageList(fileList, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<List<String>> listBaseResult) {
                                        List<String> imgList = listBaseResult.getData();
                                        addIllnessHistory(hospitalId, hospitalName, departmentId, departmentName,
                                                doctorCode, doctorName, patientVisitType, publicStatus, hospitalizeTime,
                                                illnessDesc, diagnosis, medicalAdvice, imgList);
                                    }
                                });
                            }
                            break;
                        case 2://编辑
                            // With no images the update is sent straight away with an empty list.
                            if (paths.size() == 0) {
                                updateIllnessHistory(illnessHistoryResult.getId(), hospitalId, hospitalName,
                                        departmentId, departmentName, doctorCode, doctorName, patientVisitType,
                                        publicStatus, hospitalizeTime, illnessDesc, diagnosis, medicalAdvice, paths);
                            } else {
                                //filter 过滤网络路径
                                for (String s : paths) {
                                    // Paths starting with "http" are treated as already uploaded
                                    // and are not sent again.
                                    if (!s.startsWith("http")) {
                                        File file = new File(s);
                                        fileList.add(file);
                                    }
                                }
                                // If every image is already remote, the list is saved unchanged
                                // without an upload.
                                if (fileList.size() == 0) {
                                    updateIllnessHistory(illnessHistoryResult.getId(), hospitalId, hospitalName,
                                            departmentId, departmentName, doctorCode, doctorName, patientVisitType,
                                            publicStatus, hospitalizeTime, illnessDesc, diagnosis, medicalAdvice, paths);
                                } else {
                                    BaseApi.uploadImageList(fileList, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                                        @Override
                                        public void onSuccess(BaseResult<List<String>> listBaseResult) {
                                            List<String> imgList = listBaseResult.getData();
                                            // Each local path is replaced by the next uploaded
                                            // URL, so the saved order matches the order shown.
                                            List<String> ordered = new ArrayList<>();
                                            int next = 0;
                                            for (String s : paths) {
                                                if (s.startsWith("http")) {
                                                    ordered.add(s);
                                                } else {
                                                    ordered.add(imgList.get(next++));
                                                }
                                            }

                                            updateIllnessHistory(illnessHistoryResult.getId(), hospitalId, hospitalName,
                                                    departmentId, departmentName, doctorCode, doctorName, patientVisitType,
                                                    publicStatus, hospitalizeTime, illnessDesc, diagnosis, medicalAdvice, ordered);
                                        }
                                    });
                                }
                            }
                            break;
                    }
                }
                break;
        }
    }

    //添加病历
    public void addIllnessHistory(Integer hospitalId, String hospitalName, String departmentId, String departmentName,
                                  String doctorCode, String doctorName, Integer patientVisitType, int publicStatus,
                                  long hospitalizeTime, String illnessDesc, String diagnosis, String medicalAdvice,
                                  List<String> imgList) {
        // The Long visit time was checked for null by the caller before it is unboxed into this
        // long parameter. On success the record list is told to refresh through EventBus, a toast
        // is shown and the form closes.
        HealthRecordApi.addIllnessHistory(hospitalId, hospitalName, departmentId, departmentName, doctorCode, doctorName,
                patientVisitType, publicStatus, hospitalizeTime, illnessDesc, diagnosis, medicalAdvice, imgList, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        //刷新列表
                        EventBus.getDefault().post(new UpdateReportListEvent());
                        showToast("上传成功");
                        finish();
                    }
                });
    }

    //修改病历
    public void updateIllnessHistory(Integer id, Integer hospitalId, String hospitalName, String departmentId, String departmentName,
                                     String doctorCode, String doctorName, Integer patientVisitType, int publicStatus,
                                     long hospitalizeTime, String illnessDesc, String diagnosis, String medicalAdvice,
                                     List<String> imgList) {
        // Same flow as addIllnessHistory, but the record id selects which existing record the
        // server replaces.
        HealthRecordApi.updateIllnessHistory(id, hospitalId, hospitalName, departmentId, departmentName, doctorCode, doctorName,
                patientVisitType, publicStatus, hospitalizeTime, illnessDesc, diagnosis, medicalAdvice,
                imgList, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        //刷新列表
                        EventBus.getDefault().post(new UpdateReportListEvent());
                        showToast("上传成功");
                        finish();
                    }
                });
    }

    //时间选择器
    private void showTimePicker() {
        // Both calendars start at now. The end date stays there, so future dates cannot be picked
        // and the wheel opens on today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int startYear = startDate.get(Calendar.YEAR);
        // Month 0 is January, so the earliest selectable date is January 1 of the year one hundred
        // years before the current year.
        startDate.set(startYear - 100, 0, 1);

        //只显示年月日
        boolean[] items = new boolean[]{true, true, true, false, false, false};
        new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker's Date becomes epoch milliseconds for the request, while the label
                // shows only the day.
                hospitalizeTime = TimeUtils.date2Millis(date);
                tvIllnessHistoryTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(items)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * Opens the preview at the tapped image with request code 10. onActivityResult expects result
     * code 11 with the edited list under the same "img_list" key.
     */
    private void viewPlusImage(int position, List<String> path) {
        Intent intent = new Intent(activity, PlusImageActivity.class);
        // The cast works because the only caller passes a new ArrayList.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) path);
        intent.putExtra("position", position);//起始加载位置
        startActivityForResult(intent, 10);
    }

    private void selectPic(int picCount) {
        // Opens the multi-image selector with picCount as the limit; its result arrives in
        // onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, picCount);
    }

    /**
     * Only media marked compressed are added, using the compressed file path. Each is inserted at
     * size - 1, just before the placeholder. Example: [a, ADD_IMG] has size 2, so the new path
     * goes to index 1, giving [a, new, ADD_IMG].
     */
    private void refreshAdapter(List<LocalMedia> list) {
        for (LocalMedia media : list) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                //插入的时候获取数据长度，添加到最后一项之前（最后一项为添加图片）
                adapter.addData(adapter.getData().size() - 1, path);
            }
        }
        setPicCount(adapter.getData().size() - 1);
    }

    private void setPicCount(int count) {
        // The limit of 8 matches the cap used when the add tile opens the selector.
        tvPicCount.setText("上传纸质病例图片" + "（" + count + "/8" + "）");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are only handled when the selector reports success.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                refreshAdapter(selectList);
            }
        }
        // The preview sends back the remaining images, possibly fewer after deletions. replaceData
        // drops the placeholder, so it is appended again before recounting.
        if (requestCode == 10 && resultCode == 11) {
            List<String> path = data.getStringArrayListExtra("img_list");
            adapter.replaceData(path);
            adapter.addData(ADD_IMG);
            setPicCount(adapter.getData().size() - 1);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The back key goes through the same discard confirmation as the back button.
        showExitDialog();
    }

    public void showExitDialog() {
        // Confirming discards the form and closes the screen, and cancelling only closes the
        // dialog; either way nothing is saved.
        new CommonDialog(activity, "提示", "确认要放弃此次编辑？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Binds each list entry either as the add tile or as an image tile. Both click handlers read
     * the adapter's current list when clicked, not when bound.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(List<String> data) {
            super(R.layout.item_add_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sd_pic = helper.getView(R.id.sd_pic);
            List<String> allData = getData();
            // The placeholder is matched by string equality, so a real path equal to ADD_IMG would
            // be drawn as the add tile.
            if (item.equals(ADD_IMG)) {
                FrescoUtil.loadImageFromRes(sd_pic, R.drawable.health_add_pic);
                sd_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //最多8张，减去占位的item
                        int allItemSize = 8;
                        int itemSize = allData.size() - 1;
                        int leftSize = allItemSize - itemSize;
                        selectPic(leftSize);
                    }
                });
            } else {
                //网络图片和本地图片路径加载方式不同
                if (item.startsWith("http")) {
                    FrescoUtil.loadImageFromNet(sd_pic, item);
                } else {
                    FrescoUtil.loadImageFromFile(sd_pic, item);
                }
                sd_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> path = new ArrayList<>();
                        // The preview gets every image but the last entry, the placeholder.
                        // Because the placeholder is last, the adapter position of any image tile
                        // is also its index in this list.
                        path.addAll(allData.subList(0, allData.size() - 1));
                        viewPlusImage(helper.getAdapterPosition(), path);
                    }
                });
            }
        }
    }
}
