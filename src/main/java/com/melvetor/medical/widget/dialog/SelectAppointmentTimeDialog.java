/*
 * Bottom-sheet dialog that loads available dates with their time slots from one of three MallApi
 * endpoints, chosen by type, and lets the user pick a slot. Each response fills the date list,
 * checks the first date and shows that date's slots. Tapping a date moves the check to it and
 * swaps in its slots. Tapping a slot passes its time in milliseconds to OnSelectTimeCallBack and
 * closes the dialog. The type also decides whether a slot shows as a half-hour range or as a start
 * time with a delivery fee.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.AppointmentTimeResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择预约时间 类型：1-选择期望送达时间
 * 2-选择预计到店时间
 * 3-选择预约时间
 */
public class SelectAppointmentTimeDialog extends Dialog {
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    private Context context;
    /**
     * 1 uses the city-delivery endpoint, 2 the self-pickup endpoint and 3 the appointment
     * endpoint; 3 also switches slots to range display.
     */
    private int type;
    private AppointmentDateAdapter appointmentDateAdapter;
    private AppointmentTimeAdapter appointmentTimeAdapter;
    /**
     * Passed as the first argument to whichever endpoint the type selects.
     */
    private String id;
    private OnSelectTimeCallBack onSelectTimeCallBack;
    /**
     * Handed to each JsonCallback constructor.
     */
    private String tag;
    /**
     * Read only by the type 1 request; the shorter constructor leaves this field and productSkuIds
     * null.
     */
    private String userAddressId;
    private List<String> productSkuIds;


    /**
     * Leaves userAddressId and productSkuIds null, which suits types 2 and 3.
     */
    public SelectAppointmentTimeDialog(String tag, Context context, int type, String id, OnSelectTimeCallBack onSelectTimeCallBack) {
        super(context, R.style.commonDialog);
        this.tag = tag;
        this.context = context;
        this.id = id;
        this.type = type;
        this.onSelectTimeCallBack = onSelectTimeCallBack;
    }

    /**
     * Adds the address and SKU ids that the type 1 request needs.
     */
    public SelectAppointmentTimeDialog(String tag, Context context, int type, String id, String userAddressId, List<String> productSkuIds, OnSelectTimeCallBack onSelectTimeCallBack) {
        super(context, R.style.commonDialog);
        this.tag = tag;
        this.context = context;
        this.id = id;
        this.type = type;
        this.userAddressId = userAddressId;
        this.productSkuIds = productSkuIds;
        this.onSelectTimeCallBack = onSelectTimeCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_appointment_time);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the width and two thirds of the screen height, for example 1280 px on a 1920 px
        // screen.
        layoutParams.height = screenHeight * 2 / 3;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        // Both lists start empty and stay blank until a response arrives.
        rvDate.setLayoutManager(new LinearLayoutManager(context));
        appointmentDateAdapter = new AppointmentDateAdapter(new ArrayList<>());
        rvDate.setAdapter(appointmentDateAdapter);

        rvTime.setLayoutManager(new LinearLayoutManager(context));
        appointmentTimeAdapter = new AppointmentTimeAdapter(new ArrayList<>());
        rvTime.setAdapter(appointmentTimeAdapter);

