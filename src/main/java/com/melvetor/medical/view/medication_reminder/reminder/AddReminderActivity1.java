/*
 * Drives the screen for creating or editing one medication reminder, and builds a single
 * MedicineRemindDTO for the server. Without a "remindId" extra it opens an empty form; with one,
 * it loads that reminder, fills every view from it and turns the title-bar action into a delete
 * button. The timing, repeat-rule and medicine-chest screens are opened from here and report back
 * through EventBus events, whose handlers update both the labels and the shared DTO. On completion
 * the form is checked, local images are uploaded, and the reminder is created or updated, closing
 * the screen on success.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.medicine.MedicineRemindDTO;
import com.melvetor.medical.bean.medicine.MedicineResult;
import com.melvetor.medical.event.AdvanceTimeEvent;
import com.melvetor.medical.event.ReminderRuleEvent;
import com.melvetor.medical.event.SelectMedicineEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.utils.NotificationUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.medicine.MedicineChestActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddReminderActivity1 extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_symptom_name)
    EditText etSymptomName;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.rv_medicine)
    RecyclerView rvMedicine;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.cb_notify)
    CheckBox cbNotify;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.sd_user_avatar)
    SimpleDraweeView sdUserAvatar;
    /**
     * The one object that collects all form state and is sent to the server; the detail load
     * replaces it wholesale, so every later handler writes into the loaded instance.
     */
    private MedicineRemindDTO medicineRemindDTO = new MedicineRemindDTO();
    private MedicineAdapter medicineAdapter;
    private ImgAdapter imgAdapter;

    /**
     * Marker entry for the "add picture" cell; the image list keeps it as its last item, and it is
     * stripped before upload and before previewing.
     */
    private final String ADD_IMG = "ADD_IMG";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_reminder1;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("添加提醒");

        // Medicines start empty and are only added through SelectMedicineEvent or replaced by the
        // detail load in edit mode.
        rvMedicine.setLayoutManager(new LinearLayoutManager(activity));
        medicineAdapter = new MedicineAdapter(new ArrayList<>());
        rvMedicine.setAdapter(medicineAdapter);

        FrescoUtil.loadImageFromNet(sdUserAvatar, CacheManager.getUserHeadUrl());
        tvUserName.setText(CacheManager.getUserName());

        etSymptomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The symptom is stored trimmed on every change, so the completion check sees an
                // all-space entry as empty; the detail load's setText also passes through here and
                // writes into the newly loaded DTO.
                medicineRemindDTO.setSymptom(editable.toString().trim());
            }
        });

        // Three-column grid for doctor-advice pictures, local file paths and remote URLs mixed,
        // with the add cell last.
        rvImg.setLayoutManager(new GridLayoutManager(activity, 3));
        imgAdapter = new ImgAdapter(new ArrayList<>());
        rvImg.setAdapter(imgAdapter);
    }


    @Override
    public void initData() {
        // The presence of this extra decides add versus edit mode here and again when the complete
        // button is pressed.
        String remindId = getIntent().getStringExtra("remindId");
        if (TextUtils.isEmpty(remindId)) {
            title.setText("添加提醒");
            // 图片初始化
            imgAdapter.addData(ADD_IMG);
        } else {
            //编辑提醒
            title.setText("编辑提醒");
            right.setText("删除");
            right.setTextColor(getResources().getColor(R.color.red_ed2d32));
            // The delete action exists only in edit mode and asks for confirmation before calling
            // the server with the same remindId.
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog commonDialog = new CommonDialog(activity, "提示", "确定删除该服药提醒？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            // The dialog is dismissed before the request; the screen closes only
                            // when the delete succeeds, since only onSuccess is handled here.
                            MedicineApi.deleteReminder(remindId, new JsonCallback<BaseResult<String>>(TAG) {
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
                    });
                    commonDialog.show();
                }
            });


            //加载编辑回显的数据
            MedicineApi.getReminderDetail(remindId, new JsonCallback<BaseResult<MedicineRemindDTO>>(TAG) {
                @Override
                public void onSuccess(BaseResult<MedicineRemindDTO> result) {
                    // Replacing the field means later edits and the final save act on the server's
                    // copy, keeping fields this screen never touches.
                    medicineRemindDTO = result.getData();
                    //初始化参数-----------------------------------------
                    etSymptomName.setText(medicineRemindDTO.getSymptom());
                    medicineAdapter.replaceData(medicineRemindDTO.getMedicineList());
                    //-------------------------------------------------
                    List<String> highFixedTimeList = medicineRemindDTO.getHighFixedTimeList();
                    String highIntervalStartTime = medicineRemindDTO.getHighIntervalStartTime();
                    String highIntervalEndTime = medicineRemindDTO.getHighIntervalEndTime();
                    Integer highIntervalTime = medicineRemindDTO.getHighIntervalTime();
                    // A non-empty fixed-time list wins; each time is followed by two spaces, e.g.
                    // ["08:00","12:00"] shows "08:00  12:00  ".
                    if (highFixedTimeList != null && highFixedTimeList.size() > 0) {
                        String str = "";
                        for (String timeStr : highFixedTimeList) {
                            str += timeStr + "  ";
                        }
                        tvAdvance.setText(str);
                    } else {
                        // Otherwise the interval form is shown, e.g. start "08:00", end "20:00",
                        // interval 30 gives "08:00 - 20:00  每隔30分钟提醒".
                        String str = highIntervalStartTime + " - " + highIntervalEndTime + "  每隔" + highIntervalTime + "分钟提醒";
                        tvAdvance.setText(str);
                    }
                    //-------------------------------------------------
                    String cycleRule = medicineRemindDTO.getCycleRule();
                    String intervalRule = medicineRemindDTO.getIntervalRule();
                    List<Integer> everyWeekRule = medicineRemindDTO.getEveryWeekRule();
                    // Repeat rule 0 means daily, 1 weekly days, 2 a cycle of days on and days off,
                    // 3 every N days; any other value leaves the label as it is.
                    switch (medicineRemindDTO.getRepeatRule()) {
                        case 0:
                            //每天
                            tvRule.setText("每天");
                            break;
                        case 1:
                            //每周
                            if (everyWeekRule == null) {
                                break;
                            }
                            // The day numbers are turned into an array because
                            // StringUtil.array2WeekString takes Integer[].
                            tvRule.setText(StringUtil.array2WeekString(everyWeekRule.toArray(new Integer[0])));
                            break;
                        case 2:
                            //周期性用药
                            String re1 = "每" + cycleRule + "天";
                            String re2 = "间隔" + intervalRule + "天";
                            tvRule.setText(re1 + re2);
                            break;
                        case 3:
                            //间隔性用药
                            String re3 = "每隔" + intervalRule + "天";
                            tvRule.setText(re3);
                            break;
                    }
                    //-------------------------------------------------
                    Long beginDate = medicineRemindDTO.getBeginDate();
                    Long endDate = medicineRemindDTO.getEndDate();
                    // Begin and end are epoch milliseconds shown as dates only, e.g.
                    // "从2024年01月05日到2024年02月05日" after joining.
                    String startDateStr = TimeUtils.millis2String(beginDate, "yyyy年MM月dd日");
                    String endDateStr = TimeUtils.millis2String(endDate, "yyyy年MM月dd日");
                    String res = "从" + startDateStr + "到" + endDateStr;
                    tvStartDate.setText(res);
                    //-------------------------------------------------
                    cbNotify.setChecked(medicineRemindDTO.getAppNoticeStatus() == 1);
                    //-------------------------------------------------
                    List<String> doctorAdviceImageList = medicineRemindDTO.getDoctorAdviceImageList();
                    // A null image list becomes empty, so only the add cell is shown; the add cell
                    // is appended after the images to keep it last.
                    List<String> images = doctorAdviceImageList == null ? new ArrayList<>() : medicineRemindDTO.getDoctorAdviceImageList();
                    imgAdapter.addData(images);
                    imgAdapter.addData(ADD_IMG);
                }
            });
        }
    }


    //-------------------------换页-------------------------------

    private void startAdvanceSettingActivity() {
        // Current timing values are passed so the settings screen can start from them; the result
        // comes back as an AdvanceTimeEvent, not as an activity result.
        Intent intent = new Intent(activity, AdvanceSettingActivity.class);
        intent.putStringArrayListExtra("highFixedTimeList", (ArrayList<String>) medicineRemindDTO.getHighFixedTimeList());
        intent.putExtra("highIntervalStartTime", medicineRemindDTO.getHighIntervalStartTime());
        intent.putExtra("highIntervalEndTime", medicineRemindDTO.getHighIntervalEndTime());
        // The interval is sent as a string or null, and the AdvanceTimeEvent handler turns it back
        // into an Integer with Integer.valueOf.
        intent.putExtra("highIntervalTime", medicineRemindDTO.getHighIntervalTime() == null ? null : String.valueOf(medicineRemindDTO.getHighIntervalTime()));
        startActivity(intent);
    }

    private void startRepeatRuleActivity() {
        // Passes the full repeat rule and date range; RepeatRuleActivity answers through
        // ReminderRuleEvent, handled below.
        Intent intent = new Intent(activity, RepeatRuleActivity.class);
        intent.putExtra("repeatRule", medicineRemindDTO.getRepeatRule());
        intent.putIntegerArrayListExtra("everyWeekRule", (ArrayList<Integer>) medicineRemindDTO.getEveryWeekRule());
        intent.putExtra("cycleRule", medicineRemindDTO.getCycleRule());
        intent.putExtra("intervalRule", medicineRemindDTO.getIntervalRule());
        intent.putExtra("startDate", medicineRemindDTO.getBeginDate());
        intent.putExtra("endDate", medicineRemindDTO.getEndDate());
        startActivity(intent);
    }


    //-----------------------事件监听---------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectMedicineEvent event) {
        // Handles a medicine picked in the medicine chest; runs on the main thread because it
        // touches the adapter.
        MedicineResult medicineResult = event.medicineResult;
        List<MedicineResult> data = medicineAdapter.getData();
        // The limit of 10 is checked before the duplicate check, so a full list reports the limit
        // even for a medicine already present.
        if (data.size() >= 10) {
            showToast("最多可添加10种药品");
            return;
        }
        // Duplicates are found by medicineId equality, so the same medicine cannot be added twice.
        for (MedicineResult datum : data) {
            if (datum.getMedicineId().equals(medicineResult.getMedicineId())) {
                showToast("您已经添加此药品");
                return;
            }
        }

        medicineAdapter.addData(medicineResult);
        List<String> medicineIdList = new ArrayList<>();
        // data is the adapter's own list, so after addData it already holds the new medicine and
        // the id list covers all of them.
        for (MedicineResult datum : data) {
            medicineIdList.add(datum.getMedicineId());
        }
        medicineRemindDTO.setMedicineIdList(medicineIdList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ReminderRuleEvent event) {
        // The rule label comes ready-made from the event, while the date label is built here with
        // the same format as the detail load.
        tvRule.setText(event.getReminderDayText());
        String startDateStr = TimeUtils.millis2String(event.getStartDate(), "yyyy年MM月dd日");
        String endDateStr = TimeUtils.millis2String(event.getEndDate(), "yyyy年MM月dd日");
        String res = "从" + startDateStr + "到" + endDateStr;
        tvStartDate.setText(res);
        // All rule fields are overwritten together, so values from a previous rule type are
        // replaced by whatever the event carries.
        medicineRemindDTO.setEveryWeekRule(event.getEveryWeekRule());
        medicineRemindDTO.setRepeatRule(event.getRepeatRule());
        medicineRemindDTO.setCycleRule(event.getCycleRule());
        medicineRemindDTO.setIntervalRule(event.getIntervalRule());
        medicineRemindDTO.setBeginDate(event.getStartDate());
        medicineRemindDTO.setEndDate(event.getEndDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AdvanceTimeEvent event) {
        // Interval text is shown when present, otherwise the fixed-time text; both kinds of value
        // are then stored, so the event decides which one is null.
        tvAdvance.setText(TextUtils.isEmpty(event.getHighIntervalRuleText()) ? event.getHighFixedTimeListText() : event.getHighIntervalRuleText());
        medicineRemindDTO.setHighFixedTimeList(event.getHighFixedTimeList());
        medicineRemindDTO.setHighIntervalStartTime(event.getHighIntervalStartTime());
        medicineRemindDTO.setHighIntervalEndTime(event.getHighIntervalEndTime());
        // A null interval stays null, which matters to the completion check that needs either a
        // fixed list or an interval.
        medicineRemindDTO.setHighIntervalTime(event.getHighIntervalTime() == null ? null : Integer.valueOf(event.getHighIntervalTime()));
    }


    @OnClick({R.id.back, R.id.rl_advance, R.id.tv_select_medicine, R.id.rl_repeat, R.id.rl_sound_setting, R.id.btn_complete, R.id.rl_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_advance:
                startAdvanceSettingActivity();
                break;
            case R.id.tv_select_medicine:
                Intent intent = new Intent(activity, MedicineChestActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_repeat:
                startRepeatRuleActivity();
                break;
            case R.id.rl_sound_setting:
                NotificationUtil.startNotificationSettingActivity(activity, "medicineReminder");
                break;
            case R.id.btn_complete:
                // The notify flag is copied before validation, so it is already in the DTO even if
                // a later check fails.
                medicineRemindDTO.setAppNoticeStatus(cbNotify.isChecked() ? 1 : 0);
                if (TextUtils.isEmpty(medicineRemindDTO.getSymptom())) {
                    showToast("请输入症状");
                    return;
                }
                // The check uses the adapter, not the DTO's id list, because removing a medicine
                // from the list does not touch the DTO.
                if (medicineAdapter.getData().size() == 0) {
                    showToast("请选择药品");
                    return;
                }
                // Timing counts as chosen when either the fixed-time list or the interval is
                // non-null; an empty non-null list passes this check.
                if (medicineRemindDTO.getHighFixedTimeList() == null && medicineRemindDTO.getHighIntervalTime() == null) {
                    showToast("请选择服药时间点/天");
                    return;
                }
                // Both ends of the range are required; they are only set by a ReminderRuleEvent or
                // by the detail load.
                if (medicineRemindDTO.getBeginDate() == null || medicineRemindDTO.getEndDate() == null) {
                    showToast("请选择服药频率和持续时间");
                    return;
                }


                // Ids and the medicine list are rebuilt from the adapter here, so any removals
                // made in the list are sent to the server.
                List<String> medicineIdList = new ArrayList<>();
                for (MedicineResult datum : medicineAdapter.getData()) {
                    medicineIdList.add(datum.getMedicineId());
                }
                medicineRemindDTO.setMedicineIdList(medicineIdList);
                medicineRemindDTO.setMedicineList(medicineAdapter.getData());

                // A copy is taken so removing the add marker does not change what the grid shows
                // if the request fails.
                List<String> dataList = new ArrayList<>(imgAdapter.getData());
                dataList.remove(ADD_IMG);
                List<File> files = new ArrayList<>();
                String remindId = getIntent().getStringExtra("remindId");
                // Add mode: with no pictures the reminder is created at once; otherwise every
                // remaining entry is uploaded as a file first.
                if (TextUtils.isEmpty(remindId)) {
                    if (dataList.size() == 0) {
                        createReminder();
                        return;
                    }
                    for (String s : dataList) {
                        files.add(new File(s));
                    }
                    // The returned URL list becomes the doctor-advice images, and creation starts
                    // only after the upload succeeds.
                    BaseApi.uploadImageList(files, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<String>> result) {
                            List<String> data = result.getData();
                            medicineRemindDTO.setDoctorAdviceImageList(data);
                            createReminder();
                        }
                    });
                } else {
                    // Edit mode: with no pictures the update goes out with whatever image list the
                    // DTO already holds.
                    if (dataList.size() == 0) {
                        updateReminder();
                        return;
                    }
                    // 只上传本地图片，网络图片保留原地址
                    for (String s : dataList) {
                        // Entries starting with "http" are already on the server and are kept as
                        // they are; only the others are uploaded as files.
                        if (!s.startsWith("http")) {
                            files.add(new File(s));
                        }
                    }
                    // If every picture is remote, the list is saved as shown without any upload.
                    if (files.size() == 0) {
                        medicineRemindDTO.setDoctorAdviceImageList(dataList);
                        updateReminder();
                        return;
                    }

                    BaseApi.uploadImageList(files, new DialogJsonCallback<BaseResult<List<String>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<String>> result) {
                            List<String> data = result.getData();
                            // Each local path is replaced by the next uploaded URL, so the image
                            // order matches the order shown.
                            List<String> ordered = new ArrayList<>();
                            // data.get(next++) expects one URL per uploaded file, in file order;
                            // e.g. [http a, /b, http c, /d] with [u1, u2] becomes [a, u1, c, u2].
                            int next = 0;
                            for (String s : dataList) {
                                if (s.startsWith("http")) {
                                    ordered.add(s);
                                } else {
                                    ordered.add(data.get(next++));
                                }
                            }
                            medicineRemindDTO.setDoctorAdviceImageList(ordered);
                            updateReminder();
                        }
                    });
                }
                break;
        }
    }

    //-----------------------------------------非事件监听方法-----------------------------------

    private void createReminder() {
        // Only success is handled here: it shows a toast and closes the screen; the form stays
        // open otherwise.
        MedicineApi.createReminder(medicineRemindDTO, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("添加成功");
                finish();
            }
        });
    }

    private void updateReminder() {
        // Same flow as createReminder but for an existing reminder; the DTO carries the id from
        // the detail load.
        MedicineApi.updateReminder(medicineRemindDTO, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("编辑成功");
                finish();
            }
        });
    }


    /**
     * Lists the chosen medicines; its backing list is the source of truth for the medicines sent
     * on completion.
     */
    class MedicineAdapter extends BaseQuickAdapter<MedicineResult, BaseViewHolder> {

        public MedicineAdapter(List<MedicineResult> data) {
            super(R.layout.item_reminder_medicine, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineResult item) {
            SimpleDraweeView sdMedicinePic = (SimpleDraweeView) helper.getView(R.id.sd_medicine_pic);
            FrescoUtil.loadImageFromNet(sdMedicinePic, item.getImages());
            helper.setText(R.id.tv_medicine_name, item.getName());
            // Dose and unit are joined with no space, e.g. "2" and "片" show "2片".
            helper.setText(R.id.tv_medicine_quantity, item.getDose() + item.getUnit());
            helper.setOnClickListener(R.id.tv_medicine_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object from the backing list and redraws everything; the DTO's id
                    // list is only rebuilt when the form is completed.
                    getData().remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Renders doctor-advice pictures plus the trailing add cell, choosing the image source from
     * each entry's form.
     */
    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImgAdapter(List<String> data) {
            super(R.layout.item_reminder_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView sdPic = (SimpleDraweeView) helper.getView(R.id.sd_pic);
            List<String> dataList = getData();
            if (item.equals(ADD_IMG)) {
                FrescoUtil.loadImageFromRes(sdPic, R.drawable.health_add_pic);
                // Remaining slots are 9 minus the real pictures, e.g. three pictures plus the add
                // cell gives size 4 and a limit of 6.
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 9 是最多添加图片的数量
                        selectPic(9 - (dataList.size() - 1));
                    }
                });
            } else {
                // The "http" prefix separates server URLs from local file paths, matching the
                // upload split in the completion handler.
                if (item.startsWith("http")) {
                    FrescoUtil.loadImageFromNet(sdPic, item);
                } else {
                    FrescoUtil.loadImageFromFile(sdPic, item);
                }
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> viewImgList = new ArrayList<>();
                        // The preview list drops the last entry, the add cell, so the adapter
                        // position of a picture is also its index in the preview.
                        viewImgList.addAll(dataList.subList(0, dataList.size() - 1));
                        ImageUtils.viewPlusImage(activity, helper.getAdapterPosition(), viewImgList);
                    }
                });
            }
        }
    }

    /**
     * 选择图片的方法
     *
     * @param maxTotal 最大添加数量，如果选择多个只能添加对应数量的图片
     */
    private void selectPic(int maxTotal) {
        // Asks for storage read and write permissions and, if allowed, opens the multi-picture
        // selector limited to maxTotal.
        EasyPermission.build()
                .mRequestCode(586)
                .mPerms("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo("照片和视频权限使用说明", "用于图文编辑类服务"))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // The selector's result comes back through onActivityResult with
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelectorConfig.initMultiConfig(activity, maxTotal);
                    }

                    // The denial and app-details callbacks only call the defaults, so a refusal
                    // leaves the grid unchanged.
                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissionsDenied) {
                        super.onPermissionsDismiss(requestCode, permissionsDenied);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissionsDenied) {
                        return super.onDismissAsk(requestCode, permissionsDenied);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                })
                .requestPermission();
    }

    /**
     * 新加选择的图片，并且刷新添加图片的适配器
     *
     * @param selectList 新的图片加入
     */
    private void refreshAdapter(List<LocalMedia> selectList) {
        // Only compressed items are added, using their compressed path; uncompressed picks are
        // skipped.
        for (LocalMedia localMedia : selectList) {
            boolean isCompress = localMedia.isCompressed();
            if (isCompress) {
                // Each path is inserted at size minus one, before the add cell, e.g. [a, ADD_IMG]
                // becomes [a, new, ADD_IMG].
                String compressPath = localMedia.getCompressPath();
                // 插入到最后一项（添加按钮）之前
                imgAdapter.addData(imgAdapter.getData().size() - 1, compressPath);
            }
        }
    }


    //-----------------------onActivityResult------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are added to the existing pictures instead of replacing them.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }
        // A result with request code 10 and result code 11 replaces the whole picture list with
        // its "img_list" extra.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> img_list = data.getStringArrayListExtra("img_list");
            imgAdapter.replaceData(img_list);
            // The add cell is appended again because the replaced list does not contain it.
            imgAdapter.addData(ADD_IMG);
        }

    }
}
