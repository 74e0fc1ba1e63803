/*
 * Shows a sheet anchored to the screen bottom with a title and two icon-plus-text sections, filled
 * in one of two modes chosen by an integer type. ButterKnife binds the fields in onCreate. The
 * window is then resized to full width and two thirds of screen height, and only after that does
 * the mode fill in the views.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class DoctorHospitalDetailDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_info_1)
    ImageView ivInfo1;
    @BindView(R.id.tv_info_1)
    TextView tvInfo1;
    @BindView(R.id.iv_info_2)
    ImageView ivInfo2;
    @BindView(R.id.tv_info_2)
    TextView tvInfo2;
    /**
     * 1 selects the doctor content and 2 the hospital content; any other value leaves title, icons
     * and texts as the layout defines them.
     */
    private final int type;
    private final String info1;
    private final String info2;

    public DoctorHospitalDetailDialog(Context context, int type, String info1, String info2) {
        super(context, R.style.commonDialog);
        this.type = type;
        this.info1 = info1;
        this.info2 = info2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_doctor_hospital_detail);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies first: a 1920-pixel screen gives 3840 / 3 = 1280, and 2340 gives
        // 1560.
        params.height = screenHeight * 2 / 3;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        switch (type) {
            case 1:
                tvTitle.setText("详情介绍");
                ivInfo1.setImageResource(R.drawable.dialog_doctor_info);
                tvInfo1.setText(info1);
                ivInfo2.setImageResource(R.drawable.dialog_doctor_skill);
                tvInfo2.setText(info2);
                break;
            case 2:
                tvTitle.setText("医院概况");
                ivInfo1.setImageResource(R.drawable.dialog_hospital_info);
                tvInfo1.setText(info1);
                ivInfo2.setImageResource(R.drawable.dialog_hospital_department);
                tvInfo2.setText(info2);
                break;
        }
    }


    /**
     * Close-icon taps reach this method through the binding's debouncing click listener.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
