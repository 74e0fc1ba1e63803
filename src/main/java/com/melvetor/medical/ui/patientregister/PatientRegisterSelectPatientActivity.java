/*
 * Lets the user pick which patient is being checked in with a doctor. getPatientList fetches the
 * user's patients and shows them in a RecyclerView through Adapter. Tapping an authenticated row
 * makes it the only highlighted one and stores it in patientResult. Tapping an unauthenticated row
 * clears any selection and offers a dialog leading to an authentication screen. Next requires a
 * selection and passes the doctorId received from the previous screen, plus the chosen patientId,
 * to PatientRegisterAddRecordActivity.
 */
package com.melvetor.medical.ui.patientregister;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.PatientRegisterSuccessEvent;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.patient.AddPatientWithInfoActivity;
import com.melvetor.medical.ui.patient.AddPatientWithPhoneActivity;
import com.melvetor.medical.ui.patient.AuthenticationIdCardActivity;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.ansen.shape.AnsenRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @content 患者报到-选择就诊人
 */
public class PatientRegisterSelectPatientActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rv_patient)
    RecyclerView rvPatient;
    @BindView(R.id.bt_next)
    CommonCornerButton btNext;
    /**
     * The chosen patient, or null when nothing is chosen; tapping an unauthenticated row and
     * onRestart both reset it, and Next refuses to continue while it is null.
     */
    private PatientResult patientResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_register_doctor_select;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择就诊人");
    }

    @Override
    public void initData() {
        getPatientList();
    }

    @OnClick({R.id.back, R.id.al_add_patient, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_add_patient:
                startActivity(new Intent(activity, AddPatientWithInfoActivity.class));
                break;
            case R.id.bt_next:
                // Without a selection the screen shows a toast and stays put instead of launching
                // the next step.
                if (patientResult == null) {
                    showToast("请选择就诊人");
                    return;
                }
                Intent intent = new Intent(activity, PatientRegisterAddRecordActivity.class);
                // The doctor id is not stored here; it is read again from this activity's own
                // launching intent and relayed.
                intent.putExtra("doctorId", getIntent().getStringExtra("doctorId"));
                intent.putExtra("patientId", patientResult.getPatientId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Reloads the list when coming back from another screen, for example after adding or
     * authenticating a patient. Each load builds a new adapter, so row highlights come from the
     * reloaded items, and patientResult is reset here to match them.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        patientResult = null;
        getPatientList();
    }

    private void getPatientList() {
        // Each successful reply builds a fresh adapter and click listener, replacing the old ones,
        // so highlights always come from the check flags of the newly loaded items.
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                List<PatientResult> ofPatientList = result.getData().getOfPatientList();
                Adapter adapter = new Adapter(ofPatientList);
                // The whole list arrives in one reply, so paging is turned off.
                adapter.setEnableLoadMore(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Assigned before the switch so both branches can use the tapped item;
                        // with any authentication value other than 0 or 1 it stays set but no
                        // highlight changes.
                        patientResult = (PatientResult) adapter.getData().get(position);
                        switch (patientResult.getAuthentication()) {
                            case 0:     //未认证
                                // The dialog receives the item as a parameter, so clearing
                                // patientResult on the next line does not affect where the
                                // dialog's buttons lead.
                                showAuthenticationDialog(patientResult);
                                patientResult = null;
                                // Unchecks every row so that no highlight suggests a selection
                                // while patientResult is null.
                                for (Object checked : adapter.getData()) {
                                    ((PatientResult) checked).setCheck(false);
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            case 1:     //已认证
                                List<PatientResult> data = adapter.getData();
                                // Single choice: every row is unchecked and then only the tapped
                                // one is checked, and notifyDataSetChanged reruns convert so all
                                // backgrounds are repainted.
                                for (PatientResult item : data) {
                                    item.setCheck(false);
                                }
                                patientResult.setCheck(true);
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                // The layout manager is set again on each load together with the new adapter.
                rvPatient.setLayoutManager(new LinearLayoutManager(activity));
                rvPatient.setAdapter(adapter);
            }
        });
    }

    /**
     * Inner class, so convert can call the activity's getResources for the row and badge colours.
     */
    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {
        public Adapter(List<PatientResult> data) {
            super(R.layout.item_select_patient_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientResult item) {
            helper.setText(R.id.tv_patient_name, item.getRealName());
            helper.setText(R.id.tv_patient_age, item.getPatientAge());
            helper.setText(R.id.tv_relation_name, item.getPatientAlias());
            // A non-empty id number is shown masked by IdCardUtil; a null or empty one shows a
            // placeholder asking for it to be completed.
            helper.setText(R.id.tv_IDCard, !TextUtils.isEmpty(item.getPatientIdcard()) ? IdCardUtil.desensitizedIdNumber(item.getPatientIdcard()) : "身份证待完善");
            // A null sex shows blank, 1 shows male and 2 shows female.
            if (item.getPatientSex() == null) {
                helper.setText(R.id.tv_patient_sex, "");
            } else {
                switch (item.getPatientSex()) {
                    case 1:
                        helper.setText(R.id.tv_patient_sex, "男");
                        break;
                    case 2:
                        helper.setText(R.id.tv_patient_sex, "女");
                        break;
                }
            }
            // setGone here takes a visibility flag, so a default value of 1 shows the default
            // marker and 2 hides it.
            switch (item.getPatientDefault()) {
                case 1:
                    helper.setGone(R.id.ll_default_patient, true);
                    break;
                case 2:
                    helper.setGone(R.id.ll_default_patient, false);
                    break;
            }
            AnsenLinearLayout al_rootView = helper.getView(R.id.al_rootView);
            // A checked row gets the grey fill and others get white; resetBackground is called
            // after setSolidColor so the new fill takes effect.
            if (item.isCheck()) {
                al_rootView.setSolidColor(getResources().getColor(R.color.color_E7E7E7));
            } else {
                al_rootView.setSolidColor(getResources().getColor(com.chinaums.pppay.R.color.white));
            }
            al_rootView.resetBackground();
            AnsenRelativeLayout rl_auth_status = helper.getView(R.id.rl_auth_status);
            // The badge is grey with the unauthenticated text for 0 and blue with the
            // authenticated text for 1.
            switch (item.getAuthentication()) {
                case 0:
                    rl_auth_status.setSolidColor(getResources().getColor(R.color.color_999999));
                    helper.setText(R.id.tv_auth_status, "未认证");
                    break;
                case 1:
                    rl_auth_status.setSolidColor(getResources().getColor(R.color.newBlue));
                    helper.setText(R.id.tv_auth_status, "已认证");
                    break;
            }
            rl_auth_status.resetBackground();
        }
    }

    /**
     * The positive button leads to one of several authentication screens. A patient whose relation
     * is SELF goes to the account owner's own authentication screen. Any other patient is first
     * checked on the server by id card and name, and the next screen depends on the outcome of
     * that check.
     */
    public void showAuthenticationDialog(PatientResult item) {
        CommonDialog dialog = new CommonDialog(activity, "提示", "根据相关政策，现就诊人需进行实名认证，请前往实名认证页面进行校验", "立即前往", "取消", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                if (item.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
                    Intent intent = new Intent(activity, MySubmitAuthenticationActivity.class);
                    startActivity(intent);
                } else {
                    // DialogJsonCallback receives the activity, and the reply decides the next
                    // screen: success goes to AddPatientWithPhoneActivity, and a 202 status goes
                    // to AuthenticationIdCardActivity.
                    UserApi.getOfPatientExist(item.getPatientIdcard(), item.getRealName(), new DialogJsonCallback<BaseResult<CheckIDCardResult>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<CheckIDCardResult> result) {
                            CheckIDCardResult checkIDCardResult = result.getData();
                            // The patient id is added to the server's answer, so the next screen
                            // knows which existing patient it is completing.
                            checkIDCardResult.setPatientId(item.getPatientId());
                            Intent intent = new Intent(activity, AddPatientWithPhoneActivity.class);
                            intent.putExtra("checkIDCardResult", checkIDCardResult);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Response<BaseResult<CheckIDCardResult>> response) {
                            // The default error handling runs first; then the server's status is
                            // parsed from the exception message, and nothing more happens if that
                            // parse yields null.
                            super.onError(response);
                            Throwable exception = response.getException();
                            BaseResult baseResult = JsonCallback.serverResult(exception.getMessage());
                            if (baseResult == null) {
                                return;
                            }
                            switch (baseResult.getStatus()) {
                                // Only status 202 is acted on. It opens the id-card authentication
                                // screen with the patient's id, id card, name and phone; every
                                // other status ends after the default handling.
                                case 202:
                                    Intent intent = new Intent(activity, AuthenticationIdCardActivity.class);
                                    intent.putExtra("patientId", item.getPatientId());
                                    intent.putExtra("idCard", item.getPatientIdcard());
                                    intent.putExtra("name", item.getRealName());
                                    intent.putExtra("phone", item.getPatientPhone());
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Finishes on a check-in success event, as the doctor screen does, so the whole check-in flow
     * closes together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PatientRegisterSuccessEvent patientRegisterSuccessEvent) {
        finish();
    }
}