        // Any type other than 1, 2 or 3 leaves the title unset and sends no request.
        switch (type) {
            case 1:
                //1-选择期望送达时间
                tvDialogTitle.setText("选择期望送达时间");
                MallApi.getCityDistributionTimeList(id, userAddressId, productSkuIds, new JsonCallback<BaseResult<List<AppointmentTimeResult>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<AppointmentTimeResult>> listBaseResult) {
                        setAdapter(listBaseResult);
                    }
                });
                break;
            case 2:
                //2-选择预计到店时间
                tvDialogTitle.setText("选择预计到店时间");
                MallApi.getSelfDeliveryTimeList(id, new JsonCallback<BaseResult<List<AppointmentTimeResult>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<AppointmentTimeResult>> listBaseResult) {
                        setAdapter(listBaseResult);
                    }
                });
                break;
            case 3:
                //3-选择预约时间
                tvDialogTitle.setText("选择预约时间");
                MallApi.getAppointmentTimeList(id, new JsonCallback<BaseResult<List<AppointmentTimeResult>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<AppointmentTimeResult>> listBaseResult) {
                        setAdapter(listBaseResult);
                    }
                });
                break;
        }


    }

    /**
     * Shared by all three responses; an empty list returns early and leaves both lists blank.
     */
    private void setAdapter(BaseResult<List<AppointmentTimeResult>> listBaseResult) {
        List<AppointmentTimeResult> data = listBaseResult.getData();
        if (data.size() <= 0) return;
        AppointmentTimeResult appointmentTimeResult = data.get(0);
        // The check is set before replaceData so the first date renders highlighted from the
        // start.
        appointmentTimeResult.setCheck(true);
        appointmentDateAdapter.replaceData(data);
        appointmentTimeAdapter.replaceData(appointmentTimeResult.getEverydayTime());
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Renders each date as MM-dd; the checked date gets a white background with blue text, and the
     * others gray with dark text.
     */
    class AppointmentDateAdapter extends BaseQuickAdapter<AppointmentTimeResult, BaseViewHolder> {

        public AppointmentDateAdapter(List<AppointmentTimeResult> data) {
            super(R.layout.item_appointment_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointmentTimeResult item) {
            if (item.isCheck()) {
                helper.setBackgroundColor(R.id.tv_appointment_date, context.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_appointment_date, context.getResources().getColor(R.color.newBlue));
            } else {
                helper.setBackgroundColor(R.id.tv_appointment_date, context.getResources().getColor(R.color.color_EEEEEE));
                helper.setTextColor(R.id.tv_appointment_date, context.getResources().getColor(R.color.color_333333));
            }
            helper.setText(R.id.tv_appointment_date, TimeUtils.millis2String(item.getEveryday(), "MM-dd"));
            helper.setOnClickListener(R.id.tv_appointment_date, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every item before checking the tapped one keeps exactly one date
                    // selected; the full refresh repaints the old and new selection.
                    for (AppointmentTimeResult data : getData()) {
                        data.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    appointmentTimeAdapter.replaceData(item.getEverydayTime());
                }
            });
        }
    }

    /**
     * Renders each slot of the selected date; the text depends on the dialog type.
     */
    class AppointmentTimeAdapter extends BaseQuickAdapter<AppointmentTimeResult.EverydayTimeBean, BaseViewHolder> {

        public AppointmentTimeAdapter(List<AppointmentTimeResult.EverydayTimeBean> data) {
            super(R.layout.item_appointment_time, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointmentTimeResult.EverydayTimeBean item) {
            // The fee suffix stays empty when the item has no freight; type 3 never shows it.
            String freight = "";
            if (item.getFreight() != null) {
                freight = "    配送费" + item.getFreight();
            }

            if (type == 3) {
                String startTime = TimeUtils.millis2String(item.getAppointmentTime(), "HH:mm");
                // Adds 30 × 60 × 1000 = 1,800,000 ms to show a half-hour slot, so 09:00 becomes
                // "09:00 - 09:30". A 23:30 slot would end at 00:00, which is shown as 23:59 so the
                // range stays within the day.
                String endTime = TimeUtils.millis2String(item.getAppointmentTime() + 1000 * 60 * 30, "HH:mm");
                if (endTime.equals("00:00")) {
                    endTime = "23:59";
                }
                helper.setText(R.id.tv_appointment_time, startTime + " - " + endTime);
            } else {
                // Types 1 and 2 show only the start time, followed by the fee suffix when there is
                // one.
                helper.setText(R.id.tv_appointment_time, TimeUtils.millis2String(item.getAppointmentTime(),"HH:mm") + freight);
            }
            helper.setOnClickListener(R.id.tv_appointment_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback the tap does nothing and the dialog stays open.
                    if (onSelectTimeCallBack != null) {
                        onSelectTimeCallBack.onSelectTime(item.getAppointmentTime());
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * Receives the chosen slot's appointmentTime in milliseconds.
     */
    public interface OnSelectTimeCallBack {
        void onSelectTime(long time);
    }
}
