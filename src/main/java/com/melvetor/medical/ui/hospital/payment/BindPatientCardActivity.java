/*
 * Lets the user bind a patient card number to a patient at a hospital chosen on an earlier screen.
 * initData reads the patient id, tenant id and tenant name from the launching Intent and shows the
 * hospital name. Tapping submit sends the trimmed card number, together with those stored values,
 * through HospitalApi.bindPatientCard. The annotated view fields must already be bound before
 * initView and initData use them.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.BindPatientCardResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;

public class BindPatientCardActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_select_hospital)
    TextView tvSelectHospital;
    @BindView(R.id.et_patientCard)
    EditText etPatientCard;

    /**
     * Filled only in initData from Intent extras and read later by the submit click, so initData
     * must run before any submission.
     */
    private int tenantId;
    private String tenantName;
    private String ofpatientId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_patientcard;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("绑定就诊卡");

    }

    @Override
    public void initData() {
        ofpatientId = getIntent().getStringExtra("ofpatientId");
        // Falls back to -1 when the extra is missing, and that -1 is then sent to the server
        // unchanged as the tenant id.
        tenantId = getIntent().getIntExtra("tenantId", -1);
        tenantName = getIntent().getStringExtra("tenantName");
        tvSelectHospital.setText(tenantName);
    }


    /**
     * Both the back view and the submit layout route here, and the clicked view's id selects the
     * branch.
     */
    @OnClick({R.id.back, R.id.ll_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_submit:
                // Trimming drops leading and trailing spaces; an empty field is still submitted as
                // an empty string.
                String patientCard = etPatientCard.getText().toString().trim();
                // onSuccess is the only override, so the screen closes only after a successful
                // response and otherwise stays open.
                HospitalApi.bindPatientCard(2, ofpatientId, tenantId, patientCard, new DialogJsonCallback<BaseResult<BindPatientCardResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<BindPatientCardResult> response) {
                        showToast("绑定成功");
                        finish();
                    }
                });
                break;
        }
    }
}
