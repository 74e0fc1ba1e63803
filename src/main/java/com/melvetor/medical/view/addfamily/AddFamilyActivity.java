/*
 * Shows a form for registering, binding or editing a family member and sends it to the server.
 * onCreate reads the int extra "from" to pick one of three modes (ADD_REGISTER, ADD_RELATION,
 * UPDATE_RELATION). It fills and locks fields from Serializable extras, then attaches the sex and
 * ID-number listeners. onViewClicked handles the five bound clicks: send a phone code and start
 * ValidateCodeTimer, open the relation picker, confirm deletion, or validate the form and call
 * NingBoApi for the current mode. The fields sex, relationValue, isContactVisible and
 * dwellerContactId carry state from prefill and listeners to submit, and each success posts
 * CreateOrUpdateFamilyEvent before finishing.
 */
package com.melvetor.medical.view.addfamily;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.SysUserResult;
import com.melvetor.medical.event.CreateOrUpdateFamilyEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.DialogSelectRelationship;
import com.melvetor.medical.widget.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * Implements AddFamilyContract.View so the presenter can drive the progress, failure and success
 * callbacks, while the submit, send-code and delete paths in onViewClicked call NingBoApi and
 * BaseApi directly.
 */
public class AddFamilyActivity extends MVPBaseActivity<AddFamilyContract.View, AddFamilyPresenter> implements AddFamilyContract.View {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.right)
    TextView tv_right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_relation)
    TextView et_relation;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.rb_nan)
    RadioButton rb_nan;
    @BindView(R.id.rb_nv)
    RadioButton rb_nv;
    @BindView(R.id.ll_relation)
    LinearLayout llRelation;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_IDcard)
    LinearLayout llIDcard;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_medicalCard)
    LinearLayout llMedicalCard;
    @BindView(R.id.ll_contactsName)
    LinearLayout llContactsName;
    @BindView(R.id.ll_contactsPhone)
    LinearLayout llContactsPhone;
    @BindView(R.id.ll_contactsIDCard)
    LinearLayout llContactsIDCard;
    @BindView(R.id.et_medicalCard)
    EditText etMedicalCard;
    @BindView(R.id.et_contactsName)
    EditText etContactsName;
    @BindView(R.id.et_contactsPhone)
    EditText etContactsPhone;
    @BindView(R.id.et_contactsIDCard)
    EditText etContactsIDCard;
    @BindView(R.id.ll_verifyCode)
    LinearLayout ll_verifyCode;
    @BindView(R.id.et_verifyCode)
    EditText et_verifyCode;
    @BindView(R.id.bt_sendVerifyCode)
    TextView bt_sendVerifyCode;
    /**
     * Gender code: 1 when rb_nan is checked, 2 for rb_nv, and 0 until one is chosen or prefilled.
     */
    private int sex;
    /**
     * Index of the relation name in RELATIONS, set by prefill or by the picker and passed to
     * addFamily and updateFamily; "配偶" gives 1, and a name not in the list gives -1 from
     * List.indexOf.
     */
    private int relationValue;//关系值
    // The relation picker's names, at their codes (DialogSelectRelationship).
    private static final List<String> RELATIONS = Arrays.asList("本人", "配偶", "子女", "父母", "兄妹", "其他");
    /**
     * At most one live countdown: it is replaced on each successful code send and cancelled in
     * onDestroy.
     */
    private ValidateCodeTimer validateCodeTimer;
    /**
     * Mirrors whether the three emergency-contact rows are shown; submit checks those fields only
     * when it is true.
     */
    private boolean isContactVisible;//紧急联系人是否可见
    private DialogSelectRelationship dialogSelectRelationship;
    /**
     * Server id of the record, taken from whichever prefill ran last and sent by deleteFamily and
     * updateFamily; no prefill runs in ADD_REGISTER, so it stays null there.
     */
    String dwellerContactId;
    /**
     * Consulted first in onViewClicked; a true result from check drops the click.
     */
    AntiShake util = new AntiShake();

    /**
     * Values of the "from" extra, which selects the mode in onCreate and again on submit.
     */
    public static final int ADD_REGISTER = 1;//注册
    public static final int ADD_RELATION = 2;//绑定
    public static final int UPDATE_RELATION = 3;//更新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("添加家人信息");
        tv_right.setTextColor(getResources().getColor(R.color.themeColor));
        tv_right.setText("删除");
        // The delete action stays hidden unless UPDATE_RELATION reveals it.
        tv_right.setVisibility(View.GONE);
        //注册，绑定，更新UI
        int from = getIntent().getIntExtra("from", 0);
        // A missing extra gives 0, which matches no case, so the form stays empty and editable.
        switch (from) {
            case ADD_REGISTER:
                llIDcard.setVisibility(View.VISIBLE);
                String phone = getIntent().getStringExtra("phone");
                et_phone.setText(phone);
                // The phone passed in is shown but cannot be edited.
                et_phone.setEnabled(false);
                break;
            case ADD_RELATION:
                SysUserResult sysUserResult2 = (SysUserResult) getIntent().getSerializableExtra("sysUserResult");
                // Without a user record onCreate returns here, before the listeners below are
                // attached.
                if (sysUserResult2 == null) return;
                setViewDataByUserInfo(sysUserResult2);
                break;
            case UPDATE_RELATION:
                title.setText("编辑家人信息");
                ll_verifyCode.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                FenceAllFamilyResult result = (FenceAllFamilyResult) getIntent().getSerializableExtra("data");
                if (result != null) setViewDataByFamilyInfo(result);
                SysUserResult sysUserResult = (SysUserResult) getIntent().getSerializableExtra("sysUserResult");
                // Both records may be present; the user record is applied second, so its values
                // overwrite those from the family record.
                if (sysUserResult != null) setViewDataByUserInfo(sysUserResult);
                break;
        }

        // Attached after the prefill, so the setChecked calls there do not fire this listener;
        // that is why the prefill methods also set sex themselves.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_nv.getId()) {
                    sex = 2;
                } else if (checkedId == rb_nan.getId()) {
                    sex = 1;
                }
            }
        });
        // Also added after the prefill, so a prefilled ID number does not toggle the contact rows;
        // only later edits do.
        et_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString();
                // Age 6 or under shows the three contact rows and anything else hides them, with a
                // result of -1 excluded: an age of 4 shows them, while 10 or -1 hides them.
                if (Utils.getAgeByIDNumber(idCard) <= 6 && Utils.getAgeByIDNumber(idCard) != -1) {//年龄不超过6岁需要填写紧急联系人
                    isContactVisible = true;
                    llContactsName.setVisibility(View.VISIBLE);
                    llContactsPhone.setVisibility(View.VISIBLE);
                    llContactsIDCard.setVisibility(View.VISIBLE);
                } else {
                    isContactVisible = false;
                    llContactsName.setVisibility(View.GONE);
                    llContactsPhone.setVisibility(View.GONE);
                    llContactsIDCard.setVisibility(View.GONE);
                }

            }
        });
    }


    //设置自己信息UI
    private void setViewDataByUserInfo(SysUserResult sysUserResult) {
        // Copies a user record into the form, then locks it so that only the relation picker and
        // the code field stay usable.
        dwellerContactId = sysUserResult.getFamilyId();
        et_relation.setText(sysUserResult.getRelation());
        // For example a relation of "子女" gives 2.
        relationValue = RELATIONS.indexOf(sysUserResult.getRelation());
        et_name.setText(sysUserResult.getName());
        et_phone.setText(sysUserResult.getPhone());
        et_idcard.setText(sysUserResult.getIdCard());
        int sysUserSex = sysUserResult.getSex();
        if (sysUserSex == 1) {
            rb_nan.setChecked(true);
            sex = 1;
        } else if (sysUserSex == 2) {
            rb_nv.setChecked(true);
            sex = 2;
        }
        // The medical-card field shows the guardian ID number, or the placeholder "暂无" when that
        // is null or empty.
        String medicalCard = sysUserResult.getGuardianIdCard();
        if (TextUtils.isEmpty(medicalCard)) {
            etMedicalCard.setText("暂无");
        } else {
            etMedicalCard.setText(medicalCard);
        }
        etContactsName.setText(sysUserResult.getGuardianName());
        etContactsPhone.setText(sysUserResult.getGuardianPhone());
        etContactsIDCard.setText(sysUserResult.getGuardianIdCard());
        setViewUnEnable();
    }

    //设置更新UI
    private void setViewDataByFamilyInfo(FenceAllFamilyResult result) {
        // Same steps as the user prefill but from a family record; the medical-card and contact
        // fields keep whatever they held.
        dwellerContactId = result.getDwellerContactId();
        et_relation.setText(result.getRelationTypeName());
        relationValue = RELATIONS.indexOf(result.getRelationTypeName());
        et_name.setText(result.getContactName());
        et_phone.setText(result.getContactPhone());
        et_idcard.setText(result.getIdCard());
        int familySex = result.getUserGender();
        if (familySex == 1) {
            rb_nan.setChecked(true);
            sex = 1;
        } else if (familySex == 2) {
            rb_nv.setChecked(true);
            sex = 2;
        }
        setViewUnEnable();
    }

    /**
     * Disables the text fields and sex buttons; et_relation, et_verifyCode and the send and submit
     * buttons stay enabled.
     */
    private void setViewUnEnable() {
        et_name.setEnabled(false);
        et_phone.setEnabled(false);
        et_idcard.setEnabled(false);
        etMedicalCard.setEnabled(false);
        etContactsName.setEnabled(false);
        etContactsPhone.setEnabled(false);
        etContactsIDCard.setEnabled(false);
        rb_nan.setEnabled(false);
        rb_nv.setEnabled(false);
    }


    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loader before the message so a failed request does not leave it on screen.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void AddSuccess(String msg) {
        // The presenter success callbacks share one pattern: toast, post CreateOrUpdateFamilyEvent
        // to EventBus subscribers, then finish.
        ToastUtils.showToast(this, "添加成功！");
        EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
        finish();
    }

    @Override
    public void UpdateMySuccess(String msg) {
    }

    @Override
    public void UpdateSuccess(String msg) {
        ToastUtils.showToast(this, "修改成功！");
        EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
        finish();
    }

    @Override
    public void DeletSuccess(String msg) {
        ToastUtils.showToast(this, "删除成功！");
        EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
        finish();
    }

    @OnClick({R.id.back, R.id.et_relation, R.id.tv_ensure, R.id.right, R.id.bt_sendVerifyCode})
    public void onViewClicked(View view) {
        // Runs before the switch, so a filtered click skips every branch.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.bt_sendVerifyCode:
                // Sends to the trimmed phone text; the countdown starts only in onSuccess, so a
                // failed send leaves the button enabled.
                BaseApi.sendPhoneVerifyCode(et_phone.getText().toString().trim(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        showToast("验证码已发送至" + et_phone.getText().toString().trim());
                        // Cancelling the old timer first keeps two countdowns from writing to the
                        // same button.
                        if (validateCodeTimer != null) {
                            validateCodeTimer.cancel();
                        }
                        // 60 s in total with one tick per second; onTick formats the label.
                        validateCodeTimer = new ValidateCodeTimer(60000, 1000);
                        validateCodeTimer.start();
                    }
                });

                break;
            case R.id.et_relation://关系
                // A new dialog is built on each click and kept in the field so the callback can
                // dismiss it.
                dialogSelectRelationship = new DialogSelectRelationship(this, new DialogSelectRelationship.OnSelectRelationCallBack() {
                    @Override
                    public void onSelect(String relation, int type) {
                        // A relation prefilled by setViewData* has its code set there; a pick here
                        // replaces both.
                        relationValue = type;
                        et_relation.setText(relation);
                        dialogSelectRelationship.dismiss();
                    }
                });
                dialogSelectRelationship.show();
                break;
            case R.id.right://删除家人
                new CommonDialog(getContext(), "提示", "确认移除家人吗？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                        // Deletes by dwellerContactId, which only a prefill sets.
                        NingBoApi.deleteFamily(dwellerContactId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> data) {
                                showToast("移除成功");
                                EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();

                    }
                }).show();
                break;
            case R.id.tv_ensure://确认
                Utils.onClickEventObject("id116");
                // All inputs are read up front as raw text; only the phone shown in messages is
                // trimmed.
                final String relation = et_relation.getText().toString();
                final String userName = et_name.getText().toString();
                final String mobile = et_phone.getText().toString();
                final String idCard = et_idcard.getText().toString();
                final String dwellerId = etMedicalCard.getText().toString();
                final String emergencyContactName = etContactsName.getText().toString();
                final String emergencyPhone = etContactsPhone.getText().toString();
                final String emergencyIdCard = etContactsIDCard.getText().toString();
                final String phoneVerifyCode = et_verifyCode.getText().toString();//手机验证码
                // Contact checks come first, so with the rows shown a bad contact is reported
                // before a missing relation or name.
                if (isContactVisible) {//年龄不超过6岁
                    if (TextUtils.isEmpty(emergencyContactName)) {
                        ToastUtils.showToast(this, "请填写联系人姓名！");
                        return;
                    }
                    if (!RegexUtils.isMobileSimple(emergencyPhone)) {
                        ToastUtils.showToast(this, "联系人手机号填写不正确！");
                        return;
                    }
                    // The ID number passes if either the 15-digit or the exact 18-digit RegexUtils
                    // check accepts it.
                    if (!RegexUtils.isIDCard15(emergencyIdCard) && !RegexUtils.isIDCard18Exact(emergencyIdCard)) {
                        ToastUtils.showToast(this, "联系人身份证号填写不正确！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(relation)) {
                    ToastUtils.showToast(this, "请选择关系！");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "请填写姓名！");
                    return;
                }
                // isMobileSimple rejects an empty string, so this also covers a blank phone.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showToast(this, "手机号填写不正确！");
                    return;
                }
                // Read again because the mode is not kept in a field.
                int from = getIntent().getIntExtra("from", 0);
                switch (from) {
                    case ADD_REGISTER:

                        break;
                    case ADD_RELATION:
                        // Binding needs the code sent by BaseApi.sendPhoneVerifyCode; its row is
                        // hidden only in UPDATE_RELATION.
                        if (TextUtils.isEmpty(phoneVerifyCode)) {
                            ToastUtils.showToast(this, "请输入" + et_phone.getText().toString().trim() + "接收到的验证码！");
                            return;
                        }
                        // Success repeats the AddSuccess steps inline instead of going through the
                        // presenter.
                        NingBoApi.addFamily( mobile , userName , relationValue, phoneVerifyCode, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> data) {
                                ToastUtils.showToast(AddFamilyActivity.this, "添加成功！");
                                EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
                                finish();
                            }
                        });
                        break;
                    case UPDATE_RELATION:
                        // Update sends only the record id and relation code; the other fields are
                        // locked once prefilled.
                        NingBoApi.updateFamily(dwellerContactId,  relationValue, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> data) {
                                ToastUtils.showToast(AddFamilyActivity.this, "修改成功！");
                                EventBus.getDefault().post(new CreateOrUpdateFamilyEvent());
                                finish();
                            }
                        });
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching the button after the activity is
        // gone.
        super.onDestroy();
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
    }

    //验证码获取计时器
    class ValidateCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次 onTick()
         */
        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Disabled on each tick, so no new code can be requested during the countdown.
            bt_sendVerifyCode.setEnabled(false);
            // Integer division floors the seconds: 59500 ms left shows "59秒".
            bt_sendVerifyCode.setText(String.format("%d" + "秒", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Runs once the 60 s elapse, re-enabling the button with a retry label.
            bt_sendVerifyCode.setEnabled(true);
            bt_sendVerifyCode.setText("重新获取");
        }
    }

}
