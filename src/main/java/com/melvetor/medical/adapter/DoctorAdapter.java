/*
 * Binds each unfinished consultation or registration order to a row with the doctor's avatar,
 * name, titles, hospital and department, the creation time, a type label and an action button. Two
 * codes on the order drive the row. consultType picks the type label and the second text line.
 * consultStatus picks the status text and the button's colour and caption. Tapping the button
 * opens one of two detail screens, chosen only by whether consultType is 4, and passes the order
 * id under a key specific to that screen. The stored Context is used to read colours and to start
 * those screens.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.health.UnCompleteOrderResult;
import com.melvetor.medical.ui.consultation.OrderDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DoctorAdapter extends BaseQuickAdapter<UnCompleteOrderResult, BaseViewHolder> {
    /**
     * Used for colour lookups and as the launcher for both detail activities inside the click
     * handlers.
     */
    private final Context context;

    public DoctorAdapter(List<UnCompleteOrderResult> data, Context context) {
        // Every row inflates item_treatment_record_doctor; the base adapter calls convert once per
        // bound position with the matching list element.
        super(R.layout.item_treatment_record_doctor, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnCompleteOrderResult item) {
        // The button container; its fill colour and click target are set per status below, and its
        // background is rebuilt at the end of convert.
        AnsenLinearLayout al_operation = helper.getView(R.id.al_operation);

        SimpleDraweeView sd_doctor_headPic = helper.getView(R.id.sd_doctor_headPic);
        String hospitalName = item.getHospitalName();
        String deptName = item.getDeptName();


        FrescoUtil.loadImageFromNet(sd_doctor_headPic, item.getDoctorAvatar());
        // A null hospital or department name becomes an empty string so the label never reads
        // "null"; two spaces separate the parts, e.g. "City Hospital  Cardiology".
        helper.setText(R.id.tv_doctor_name, item.getDoctorName())
                .setText(R.id.tv_doctor_title, item.getDoctorLevelName())
                .setText(R.id.tv_hospital_level, item.getHospitalLevelName())
                .setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (deptName == null ? "" : deptName));


        // Epoch milliseconds formatted to minute precision; a null time clears the label so a
        // reused row shows no earlier value.
        Long creatOrderTime = item.getCreatOrderTime();
        if (creatOrderTime != null) {
            helper.setText(R.id.tv_order_create_time, "下单时间：" + TimeUtils.millis2String(creatOrderTime, "yyyy-MM-dd HH:mm"));
        } else {
            helper.setText(R.id.tv_order_create_time, "");
        }

        // Codes 1 to 3 are online consultations and share the chief-complaint line; code 4 is a
        // registration, which shows the visit date instead.
        Integer consultType = item.getConsultType();
        switch (consultType) {
            case 1:
                helper.setText(R.id.tv_type, "图文问诊");
                helper.setText(R.id.tv_illness_des, "主诉：" + item.getIllnessDesc());
                break;
            case 2:
                helper.setText(R.id.tv_type, "语音问诊");
                helper.setText(R.id.tv_illness_des, "主诉：" + item.getIllnessDesc());
                break;
            case 3:
                helper.setText(R.id.tv_type, "视频问诊");
                helper.setText(R.id.tv_illness_des, "主诉：" + item.getIllnessDesc());
                break;
            case 4:
                helper.setText(R.id.tv_type, "预约挂号");
                helper.setText(R.id.tv_illness_des, "就诊日期：" + item.getSeekMedicalTime());
                break;
        }
        Integer consultStatus = item.getConsultStatus();
        /**
         * 1：待接诊
         * 2：接诊中
         */
        switch (consultStatus) {
            case 1:
                // A waiting registration (type 4) gets a theme-coloured "详情" button that opens
                // registration detail. Other types get a grey "待接诊" button that still opens
                // consultation detail.
                if (consultType == 4) {
                    helper.setText(R.id.tv_status, "待就诊");
                    al_operation.setSolidColor(context.getResources().getColor(R.color.newThemeColor));
                    helper.setText(R.id.tv_operation, "详情");
                    helper.setTextColor(R.id.tv_operation, context.getResources().getColor(com.chinaums.pppay.R.color.white));
                    al_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRegisterOrderDetailActivity(item);
                        }
                    });
                } else {
                    helper.setText(R.id.tv_status, "待接诊");
                    al_operation.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
                    helper.setText(R.id.tv_operation, "待接诊");
                    helper.setTextColor(R.id.tv_operation, context.getResources().getColor(R.color.color_999999));
                    al_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startConsultationOrderDetailActivity(item);
                        }
                    });
                }
                break;
            case 2:
                // Status 2 always shows a theme-coloured "回复" button; only the destination screen
                // depends on consultType.
                helper.setText(R.id.tv_status, "接诊中");
                al_operation.setSolidColor(context.getResources().getColor(R.color.newThemeColor));
                helper.setText(R.id.tv_operation, "回复");
                helper.setTextColor(R.id.tv_operation, context.getResources().getColor(com.chinaums.pppay.R.color.white));

                if (consultType == 4) {
                    al_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRegisterOrderDetailActivity(item);
                        }
                    });
                } else {
                    al_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startConsultationOrderDetailActivity(item);
                        }
                    });
                }
                break;
        }

        // Rebuilds the layout's background from the solid colour chosen above so that the new fill
        // takes effect on this row.
        al_operation.resetBackground();
    }

    /**
     * Opens consultation detail, sending the order id under the key "consultId".
     */
    private void startConsultationOrderDetailActivity(UnCompleteOrderResult item) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("consultId", item.getOrderId());
        context.startActivity(intent);
    }

    /**
     * Opens registration detail with the order id as "hisRegOrderId", plus a fixed "from" extra
     * naming the registration order list as the source.
     */
    private void startRegisterOrderDetailActivity(UnCompleteOrderResult item) {
        Intent intent = new Intent(context, RegisterOrderDetailActivity.class);
        intent.putExtra("hisRegOrderId", item.getOrderId());
        intent.putExtra("from", "from_register_order_list");
        context.startActivity(intent);
    }

}
