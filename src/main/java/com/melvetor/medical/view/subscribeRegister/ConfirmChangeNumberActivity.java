/*
 * Shows a previously booked appointment beside a newly chosen one, so the user can confirm a
 * change of registration, then hands the new booking to ConfirmPayActivity. Both sets of values
 * are read in onCreate from the object returned by RegisterInformationBean.getInstance(), and the
 * same object is read again when the confirm button is pressed. View fields are filled by
 * ButterKnife.bind, and clicks arrive through onViewClicked. Of the presenter view callbacks, only
 * onFailure does anything; the others are empty.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.confirmpay.ConfirmPayActivity;
import com.melvetor.medical.widget.ToastUtils;

/**
 * description 预约挂号确认挂号信息
 */

public class ConfirmChangeNumberActivity extends MVPBaseActivity<SelectionNumberTypeContract.View,SelectionNumberTypePresenter> implements SelectionNumberTypeContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_visiting_hospital_old)
    TextView tvVisitingHospitalOld;
    @BindView(R.id.tv_visiting_department_old)
    TextView tvVisitingDepartmentOld;
    @BindView(R.id.tv_visiting_doctor_old)
    TextView tvVisitingDoctorOld;
    @BindView(R.id.ll_visiting_doctor_old)
    LinearLayout llVisitingDoctorOld;
    @BindView(R.id.tv_registration_fee_old)
    TextView tvRegistrationFeeOld;
    @BindView(R.id.tv_registration_date_old)
    TextView tvRegistrationDateOld;
    @BindView(R.id.tv_visiting_hospital)
    TextView tvVisitingHospital;
    @BindView(R.id.tv_visiting_department)
    TextView tvVisitingDepartment;
    @BindView(R.id.tv_visiting_doctor)
    TextView tvVisitingDoctor;
    @BindView(R.id.ll_visiting_doctor)
    LinearLayout llVisitingDoctor;
    @BindView(R.id.tv_registration_fee)
    TextView tvRegistrationFee;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Set in onCreate from RegisterInformationBean.getInstance(); onViewClicked reads the
     * new-booking values from it at click time, not at creation time.
     */
    private RegisterInformationBean instance;

    /**
     * Used in onViewClicked: when check returns true for the clicked view's id, the click is
     * dropped before any navigation.
     */
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_change_number);
        // Must run before any view field is touched; until bind, every @BindView field is still
        // null.
        ButterKnife.bind(this);
        instance = RegisterInformationBean.getInstance();
        title.setText("确定挂号信息");
        tvVisitingHospitalOld.setText(instance.getOldHospitalName());
        tvVisitingDepartmentOld.setText(instance.getOldDepartmentName());
        // TextUtils.isEmpty treats null and "" alike, so the old doctor row is hidden in both
        // cases and its text is never set.
        if (TextUtils.isEmpty(instance.getOldDoctorName())) {
            llVisitingDoctorOld.setVisibility(View.GONE);
        } else {
            tvVisitingDoctorOld.setText(instance.getOldDoctorName());
        }
        tvRegistrationFeeOld.setText(instance.getOldRegistrationFee());
        tvRegistrationDateOld.setText(instance.getOldMedicalDate());

        Log.i("RetrofitHelper1", "log: getOldRegistrationFee = "+instance.getOldRegistrationFee());

        tvVisitingHospital.setText(instance.getHospitalName());
        tvVisitingDepartment.setText(instance.getDepartmentName());
        // Unlike the old row, the new doctor row is decided by doctor type, not by name: only type
        // 1 shows the doctor, any other value hides the row. The same type is sent as "isZjPu" on
        // confirm.
        if (instance.getDoctorType() == 1) {
            tvVisitingDoctor.setText(instance.getDoctorName());
        } else {
            llVisitingDoctor.setVisibility(View.GONE);
        }
        tvRegistrationFee.setText(instance.getRegistrationFee());
        // The date and the AM/PM part are joined with three spaces, e.g. a date D and part P
        // display as "D   P".
        tvRegistrationDate.setText(instance.getMedicalDate() + "   " + instance.getMedicalAMorPM());
        Log.i("RetrofitHelper2", "log: getRegistrationFee = "+instance.getRegistrationFee());

    }

    @Override
    public void showProgress() {
    }

    /**
     * Hides the shared loading indicator before showing the message, so a failure does not leave
     * it on screen.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void onCitySuccess(CityEntity bean) {
    }

    @Override
    public void onSuccess(YiYuanListBean bean) {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean bean) {

    }

    /**
     * Receives clicks from both bound views; the anti-shake check comes first, so a repeated tap
     * can neither finish twice nor start payment twice.
     */
    @OnClick({R.id.back, R.id.btn_sure})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure:
                // The payment screen receives only new-booking values plus fixed codes ("status"
                // "3", "hb" "2", "yySource" "2", "isDbYy" 2). The registration fee is sent under
                // both "money" and "ghfy".
                Intent intent = new Intent(this, ConfirmPayActivity.class);
                intent.putExtra("status","3");
                intent.putExtra("money",instance.getRegistrationFee());
                intent.putExtra("hb","2");
                intent.putExtra("yyks",instance.getDepartmentName());
                intent.putExtra("yyys",instance.getDoctorName());
                intent.putExtra("jzrq",instance.getMedicalDate());
                intent.putExtra("jzyy",instance.getHospitalName());
                intent.putExtra("jjdd",instance.getHospitalAddress());
                intent.putExtra("ghfy",instance.getRegistrationFee());
                intent.putExtra("jzrxm",instance.getPatientName());
                intent.putExtra("jzrsjh",instance.getPatientPhone());
                intent.putExtra("jzrsfz",instance.getPatientIdCard());
                intent.putExtra("patid",instance.getPaid());
                intent.putExtra("phSource",instance.getPhSource());
                intent.putExtra("yySource","2");
                intent.putExtra("ksdm",instance.getKsmd());
                intent.putExtra("ordersCommodityName", "预约挂号");
                intent.putExtra("ordersNotes", "预约挂号");
                // This is the only old-booking value forwarded to the payment screen.
                intent.putExtra("registrationOrders",instance.getOldRegistrationOrders());
                intent.putExtra("isZjPu",instance.getDoctorType()); //专家跟普号
                intent.putExtra("isDbYy",2);
                Log.i("RetrofitHelper3", "log: getRegistrationFee = "+instance.getRegistrationFee());
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // leaving the payment screen does not return here.
                finish();

                break;
        }
    }
}
