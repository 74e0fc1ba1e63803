/*
 * Collects a consultation request: an illness description, a chosen patient, optional photos and,
 * for every type except image-text, a time slot, then creates an order and moves on to payment or
 * the order detail. initView reads the consultation type, doctor and price from the launching
 * intent and wires the listeners. The photo grid is backed by the inner adapter, whose list
 * normally ends with the ADD_IMG sentinel tile. The pay button runs getIllnessDesData, which
 * validates the input and uploads local photos before saveIllnessDes sends one of three order
 * requests. Picker and import results come back through onActivityResult, and a posted
 * payment-success event closes the screen.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ConsultIllnessHistoryResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.consultation.CreateConsultationOrderResult;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.event.ConsultationPaySuccessEvent;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GridItemDecoration;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.dialog.ConsultationSelectTimeDialog;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditIllnessDescActivity extends BaseActivity {
    /**
     * Sentinel item in the adapter list that renders the "add picture" tile; each path that
     * rebuilds the list appends it last, and it is stripped before anything is sent.
     */
    private final String ADD_IMG = "ADD_IMG";

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.cb_switch_record)
    CheckBox cbSwitchRecord;
    @BindView(R.id.cb_switch_agreement)
    CheckBox cbSwitchAgreement;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rl_patient_info)
    RelativeLayout rlPatientInfo;
    @BindView(R.id.tv_select_patient)
    TextView tvSelectPatient;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_other_info)
    TextView tvPatientOtherInfo;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des_tip)
    TextView tvDesTip;
    @BindView(R.id.tv_lasted_word_count)
    TextView tvLastedWordCount;
    @BindView(R.id.right)
    TextView right;

    private Adapter adapter;
    /**
     * Request code for the import screen; onActivityResult matches on it to tell the import result
     * from the picture picker result.
     */
    private final int REQUEST_CODE_ILLNESS_DES = 1;
    private PatientResult patientResult;
    /**
     * Sent with every order as the health-record permission flag: 1 while the record switch is
     * checked, 0 when it is not; starts at 1 to match the switch being checked in initView.
     */
    private int healthRecordAuthority = 1;
    private ConsultationSelectTimeDialog consultationSelectTimeDialog;
    /**
     * Filled only by the time dialog callback; saveIllnessDes refuses to submit a non-image-text
     * order while beginTime or endTime is still null.
     */
    private String scheduleId;
    private Long beginTime, endTime;
    private DoctorDetailResult doctorDetailResult;
    private ConsultationTypeEnum consultationTypeEnum;
    /**
     * Toggled by each tap on the tip link to show or hide the description tip.
     */
    private boolean desTipVisible;


    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_illness_description;
    }

    /**
     * Needs the "from" extra holding a ConsultationTypeEnum, because its type name is read
     * straight away; "doctorDetailResult" and "amount" are read here too.
     */
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        right.setText("导入病情");
        cbSwitchRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                healthRecordAuthority = b ? 1 : 0;
            }
        });
        // Forced on after the listener is attached, so the shown state and healthRecordAuthority
        // both start as granted.
        cbSwitchRecord.setChecked(true);
        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int wordCount = editable.toString().length();
                int surplusCount = 10 - wordCount;
                if (surplusCount > 0) {
                    tvLastedWordCount.setVisibility(View.VISIBLE);
                    tvLastedWordCount.setText("最少还要描述" + surplusCount + "字");
                } else {
                    tvLastedWordCount.setText(wordCount + "/200");
                }
            }
        });
        consultationTypeEnum = (ConsultationTypeEnum) getIntent().getSerializableExtra("from");
        doctorDetailResult = (DoctorDetailResult) getIntent().getSerializableExtra("doctorDetailResult");
        // Falls back to -1 when no amount extra was passed, which is then shown as-is in both
        // price labels.
        double amount = getIntent().getDoubleExtra("amount", -1);
        title.setText(consultationTypeEnum.getTypeName());
        tvAmount.setText("￥" + amount);
        tvPayAmount.setText("￥" + amount);
        // Image-text consultations have no time slot, so the time row is hidden and the time
        // dialog is never built; the time row click handler relies on that row being hidden.
        if (consultationTypeEnum == ConsultationTypeEnum.IMAGE_TEXT) {
            rlTime.setVisibility(View.GONE);
        } else {
            consultationSelectTimeDialog = new ConsultationSelectTimeDialog(activity, consultationTypeEnum, doctorDetailResult);
            consultationSelectTimeDialog.setOnSelectCallBack(new ConsultationSelectTimeDialog.OnSelectCallBack() {
                @Override
                public void onSelect(String id, Long start, Long end) {
                    tvTime.setText("最近可约"
                            + TimeUtils.millis2String(start, "MM月dd日")
                            + " "
                            + TimeUtils.millis2String(start, "HH:mm")
                            + " - "
                            + TimeUtils.millis2String(end, "HH:mm"));
                    scheduleId = id;
                    beginTime = start;
                    endTime = end;
                }
            });
        }
        setPicAdapter();
    }

    /**
     * Starts the grid with only the sentinel, so a fresh screen shows just the add tile in a
     * 4-column grid; nested scrolling is turned off so the grid scrolls with the page.
     */
    public void setPicAdapter() {
        List<String> data = new ArrayList<>();
        data.add(ADD_IMG);
        rvPic.setLayoutManager(new GridLayoutManager(activity, 4));
        rvPic.setNestedScrollingEnabled(false);
        rvPic.addItemDecoration(new GridItemDecoration(10));
        adapter = new Adapter(data);
        rvPic.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }


    /**
     * Routes every clickable view on the screen; the import icon and the title-bar right button
     * share one path, and both need a patient chosen first because the import screen is given that
     * patient.
     */
    @OnClick({R.id.back,
            R.id.tv_user_agreement, R.id.tv_consult_agreement, R.id.tv_tip,
            R.id.iv_import, R.id.right, R.id.rl_select_patient, R.id.bt_pay, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_import:
            case R.id.right:
                if (patientResult == null) {
                    showToast("请选择就诊人");
                    return;
                }
                Intent intent = new Intent(activity, ImportIllnessDescActivity.class);
                intent.putExtra("patient", patientResult);
                startActivityForResult(intent, REQUEST_CODE_ILLNESS_DES);
                break;
            case R.id.tv_user_agreement:
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("url", RetrofitService.WEB_URL_USER_CONTRACT)
                        .start();
                break;
            case R.id.tv_consult_agreement:
                startActivity(new Intent(activity, AgreementActivity.class));
                break;
            case R.id.tv_tip:
                // Each tap flips the flag, so the tip text alternates between visible and gone.
                desTipVisible = !desTipVisible;
                if (desTipVisible) {
                    tvDesTip.setVisibility(View.VISIBLE);
                } else {
                    tvDesTip.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_select_patient:
                SelectPatientBottomSheetDialog();
                break;
            case R.id.rl_time:
                consultationSelectTimeDialog.show();
                break;
            case R.id.bt_pay:
                getIllnessDesData();
                break;

        }
    }

    /**
     * Stops with no message if the doctor extra was missing, then checks, in order, patient, a
     * trimmed description of at least 10 characters, and the agreement box, showing a toast and
     * returning at the first failure.
     */
    public void getIllnessDesData() {
        if (null == doctorDetailResult)
            return;
        String doctorId = doctorDetailResult.getDoctorId();
        final String illnessDesc = etDes.getText().toString().trim();
        if (patientResult == null) {
            showToast("请选择就诊人");
            return;
        }
        if (TextUtils.isEmpty(illnessDesc) || illnessDesc.length() < 10) {
            showToast("请输入病情描述");
            return;
        }
        if (!cbSwitchAgreement.isChecked()) {
            showToast("请阅读并知晓《用户协议》与《知情同意书》");
            return;
        }
        final String patientId = patientResult.getPatientId();
        List<String> dataList = adapter.getData();
        // Works on a copy so that removing the sentinel leaves the adapter's list, and the grid,
        // as they are.
        final List<String> dataListCopy = new ArrayList<>(dataList);
        dataListCopy.remove(ADD_IMG);
        if (dataListCopy.size() == 0) {
            saveIllnessDes(doctorId, patientId, illnessDesc, null);
        } else {
            List<File> fileList = new ArrayList<>();
            for (String file : dataListCopy) {
                // Items starting with "http" are treated as already-uploaded URLs, such as images
                // brought in from an imported record; everything else is a local file path that
                // must be uploaded.
                if (!file.startsWith("http")) {
                    File localFile = new File(file);
                    fileList.add(localFile);
                }
            }
            // When every image is already a URL there is nothing to upload, so the order is sent
            // directly with those URLs.
            if (fileList.size() == 0) {
                saveIllnessDes(doctorId, patientId, illnessDesc, dataListCopy);
                return;
            }
            // The upload runs only for local files, and saveIllnessDes is called from its success
            // callback, so the order is not sent until the upload returns.
            BaseApi.uploadImageList(fileList, new DialogJsonCallback<BaseResult<List<String>>>(this.TAG, activity) {
                @Override
                public void onSuccess(BaseResult<List<String>> baseResult) {
                    List<String> uploadList = baseResult.getData();
                    // Each local path is replaced by the next uploaded URL, so the order sent
                    // matches the order shown.
                    List<String> ordered = new ArrayList<>();
                    // Walks the uploaded URLs in step with the local paths: for [url A, local B,
                    // local C] and uploads [B', C'], the list sent is [A, B', C'].
                    int next = 0;
                    for (String file : dataListCopy
                    ) {
                        if (file.startsWith("http")) {
                            ordered.add(file);
                        } else {
                            ordered.add(uploadList.get(next++));
                        }
                    }
                    saveIllnessDes(doctorId, patientId, illnessDesc, ordered);
                }
            });
        }
    }

    /**
     * imgList may be null when no pictures were added; the time check here runs for each of the
     * three paths, since every request also carries scheduleId, beginTime and endTime.
     */
    public void saveIllnessDes(String doctorId, String patientId, String illnessDesc, List<String> imgList) {
        if (consultationTypeEnum != ConsultationTypeEnum.IMAGE_TEXT) {
            if (null == beginTime || null == endTime) {
                showToast("请选择咨询时间");
                return;
            }
        }
        // Type 4 takes the specialist path, which also needs the "specialistInquiryId" extra from
        // the launching intent.
        if (consultationTypeEnum.getType() == 4) {
            // 专家门诊
            String specialistInquiryId = getIntent().getStringExtra("specialistInquiryId");
            ConsultationApi.createSpecialistOrder(doctorId, 4, imgList, healthRecordAuthority, patientId, illnessDesc, scheduleId, beginTime, endTime, specialistInquiryId, new DialogJsonCallback<BaseResult<CreateConsultationOrderResult>>(this.TAG, activity) {
                @Override
                public void onSuccess(BaseResult<CreateConsultationOrderResult> baseResult) {
                    CreateConsultationOrderResult orderResult = baseResult.getData();
                    // On success the order number, amount and consult id are handed to the payment
                    // screen; this screen stays open until the payment-success event arrives.
                    Intent intent = new Intent(activity, PayActivity.class);
                    intent.putExtra("numer", orderResult.getOrderNumber());
                    intent.putExtra("money", orderResult.getAmount());
                    intent.putExtra("consultId", orderResult.getConsultId());
                    intent.putExtra("lx", 7);
                    startActivity(intent);
                }
            });
        } else {
            // An int extra "type" of 1 picks the psychologist order; any other value, including a
            // missing extra read as 0, falls through to the standard order.
            if(getIntent().getIntExtra("type",0) == 1){
                //心理专家问诊
                ConsultationApi.createPsychologistOrder(doctorId, consultationTypeEnum.getType(), imgList, healthRecordAuthority, patientId, illnessDesc, scheduleId, beginTime, endTime, new DialogJsonCallback<BaseResult<CreateConsultationOrderResult>>(this.TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<CreateConsultationOrderResult> baseResult) {
                        CreateConsultationOrderResult orderResult = baseResult.getData();
                        // Unlike the other two paths this one skips payment, opening the order
                        // detail directly and closing this screen.
                        Intent intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("consultId", orderResult.getConsultId());
                        startActivity(intent);
                        finish();
                    }
                });
            }else{
                // Standard order for the remaining types, using the type code from the enum and
                // the same payment hand-off as the specialist path.
                ConsultationApi.createOrder(doctorId, consultationTypeEnum.getType(), imgList, healthRecordAuthority, patientId, illnessDesc, scheduleId, beginTime, endTime, new DialogJsonCallback<BaseResult<CreateConsultationOrderResult>>(this.TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<CreateConsultationOrderResult> baseResult) {
                        CreateConsultationOrderResult orderResult = baseResult.getData();
                        Intent intent = new Intent(activity, PayActivity.class);
                        intent.putExtra("numer", orderResult.getOrderNumber());
                        intent.putExtra("money", orderResult.getAmount());
                        intent.putExtra("consultId", orderResult.getConsultId());
                        intent.putExtra("lx", 7);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Builds a new bottom-sheet dialog on each tap; on selection it stores the patient, swaps the
     * "select patient" prompt for the patient info row, and fills it in.
     */
    public void SelectPatientBottomSheetDialog() {
        SelectPatientBottomSheetDialog selectPatientBottomSheetDialog = new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult result) {
                patientResult = result;
                tvPatientName.setText(patientResult.getRealName());
                // Sex code 1 shows 男 and 2 shows 女; any other value leaves the sex text empty.
                int sex = patientResult.getPatientSex();
                String sexStr = "";
                if (sex == 1) {
                    sexStr = "男";
                } else if (sex == 2) {
                    sexStr = "女";
                }
                rlPatientInfo.setVisibility(View.VISIBLE);
                tvSelectPatient.setVisibility(View.GONE);
                tvPatientOtherInfo.setText(sexStr  + "  " + patientResult.getPatientAge() + "岁" + "  " + PhoneUtil.desensitizedPhoneNumber(patientResult.getPatientPhone()));

            }
        });
        selectPatientBottomSheetDialog.show();
    }

    /**
     * Opens the multi-select picture picker limited to num images; its result comes back under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int num) {
        PictureSelectorConfig.initMultiConfig(this, num);
    }

    /**
     * Grid adapter over image strings, where an item is a URL, a local path or the trailing
     * sentinel.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> data) {
            super(R.layout.item_consultation_illness_des_pic, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            final SimpleDraweeView sdPic = helper.getView(R.id.sd_pic);
            final List<String> dataList = getData();
            if (item.equals(ADD_IMG)) {
                FrescoUtil.loadImageFromRes(sdPic, R.drawable.consultation_add_pic);
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dataList still holds the sentinel, so the remaining slots are 8 minus
                        // the real image count: with 3 images the list has 4 items and the picker
                        // allows 5 more.
                        selectPic(8 - (dataList.size() - 1));
                    }
                });
            } else {
                // The prefix decides the loader: "http" items load from the network, anything else
                // from a local file.
                if (item.startsWith("http")) {
                    FrescoUtil.loadImageFromNet(sdPic, item);
                } else {
                    FrescoUtil.loadImageFromFile(sdPic, item);
                }
                sdPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final List<String> data = new ArrayList<>();
                        // The preview list drops the final item, the sentinel, so the tapped
                        // tile's adapter position also indexes that list.
                        data.addAll(dataList.subList(0, dataList.size() - 1));
                        ImageUtils.viewPlusImage(activity, helper.getAdapterPosition(), data);
                    }
                });
            }
        }
    }

    /**
     * Only images the picker compressed are added, each inserted just before the last item so the
     * sentinel stays at the end; images without a compressed path are skipped.
     */
    private void refreshAdapter(List<LocalMedia> images) {
        for (LocalMedia image : images) {
            if (image.isCompressed()) {
                String filePath = image.getCompressPath();
                adapter.addData(adapter.getData().size() - 1, filePath);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and import results are handled only on RESULT_OK; a cancelled screen leaves the
        // description and pictures as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectList);
                    break;
                case REQUEST_CODE_ILLNESS_DES:
                    // Replaces both the description and the whole picture list with the imported
                    // record, then re-adds the sentinel, since replaceData drops it.
                    ConsultIllnessHistoryResult illnessHistoryResult = (ConsultIllnessHistoryResult) data.getSerializableExtra("illnessHistoryResult");
                    etDes.setText(illnessHistoryResult.getIllnessDesc());
                    adapter.replaceData(illnessHistoryResult.getImgList());
                    adapter.addData(ADD_IMG);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        // Checked apart from the RESULT_OK switch: this request and result code pair replaces the
        // pictures with the returned "img_list" and re-adds the sentinel at the end.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            adapter.replaceData(imgList);
            adapter.addData(ADD_IMG);
        }
    }

    /**
     * Runs on the main thread when a payment-success event is posted, closing this screen once the
     * order it started has been paid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ConsultationPaySuccessEvent event) {
        finish();
    }
}
