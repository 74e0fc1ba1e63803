/*
 * Shows one patient's details, loaded from the server by the id in the "patient" intent extra, and
 * lets the user edit fields, start real-name authentication, mark the patient as default or delete
 * it. getPatientById runs at start, on every restart, after each successful save and on
 * UpdatePatientDetailEvent, and each time fills both the views and the private fields that hold
 * the address parts and the full ID card number. Edits are made in other screens and come back as
 * EditPatientInfoEvent or EditPatientAddressEvent. Each handler writes the new value into a view
 * or field and then calls updatePatient, which sends the whole record. updatePatient reads name,
 * phone and company from the views, so the displayed text is what gets saved.
 */
package com.melvetor.medical.ui.patient;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.EditPatientAddressEvent;
import com.melvetor.medical.event.EditPatientInfoEvent;
import com.melvetor.medical.event.UpdatePatientDetailEvent;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 就诊人详情-界面
 */
public class PatientDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_patient_name)
    TextView etPatientName;
    @BindView(R.id.et_patient_phone)
    TextView etPatientPhone;
    @BindView(R.id.et_patient_IDCard)
    TextView etPatientIDCard;
    @BindView(R.id.et_patient_company)
    TextView etPatientCompany;
    @BindView(R.id.et_patient_address)
    TextView etPatientAddress;
    @BindView(R.id.ll_authorization)
    LinearLayout ll_authorization;
    @BindView(R.id.al_not_authentication)
    AnsenLinearLayout al_not_authentication;
    @BindView(R.id.tv_auth_state)
    TextView tv_auth_state;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;

    /**
     * Set from the intent extra at the start of each load, then replaced by the server copy when
     * the response arrives; the click handlers, dialogs and updatePatient all read the patient id,
     * relation and authentication state from it.
     */
    private PatientResult patientResult;
    /**
     * The address parts are kept in fields, not read back from the views, because the address view
     * shows only province+city+area and updatePatient must also send homeAddress. They come from
     * the last load or the latest EditPatientAddressEvent.
     */
    private String province;
    private String city;
    private String area;
    private String homeAddress;
    /**
     * Full, unmasked ID card number. The view shows only the desensitized form, so this field is
     * what updatePatient sends, what the authentication calls use, and what decides whether the ID
     * card row can still be edited.
     */
    private String patientIdcard;
    private String realName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("就诊人详情");

        // The title bar's edit icon is reused as a "more operations" button; clicking it opens the
        // bottom sheet built in showMoreOperationDialog.
        iv_write.setImageResource(R.drawable.icon_more_operation);
    }

    @Override
    public void initData() {
        getPatientById();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getPatientById();
    }

    /**
     * The id is always taken from the intent extra, not from the current patientResult.
     * patientResult briefly reverts to the extra until the response replaces it. With no extra, no
     * request is made and the views keep their previous text.
     */
    private void getPatientById() {
        PatientResult extra = (PatientResult) getIntent().getSerializableExtra("patient");
        patientResult = extra;
        if(patientResult == null) return;
        UserApi.getPatientById(extra.getPatientId(), new DialogJsonCallback<BaseResult<PatientResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<PatientResult> data) {
                // From here on, the server copy replaces the intent copy, so later reads see the
                // latest authentication state, relation and default flag.
                patientResult = data.getData();
                realName = patientResult.getRealName();
                patientIdcard = patientResult.getPatientIdcard();
                etPatientName.setText(realName);
                // An empty or null number shows a placeholder instead of a masked value; the raw
                // number is kept only in patientIdcard.
                etPatientIDCard.setText(TextUtils.isEmpty(patientIdcard) ? "身份证待完善" : IdCardUtil.desensitizedIdNumber(patientIdcard));
                etPatientPhone.setText(patientResult.getPatientPhone());
                tvPatientAge.setText(patientResult.getPatientAge());
                province = patientResult.getProvince();
                city = patientResult.getCity();
                area = patientResult.getArea();
                homeAddress = patientResult.getHomeAddress();
                Integer patientSex = patientResult.getPatientSex();
                // 1 shows male and 2 shows female. Null clears the text, while any other value
                // leaves the text set by the previous load in place.
                if (patientSex == null) {
                    tvPatientSex.setText("");
                } else {
                    switch (patientSex) {
                        case 1:
                            tvPatientSex.setText("男");
                            break;
                        case 2:
                            tvPatientSex.setText("女");
                            break;
                    }
                }
                etPatientCompany.setText(patientResult.getCompanyName());
                // The detail address in homeAddress is not displayed, only the three region parts
                // joined without separators.
                etPatientAddress.setText(patientResult.getProvince() + patientResult.getCity() + patientResult.getArea());
                // Only 0 counts as unauthenticated here; every other value takes the authenticated
                // branch. isAuth and the phone click test for exactly 1 instead.
                if (patientResult.getAuthentication() == 0) {
                    // 未认证
                    ll_authorization.setVisibility(View.VISIBLE);
                    al_not_authentication.setStrokeColor(getResources().getColor(R.color.color_999999));
                    al_not_authentication.setStrokeWidth(2f);
                    al_not_authentication.setSolidColor(getResources().getColor(R.color.white));
                    al_not_authentication.resetBackground();
                    tv_auth_state.setText("未认证");
                    tv_auth_state.setTextColor(getResources().getColor(R.color.color_999999));
                    // The phone view can take focus only while the patient is unauthenticated; an
                    // authenticated patient changes the phone through ReplacePhoneActivity
                    // instead.
                    etPatientPhone.setFocusable(true);
                    etPatientPhone.setFocusableInTouchMode(true);


                    // The prompt is shown on every load of an unauthenticated patient, so it
                    // reappears after each restart and each successful save.
                    showAuthenticationDialog();
                } else {
                    // 已认证
                    ll_authorization.setVisibility(View.GONE);
                    al_not_authentication.setStrokeColor(getResources().getColor(R.color.newBlue));
                    al_not_authentication.setStrokeWidth(2f);
                    al_not_authentication.setSolidColor(getResources().getColor(R.color.white));
                    al_not_authentication.resetBackground();
                    tv_auth_state.setText("已认证");
                    tv_auth_state.setTextColor(getResources().getColor(R.color.newBlue));
                    etPatientPhone.setFocusable(false);
                    etPatientPhone.setFocusableInTouchMode(false);
                }

            }
        });
    }
