/*
 * Shows a consultation order, passed in as a serialized ConfirmOrderInfo extra, and lets the user
 * go on to pay. initData copies the doctor, hospital, patient, illness description and price into
 * views and shows the illness pictures in a four-column grid. The pay button passes the order
 * number, amount and consult id to PayActivity. When a ConsultationPaySuccessEvent arrives, the
 * screen finishes, so it closes once payment succeeds.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ConsultationIllnessImageListAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.ConfirmOrderInfo;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.event.ConsultationPaySuccessEvent;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GridItemDecoration;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_consultation_type)
    TextView tvConsultationType;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_illness_des)
    ExpandableTextView tvIllnessDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_user_right)
    TextView tvUserRight;
    /**
     * Set once in initData and read again when pay is tapped.
     */
    private ConfirmOrderInfo confirmOrderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_confirm_order;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认咨询信息");
        // The toast shows on every creation, before the order data is filled in.
        showToast("订单已生成");
    }

    @Override
    public void initData() {
        // The "confirmOrderInfo" extra is required: the lines below call its getters without a
        // null check.
        confirmOrderInfo = (ConfirmOrderInfo) getIntent().getSerializableExtra("confirmOrderInfo");

        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, confirmOrderInfo.getDoctorAvatar());
        tvDoctorName.setText(confirmOrderInfo.getDoctorName());
        tvDoctorTitle.setText(confirmOrderInfo.getDoctorTitle());
        tvDoctorDepartment.setText(confirmOrderInfo.getDoctorDepartment());
        tvHospitalName.setText(confirmOrderInfo.getHospitalName());
        ConsultationTypeEnum consultationType = confirmOrderInfo.getConsultationType();
        tvConsultationType.setText(consultationType.getTypeName());
        // Java still tests every case label even though default is written first. Types other than
        // IMAGE_TEXT, AUDIO and VIDEO leave tvUserRight with its layout text.
        switch (consultationType) {
            default:
                break;
            case IMAGE_TEXT:
                tvUserRight.setText("医生24小时未接诊自动退款");
                break;
            case AUDIO:
            case VIDEO:
                tvUserRight.setText("如未建立医患沟通可申请退款");
                break;
        }
        tvPatientInfo.setText(confirmOrderInfo.getPatientInfo());
        tvIllnessDes.setContent(confirmOrderInfo.getIllnessDescText());
        // The full-width "￥" sign is joined to the string form of the amount.
        tvPrice.setText("￥" + confirmOrderInfo.getConsultAmount());

        // A grid with four columns per row shows the illness pictures.
        rvPic.setLayoutManager(new GridLayoutManager(activity, 4));
        rvPic.addItemDecoration(new GridItemDecoration(10));
        rvPic.setAdapter(new ConsultationIllnessImageListAdapter(activity, confirmOrderInfo.getIllnessDescPicList()));
    }

    @OnClick({R.id.back, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_pay:
                // Tapping pay does nothing when no order info has been set.
                if (confirmOrderInfo != null) {
                    Intent intent = new Intent(activity, PayActivity.class);
                    // The extra keys, including "numer" and "lx", must match the names PayActivity
                    // reads, so they cannot be renamed here alone.
                    intent.putExtra("numer", confirmOrderInfo.getOrderNumber());
                    intent.putExtra("money", confirmOrderInfo.getConsultAmount());
                    intent.putExtra("consultId", confirmOrderInfo.getConsultId());
                    intent.putExtra("lx", 7);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ConsultationPaySuccessEvent event) {
        finish();
    }
}
