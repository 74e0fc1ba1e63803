/*
 * Provides a form screen that creates, edits or deletes one medicine record through MedicineApi. A
 * single MedicineDTO gathers every value: each picker or dialog writes its choice into it and
 * shows it in the matching TextView, and the complete button checks the DTO and then sends either
 * an add or an update. When started with a "medicineId" extra, initData fetches that record and
 * replaces the DTO with it, and the title bar's right text turns into a delete action. Otherwise
 * the category comes from intent extras. A chosen photo goes from a permission request to the
 * picture selector, then onActivityResult, then an upload whose returned URL is stored on the DTO.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.medicine.MedicineCategory;
import com.melvetor.medical.bean.medicine.MedicineDTO;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.CustomBottomSheetDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds the screen through the BaseActivity hooks getLayoutId, initView and initData; ButterKnife
 * binds the views and sends the listed clicks to onViewClicked.
 */
public class AddMedicineActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_medicine_name)
    EditText etMedicineName;
    @BindView(R.id.sd_medicine_pic)
    SimpleDraweeView sdMedicinePic;
    @BindView(R.id.tv_medicine_category)
    TextView tvMedicineCategory;
    @BindView(R.id.tv_medicine_dosage_unit)
    TextView tvMedicineDosageUnit;
    @BindView(R.id.tv_medicine_dosage)
    TextView tvMedicineDosage;
    @BindView(R.id.tv_medicine_dayTaskMedicine)
    TextView tvMedicineDayTaskMedicine;
    @BindView(R.id.tv_medicine_courseDay)
    TextView tvMedicineCourseDay;
    @BindView(R.id.tv_medicine_quantity)
    TextView tvMedicineQuantity;
    @BindView(R.id.cb_overdueRemind)
    CheckBox cbOverdueRemind;
    @BindView(R.id.ll_overdueRemind)
    LinearLayout llOverdueRemind;
    @BindView(R.id.tv_overdueDate)
    TextView tvOverdueDate;
    @BindView(R.id.tv_overdueRemindAdvanceDay)
    TextView tvOverdueRemindAdvanceDay;
    @BindView(R.id.cb_add_medicine)
    CheckBox cbAddMedicine;
    @BindView(R.id.ll_add_medicine)
    LinearLayout llAddMedicine;
    @BindView(R.id.tv_addRemindRemainder)
    TextView tvAddRemindRemainder;
    @BindView(R.id.tv_addRemindTime)
    TextView tvAddRemindTime;

    /**
     * Working copy of the record being edited; every picker writes into it. The detail response in
     * initData replaces the whole object, so anything set on the earlier instance, including the
     * default unit, is dropped at that point.
     */
    private MedicineDTO medicineDTO = new MedicineDTO();
    /**
     * Default dose unit given to a new record in initData so the unit check in btn_complete passes
     * before the user picks one.
     */
    private final String UNIT_SLICE = "片";
    /**
     * Empty or null means add mode. It decides whether the delete action is set up and the detail
     * loaded, but add versus update on save is decided by medicineDTO.getMedicineId() instead.
     */
    private String medicineId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_medicine;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("添加药品");

        cbOverdueRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls from the detail callback in initData also fire this listener;
                // returning when the button is not pressed keeps a loaded record's overdue values
                // from being cleared and lets only real taps reset them.
                if (!buttonView.isPressed()) {
                    return;
                }
                llOverdueRemind.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Every user toggle clears both overdue values, so turning the option back on
                // requires new picks; btn_complete rejects a ticked box with missing values.
                medicineDTO.setOverdueDate(null);
                medicineDTO.setOverdueRemindAdvanceDay(null);
            }
        });
        cbAddMedicine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // Same pattern as the overdue box: real taps show or hide the section and clear
                // the remainder and time, which btn_complete then requires again when checked.
                llAddMedicine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                medicineDTO.setAddRemindRemainder(null);
                medicineDTO.setAddRemindTime(null);
            }
        });

        // The presence of this extra switches the screen into edit mode here and in initData.
        medicineId = getIntent().getStringExtra("medicineId");
        if (!TextUtils.isEmpty(medicineId)) {
            right.setText("删除");
            right.setTextColor(getResources().getColor(R.color.color_mall_red));
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only from the positive button; the negative button just closes
                    // the dialog.
                    new CommonDialog(activity, "提示", "确定删除该药品？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            // The activity closes only in onSuccess, so the screen stays open
                            // unless the delete request succeeds.
                            MedicineApi.deleteMedicine(medicineId, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("删除成功");
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                        }
                    }).show();
                }
            });
        } else {
            // Add mode takes its starting category from the caller. If either extra is missing,
            // the label or categoryId stays null, and btn_complete does not check the category.
            String medicineCategoryId = getIntent().getStringExtra("medicineCategoryId");
            String medicineCategoryName = getIntent().getStringExtra("medicineCategoryName");
            tvMedicineCategory.setText(medicineCategoryName);
            medicineDTO.setCategoryId(medicineCategoryId);
        }
    }

    @Override
    public void initData() {
        // Set before the edit-mode check, so every new record starts with UNIT_SLICE; in edit mode
        // the server's unit replaces it when the detail arrives.
        medicineDTO.setUnit(UNIT_SLICE);
        tvMedicineDosageUnit.setText(medicineDTO.getUnit());

        /**
         * 加载药品详情
         */
        if (TextUtils.isEmpty(medicineId)) {
            // initData reads medicineId, which initView assigns, so it relies on initView having
            // run first; add mode stops here with only the default unit set.
            return;
        }
        // Loads the stored record and copies each field into the form; user edits then apply to
        // the returned object.
        MedicineApi.getMedicineDetail(medicineId, new JsonCallback<BaseResult<MedicineDTO>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MedicineDTO> result) {
                // From here on the DTO is the server's object, so btn_complete sends an update
                // whenever this object has a non-empty medicine id.
                medicineDTO = result.getData();
                etMedicineName.setText(medicineDTO.getName());//药品名称
                tvMedicineCategory.setText(medicineDTO.getCategoryName());//药品分类
                tvMedicineDosageUnit.setText(medicineDTO.getUnit());//服药剂量单位
                // Values are concatenated with their unit for display, for example dose "1.5" and
                // unit "片" show as "1.5片".
                tvMedicineDosage.setText(medicineDTO.getDose() + medicineDTO.getUnit());//每次服用剂量
                tvMedicineDayTaskMedicine.setText(medicineDTO.getDayTaskMedicine() + "次");//每日服药次数
                tvMedicineCourseDay.setText(medicineDTO.getCourseDay() + "天");//疗程天数
                tvMedicineQuantity.setText(medicineDTO.getQuantity() + medicineDTO.getUnit());//药品数量
                // A status of 1 means enabled; any other value leaves the box unchecked. The
                // programmatic setChecked is ignored by the listener, which is why visibility is
                // set explicitly on the next line.
                cbOverdueRemind.setChecked(medicineDTO.getOverdueRemindStatus() == 1);//是否提醒过期
                llOverdueRemind.setVisibility(medicineDTO.getOverdueRemindStatus() == 1 ? View.VISIBLE : View.GONE);//是否提醒过期
                if (cbOverdueRemind.isChecked()) {
                    // The overdue date is held as epoch milliseconds and shown as a yyyy-MM-dd
                    // date; showDatePicker stores it the same way.
                    tvOverdueDate.setText(TimeUtils.millis2String(medicineDTO.getOverdueDate(), "yyyy-MM-dd"));//过期时间
                    tvOverdueRemindAdvanceDay.setText(medicineDTO.getOverdueRemindAdvanceDay() + "天");//过期提醒提前天数
                }
                cbAddMedicine.setChecked(medicineDTO.getAddRemindStatus() == 1);//是否加药提醒
                llAddMedicine.setVisibility(medicineDTO.getAddRemindStatus() == 1 ? View.VISIBLE : View.GONE);//是否加药提醒
                if (cbAddMedicine.isChecked()) {
                    // The remainder is shown with the record's unit; showDosageUnitPicker
                    // re-renders it if the unit changes later.
                    tvAddRemindRemainder.setText(medicineDTO.getAddRemindRemainder() + medicineDTO.getUnit());//当前药量是否低于
                    tvAddRemindTime.setText(medicineDTO.getAddRemindTime());//加药提醒时间
                }
                // getImages holds the URL that the upload in onActivityResult also writes into the
                // DTO.
                FrescoUtil.loadImageFromNet(sdMedicinePic, medicineDTO.getImages());//图片
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened by the medicine name field whenever the screen is paused.
        KeyboardUtils.hideSoftInput(activity);
    }

    @OnClick({R.id.back, R.id.tv_medicine_category, R.id.tv_medicine_dosage_unit, R.id.tv_medicine_dosage, R.id.tv_medicine_dayTaskMedicine,
            R.id.tv_medicine_courseDay, R.id.tv_medicine_quantity, R.id.tv_overdueDate, R.id.sd_medicine_pic, R.id.btn_complete,
            R.id.tv_overdueRemindAdvanceDay, R.id.tv_addRemindRemainder, R.id.tv_addRemindTime})
    public void onViewClicked(View view) {
        // Every bound view routes here. The integer passed to showFrequencyPicker selects the
        // field it fills: 1 daily count, 2 course days, 3 quantity, 4 days before expiry, 5 refill
        // remainder.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_medicine_category:
                // The category list is requested from the server again on each tap, and the sheet
                // opens only when the request succeeds.
                MedicineApi.getMedicineCategory(new JsonCallback<BaseResult<List<MedicineCategory>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<MedicineCategory>> result) {
                        List<MedicineCategory> list = result.getData();
                        List<String> list1 = new ArrayList<>();
                        // Names are added in list order, so the position the sheet reports can
                        // index straight back into list.
                        for (MedicineCategory category : list) {
                            list1.add(category.getCategoryName());
                        }
                        new CustomBottomSheetDialog(activity, list1,
                                new CustomBottomSheetDialog.OnSelectCallBack() {
                                    @Override
                                    public void onSelect(String bean, int position) {
                                        // list is the same captured response list, so position
                                        // maps to the matching category id and name.
                                        String medicineCategoryId = list.get(position).getMedicineCategoryId();
                                        medicineDTO.setCategoryId(medicineCategoryId);
                                        tvMedicineCategory.setText(list.get(position).getCategoryName());
                                    }
                                }).show();
                    }
                });
                break;
            case R.id.tv_medicine_dosage_unit:
                showDosageUnitPicker();
                break;
            case R.id.tv_medicine_dosage:
                // Dosage uses its own two-column picker so the dose can carry one decimal place;
                // the other numeric fields use whole numbers from showFrequencyPicker.
                showDosagePicker();
                break;
            case R.id.tv_medicine_dayTaskMedicine:
                showFrequencyPicker(1);
                break;
            case R.id.tv_medicine_courseDay:
                showFrequencyPicker(2);
                break;
            case R.id.tv_medicine_quantity:
                showFrequencyPicker(3);
                break;
            case R.id.tv_overdueDate:
                showDatePicker();
                break;
            case R.id.tv_overdueRemindAdvanceDay:
                showFrequencyPicker(4);
                break;
            case R.id.tv_addRemindRemainder:
                showFrequencyPicker(5);
                break;
            case R.id.tv_addRemindTime:
                showTimePicker();
                break;
            case R.id.sd_medicine_pic:
                // Storage read and write permissions are requested under code 586 before the
                // picker opens; setAutoOpenAppDetails lets the library send the user to app
                // settings after a refusal.
                EasyPermission.build()
                        .mRequestCode(586)
                        .mPerms(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("照片和视频权限使用说明", "用于图文编辑类服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                // Opens the single-image selector; onActivityResult handles
                                // results that arrive with PictureConfig.CHOOSE_REQUEST.
                                PictureSelectorConfig.initSingleConfig(activity, false);
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                super.onPermissionsDismiss(requestCode, permissions);
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();

                break;
            case R.id.btn_complete:
                // The name is trimmed, so a name made only of spaces counts as empty and is
                // rejected.
                final String medicineName = etMedicineName.getText().toString().trim();
                if (TextUtils.isEmpty(medicineName)) {
                    showToast("请输入药品名称");
                    return;
                }
                // Checks run in form order; the first missing value shows its toast and returns,
                // and nothing is sent.
                if (TextUtils.isEmpty(medicineDTO.getUnit())) {
                    showToast("请选择服用剂量单位");
                    return;
                }
                if (TextUtils.isEmpty(medicineDTO.getDose())) {
                    showToast("请选择每次服用剂量");
                    return;
                }

                // showDosagePicker builds doses as integer part plus decimal part, so picking 0
                // and .0 gives "0" + ".0" = "0.0", which this rejects. Only that exact string is
                // caught.
                if (medicineDTO.getDose().equals("0.0")) {
                    showToast("请选择每次服用剂量");
                    return;
                }

                if (TextUtils.isEmpty(medicineDTO.getDayTaskMedicine())) {
                    showToast("请选择每日服药次数");
                    return;
                }
                if (TextUtils.isEmpty(medicineDTO.getCourseDay())) {
                    showToast("请选择一个疗程天数");
                    return;
                }
                if (TextUtils.isEmpty(medicineDTO.getQuantity())) {
                    showToast("请选择药品数量");
                    return;
                }
                // The overdue fields are required only while the box is ticked; because toggling
                // clears them, an enabled reminder always needs fresh picks.
                if (cbOverdueRemind.isChecked()) {
                    if (medicineDTO.getOverdueDate() == null) {
                        showToast("请选择过期时间");
                        return;
                    }
                    if (TextUtils.isEmpty(medicineDTO.getOverdueRemindAdvanceDay())) {
                        showToast("请选择过期前多少天提醒");
                        return;
                    }
                }
                // The same rule applies to the refill reminder: remainder and time are needed only
                // when its box is ticked.
                if (cbAddMedicine.isChecked()) {
                    if (TextUtils.isEmpty(medicineDTO.getAddRemindRemainder())) {
                        showToast("请选择何时提醒提醒");
                        return;
                    }
                    if (TextUtils.isEmpty(medicineDTO.getAddRemindTime())) {
                        showToast("请选择提醒时间");
                        return;
                    }
                }
                medicineDTO.setName(medicineName);
                // The status flags are derived from the checkboxes at save time as 1 or 0;
                // toggling alone never changes them on the DTO.
                medicineDTO.setOverdueRemindStatus(cbOverdueRemind.isChecked() ? 1 : 0);
                medicineDTO.setAddRemindStatus(cbAddMedicine.isChecked() ? 1 : 0);
                // A DTO without an id, meaning add mode, is created; a DTO loaded in initData is
                // updated. Either way the screen closes only on success.
                if (TextUtils.isEmpty(medicineDTO.getMedicineId())) {
                    MedicineApi.addMedicine(medicineDTO, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("添加成功");
                            finish();
                        }
                    });
                } else {
                    MedicineApi.updateMedicine(medicineDTO, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("编辑成功");
                            finish();
                        }
                    });
                }

                break;
        }
    }

    /**
     * 服用剂量单位选择
     */
    private void showDosageUnitPicker() {
        // The unit list is fetched on each tap, and the picker is built inside the callback so it
        // only opens once the data is there.
        MedicineApi.getDoseUnit(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                final List<String> list = result.getData();
                OptionsPickerView optionsPvFormTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the row index in the single column, which indexes the
                        // fetched list directly.
                        String unit = list.get(options1);
                        medicineDTO.setUnit(unit);
                        tvMedicineDosageUnit.setText(unit);
                        // Existing dose, quantity and remainder values are not converted, only
                        // redisplayed with the new unit, for example a dose "2" followed by the
                        // newly chosen unit.
                        String dose = medicineDTO.getDose();
                        if (!TextUtils.isEmpty(dose)) {
                            tvMedicineDosage.setText(dose + medicineDTO.getUnit());
                        }
                        String quantity = medicineDTO.getQuantity();
                        if (!TextUtils.isEmpty(quantity)) {
                            tvMedicineQuantity.setText(quantity + medicineDTO.getUnit());
                        }
                        String addRemindRemainder = medicineDTO.getAddRemindRemainder();
                        // The remainder is re-rendered only while the refill section is enabled,
                        // matching when that row is visible.
                        if (cbAddMedicine.isChecked()) {
                            if (!TextUtils.isEmpty(addRemindRemainder)) {
                                tvAddRemindRemainder.setText(addRemindRemainder + medicineDTO.getUnit());
                            }
                        }
                    }
                }).setSubmitColor(getResources().getColor(R.color.newThemeColor))
                        .setCancelColor(getResources().getColor(R.color.newThemeColor))
                        .setDividerColor(getResources().getColor(R.color.themeColor))
                        .setTextColorCenter(getResources().getColor(R.color.newBlue))
                        .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                        .build();
                // One column only; the second and third column lists are null.
                optionsPvFormTime.setNPicker(list, null, null);
                optionsPvFormTime.show();
            }
        });
    }

    /**
     * 0 每次服用剂量
     * 1 每日服药次数
     * 2 疗程天数
     * 3 药品数量
     * 4 过期前多少天提醒
     * 5 何时提醒
     *
     * @param type
     */
    private void showFrequencyPicker(final int type) {

        // Rows hold "1" to "999" (999 entries), so the selected index maps to value index + 1:
        // index 0 is "1" and index 998 is "999".
        final List<String> list = new ArrayList<>();
        for (int i = 1; i < 1000; i++) {
            list.add(i + "");
        }
        // Picks the picker title from type; a type outside 0 to 5 leaves the title empty.
        String title = "";
        switch (type) {
            case 0:
                title = "每次服用剂量";
                break;
            case 1:
                title = "每日服药次数";
                break;
            case 2:
                title = "一个疗程天数";
                break;
            case 4:
                title = "过期前多少天提醒";
                break;
            case 5:
                title = "何时提醒";
                break;
            case 3:
                title = "药品数量";
                break;
        }

        OptionsPickerView optionsPvFormTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The string is stored in the DTO as chosen, while the label adds a suffix: the
                // current unit for amounts, or "次" or "天" for counts and days.
                String frequency = list.get(options1);
                switch (type) {
                    case 0:
                        tvMedicineDosage.setText(frequency + medicineDTO.getUnit());
                        medicineDTO.setDose(frequency);
                        break;
                    case 1:
                        tvMedicineDayTaskMedicine.setText(frequency + "次");
                        medicineDTO.setDayTaskMedicine(frequency);
                        break;
                    case 2:
                        tvMedicineCourseDay.setText(frequency + "天");
                        medicineDTO.setCourseDay(frequency);
                        break;
                    case 4:
                        tvOverdueRemindAdvanceDay.setText(frequency + "天");
                        medicineDTO.setOverdueRemindAdvanceDay(frequency);
                        break;
                    case 3:
                        tvMedicineQuantity.setText(frequency + medicineDTO.getUnit());
                        medicineDTO.setQuantity(frequency);
                        break;
                    case 5:
                        // The remainder is saved as a plain number and shown with whatever unit is
                        // current, and showDosageUnitPicker updates the label if the unit changes.
                        tvAddRemindRemainder.setText(frequency + medicineDTO.getUnit());
                        medicineDTO.setAddRemindRemainder(frequency);
                        break;
                }
            }
        }).setTitleText(title)//设置头部标题
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .build();

        optionsPvFormTime.setNPicker(list, null, null);
        optionsPvFormTime.show();
    }

    /**
     * 剂量选择
     */
    private void showDosagePicker() {
        // The picker is built inside this callback, so it opens only after the request succeeds;
        // the response data is not read, and the columns are generated locally.
        ReminderApi.getDoseUnit(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {

                /** 刻度*/
                final List<String> list1 = new ArrayList<>();
                // The integer column runs from "0" to "999"; the decimal column holds ".0" to
                // ".9", giving one decimal place.
                for (int i = 0; i < 1000; i++) {
                    list1.add(i + "");
                }

                /** 小数 */
                final List<String> list2 = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list2.add("." + i);
                }

                OptionsPickerView optionsPvFormTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The two column strings are joined, for example options1 = 2 and option2
                        // = 5 give "2" + ".5" = "2.5". The initial selection (1, 0) shows "1.0".
                        String dose = list1.get(options1) + "" + list2.get(option2);
                        tvMedicineDosage.setText(dose + medicineDTO.getUnit());
                        medicineDTO.setDose(dose);
                    }
                })
                        .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                        .setTitleText("每次服用剂量")
                        .setSelectOptions(1, 0)
                        .setCancelColor(getResources().getColor(R.color.newThemeColor))
                        .setDividerColor(getResources().getColor(R.color.themeColor))
                        .setTextColorCenter(getResources().getColor(R.color.newBlue))
                        .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                        .build();
                optionsPvFormTime.setNPicker(list1, list2, null);
                optionsPvFormTime.show();
            }
        });
    }

    /**
     * 日期选择
     */
    private void showDatePicker() {
        // The allowed range runs from now to 1 January ten years ahead; Calendar months are
        // zero-based, so 0 is January. set(y, m, d) leaves the time-of-day fields of endDate
        // unchanged.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 10, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvOverdueDate.setText(TimeUtils.date2String(date,"yyyy-MM-dd"));
                // Stored as epoch milliseconds, the same form initData formats with yyyy-MM-dd,
                // and btn_complete checks it for null rather than emptiness.
                medicineDTO.setOverdueDate(TimeUtils.date2Millis(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    /**
     * 时间选择
     */
    private void showTimePicker() {
        // Only hour and minute wheels are shown (the type flags enable positions 4 and 5), so the
        // date part of the picked Date is ignored.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 10, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatted on a 24-hour clock, for example 8:05 in the evening becomes "20:05";
                // the same string is both shown and stored.
                String time = TimeUtils.date2String(date, "HH:mm");
                tvAddRemindTime.setText(time);
                medicineDTO.setAddRemindTime(time);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the image stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    // obtainMultipleResult returns a list even for the single-select setup, so the
                    // loop below may run for several items.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        // Only compressed items are uploaded, using their compressed file path; an
                        // item without compression is skipped and changes nothing.
                        if (media.isCompressed()) {
                            String compressPath = media.getCompressPath();
                            // Each successful upload overwrites the DTO's image URL and the
                            // preview, so with several items the last response to arrive wins.
                            BaseApi.uploadImage(new File(compressPath), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    String url = result.getData();
                                    // The uploaded URL is held on the DTO and sent with the next
                                    // add or update; until then the record on the server keeps its
                                    // old image.
                                    medicineDTO.setImages(url);
                                    FrescoUtil.loadImageFromNet(sdMedicinePic, url);
                                }
                            });
                        }
                    }
                    break;
            }
        }
    }
}