/**
 * 实名认证提示弹窗
 * */
    public void showAuthenticationDialog() {
        // Authentication needs an ID card number, so without one the user only gets a toast and no
        // dialog is shown.
        if (TextUtils.isEmpty(patientIdcard)) {
            showToast("请完善身份证信息");

            return;
        }
        CommonDialog commonDialog = new CommonDialog(activity,
                "提示",
                "根据相关政策，现就诊人需进行实名认证，请前往实名认证页面进行校验",
                "立即前往",
                "取消",
                new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // A patient whose relation is SELF goes to the account's own
                        // authentication screen. Any other patient is first checked on the server
                        // by ID card number and name.
                        if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
                            Intent intent = new Intent(activity, MySubmitAuthenticationActivity.class);
                            startActivity(intent);
                        } else {
                            UserApi.getOfPatientExist(patientIdcard, patientResult.getRealName(), new DialogJsonCallback<BaseResult<CheckIDCardResult>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<CheckIDCardResult> data) {
                                    CheckIDCardResult checkIDCardResult = data.getData();
                                    if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
                                        if (!checkIDCardResult.getDwellerPhone().equals(CacheManager.getUserPhone())) {
                                            showToast("该身份证已被其他账号绑定，无法添加为本人就诊人");
                                            return;
                                        }
                                    }
                                    // The lookup result carries no patient id of its own, so this
                                    // patient's id is copied in; AddPatientWithPhoneActivity then
                                    // receives the checked data tied to this record.
                                    checkIDCardResult.setPatientId(patientResult.getPatientId());
                                    Intent intent = new Intent(activity, AddPatientWithPhoneActivity.class);
                                    intent.putExtra("checkIDCardResult", checkIDCardResult);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Response<BaseResult<CheckIDCardResult>> response) {
                                    super.onError(response);
                                    Throwable exception = response.getException();
                                    BaseResult baseResult = JsonCallback.serverResult(exception.getMessage());
                                    if (baseResult != null && baseResult.getStatus() == 202) {
                                        Intent intent = new Intent(activity, AuthenticationIdCardActivity.class);
                                        intent.putExtra("patientId", patientResult.getPatientId());
                                        intent.putExtra("idCard", patientResult.getPatientIdcard());
                                        intent.putExtra("name", patientResult.getRealName());
                                        intent.putExtra("phone", etPatientPhone.getText().toString().trim());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }
        );
        commonDialog.show();

    }

    /**
     * Edit type codes: 1 name, 2 company, 3 phone, 5 ID card. Any other type changes no view, but
     * updatePatient still runs and resends the current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EditPatientInfoEvent event) {
        int editType = event.getEditType();
        String editContent = event.getEditContent();
        switch (editType) {
            case 1:
                etPatientName.setText(editContent);
                break;
            case 2:
                etPatientCompany.setText(editContent);
                break;
            case 3:
                etPatientPhone.setText(editContent);
                break;
            case 5:
                // The full number is stored before masking because updatePatient sends
                // patientIdcard, not the masked view text.
                patientIdcard = editContent;
                etPatientIDCard.setText(IdCardUtil.desensitizedIdNumber(patientIdcard));
                break;
        }
        updatePatient();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EditPatientAddressEvent event) {
        province = event.getProvince();
        city = event.getCity();
        area = event.getArea();
        homeAddress = event.getHomeAddress();
        etPatientAddress.setText(province + city + area);
        updatePatient();
    }

    /**
     * Validation comes first: a name that fails isChineseName or a phone that fails isMobileSimple
     * shows a toast and sends nothing. The edited value stays in the view until the next load
     * replaces it.
     */
    private void updatePatient() {
        String patientId = patientResult.getPatientId();
        String userName = etPatientName.getText().toString().trim();
        String phone = etPatientPhone.getText().toString().trim();
        String company = etPatientCompany.getText().toString().trim();
        // The default flag is sent back unchanged; it is changed only through the bottom sheet's
        // default action.
        int patientDefault = patientResult.getPatientDefault();

        if (!IdCardUtil.isChineseName(userName)) {
            showToast("请输入真实姓名");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
        } else {
            UserApi.updatePatientDetail(patientId, userName, patientIdcard, phone, homeAddress, company, patientDefault,
                    province, city, area, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {

                        @Override
                        public void onSuccess(BaseResult<String> data) {
                            showToast("保存成功");
                            // Reloading after a save refreshes the views from the server, which
                            // also re-runs the authentication check and its prompt.
                            getPatientById();
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdatePatientDetailEvent event) {
        // Another screen can post this event to make this one fetch the patient again.
        getPatientById();
    }

    private void showDeleteDialog() {
        // The confirmation names the patient from the last loaded data; deletion starts only when
        // the positive button is pressed.
        CommonDialog commonDialog = new CommonDialog(activity, "提示", "确认删除就诊人 " + patientResult.getRealName(), new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                deletePatient();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void deletePatient() {
        // On success the screen closes, since the patient no longer exists. On failure the screen
        // stays open.
        UserApi.deletePatient(patientResult.getPatientId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                finish();
            }
        });
    }

    /**
     * The phone and ID card text views are bound alongside their rows, so tapping either the text
     * or the row runs the same case.
     */
    @OnClick({R.id.back, R.id.ll_patient_name, R.id.ll_patient_company, R.id.ll_patient_phone, R.id.ll_patient_IDCard, R.id.ll_patient_address, R.id.iv_write, R.id.et_patient_phone, R.id.et_patient_IDCard, R.id.ll_authorization})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_patient_name:
                // Once authenticated, the name is locked and the tap does nothing.
                if(isAuth()){
                    return;
                }

                intent = new Intent(activity, EditPatientInfoActivity.class);
                intent.putExtra("editType", 1);
                intent.putExtra("editContent", etPatientName.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.ll_patient_company:
                intent = new Intent(activity, EditPatientInfoActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("editContent", etPatientCompany.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.ll_authorization:
                showAuthenticationDialog();
                break;
            case R.id.et_patient_phone:
            case R.id.ll_patient_phone:
                // An authenticated patient changes phone through ReplacePhoneActivity, which gets
                // the whole patient. An unauthenticated SELF patient cannot edit the phone here;
                // other unauthenticated patients edit it as type 3.
                if (patientResult.getAuthentication() == 1) {
                    // 已认证
                    intent = new Intent(activity, ReplacePhoneActivity.class);
                    intent.putExtra("patient", patientResult);
                    startActivity(intent);
                } else {
                    // 未认证
                    if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) return;
                    intent = new Intent(activity, EditPatientInfoActivity.class);
                    intent.putExtra("editType", 3);
                    intent.putExtra("editContent", etPatientPhone.getText().toString().trim());
                    startActivity(intent);
                }
                break;
            case R.id.et_patient_IDCard:
            case R.id.ll_patient_IDCard:
                // The ID card number can be entered only once from here. After a number is stored,
                // taps are ignored, so the edit screen always opens with empty content.
                if(!TextUtils.isEmpty(patientIdcard)){
                    return;
                }
                intent = new Intent(activity, EditPatientInfoActivity.class);
                intent.putExtra("editType", 5);
                intent.putExtra("editContent", "");
                startActivity(intent);
                break;
            case R.id.ll_patient_address:
                intent = new Intent(activity, EditPatientInfoActivity.class);
                // Type 4 sends the four address parts instead of editContent.
                intent.putExtra("editType", 4);
                intent.putExtra("homeAddress", homeAddress);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("area", area);
                startActivity(intent);
                break;
            case R.id.iv_write:
                showMoreOperationDialog();
                break;
        }
    }

    /**
     * 编辑是否被限制
     */
    private boolean isAuth() {
        // True only when authentication is exactly 1; the name row uses this to block edits.
        return patientResult.getAuthentication() == 1;
    }


    /**
     * Builds a fresh bottom sheet on each click. The delete action is hidden for a SELF patient,
     * so the account's own record cannot be deleted from this screen.
     */
    public void showMoreOperationDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_patient_detail, null);
        TextView tvDefault = view.findViewById(R.id.tv_default);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
            tvDelete.setVisibility(View.GONE);
        }

        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this patient as default (1). The sheet closes without waiting, and success
                // reloads the screen.
                UserApi.updatePatient(patientResult.getPatientId(), null, null, 1, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        getPatientById();
                    }
                });
                bottomSheetDialog.dismiss();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog opens first and the sheet is closed after it; the actual
                // delete happens only from that dialog's positive button.
                showDeleteDialog();
                bottomSheetDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
