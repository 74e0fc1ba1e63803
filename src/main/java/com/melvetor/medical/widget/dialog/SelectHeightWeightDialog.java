/*
 * Lets the user pick a height or weight on a ruler and returns the value together with its type.
 * onCreate sets the label, start value and ruler range for type 1 (height) or type 2 (weight), and
 * a ruler listener keeps heightWeightValue and the number text in step. The confirm button passes
 * type and the latest value to onSelectValueCallBack. The close button dismisses and then calls
 * onCloseCallBack if one was given. enableCanceled decides whether back presses and outside taps
 * may dismiss the dialog.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.zkk.view.rulerview.RulerView;

public class SelectHeightWeightDialog extends Dialog {
    private OnSelectValueCallBack onSelectValueCallBack;
    /**
     * When false, back presses and outside taps do nothing, so the dialog closes only through its
     * buttons or a direct dismiss call.
     */
    private boolean enableCanceled;
    @BindView(R.id.ruler_height)
    RulerView rulerHeight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * 1 selects height and 2 selects weight; see the switch in onCreate.
     */
    private int type;
    /**
     * The value the confirm button reports: the start value from onCreate until the ruler reports
     * a change.
     */
    private float heightWeightValue;
    private OnCloseCallBack onCloseCallBack;

    /**
     * Leaves onCloseCallBack null, so the close button notifies no one.
     */
    public SelectHeightWeightDialog(boolean enableCanceled, int type, Context context, OnSelectValueCallBack onSelectValueCallBack) {
        super(context, R.style.commonDialog);
        this.enableCanceled = enableCanceled;
        this.onSelectValueCallBack = onSelectValueCallBack;
        this.type = type;
    }

    public SelectHeightWeightDialog(boolean enableCanceled, int type, Context context, OnSelectValueCallBack onSelectValueCallBack, OnCloseCallBack onCloseCallBack) {
        super(context, R.style.commonDialog);
        this.enableCanceled = enableCanceled;
        this.onSelectValueCallBack = onSelectValueCallBack;
        this.onCloseCallBack = onCloseCallBack;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_height);
        setCanceledOnTouchOutside(enableCanceled);
        setCancelable(enableCanceled);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        ScreenUtils.getScreenHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height taken from the dp_240 dimension, which getDimension returns in pixels; the
        // cast truncates it to an int.
        params.height = (int) getContext().getResources().getDimension(R.dimen.dp_240);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        // Each ruler move overwrites heightWeightValue, so confirm sends the same number that
        // tvValue shows.
        rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                heightWeightValue = value;
                tvValue.setText(String.valueOf(heightWeightValue));
            }
        });

        switch (type) {
            case 1:
                tvType.setText("身高(cm)");
                heightWeightValue = 165;
                // String.valueOf on a float always prints a decimal part, so 165 shows as 165.0.
                tvValue.setText(String.valueOf(heightWeightValue));
                // Sets a start value of 165, bounds of 50 to 300 and a step of 0.1.
                rulerHeight.setValue(heightWeightValue, 50f, 300f, 0.1f);
                break;
            case 2:
                tvType.setText("体重(kg)");
                heightWeightValue = 70;
                tvValue.setText(String.valueOf(heightWeightValue));
                // Weight uses a lower bound of 10 instead of 50, with the same upper bound of 300
                // and step of 0.1.
                rulerHeight.setValue(heightWeightValue, 10f, 300f, 0.1f);
                break;
        }
    }

    @OnClick({R.id.btn_ensure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ensure:
                // Called without a null check, so both constructors need a non-null
                // onSelectValueCallBack.
                onSelectValueCallBack.onSelectValue(type, heightWeightValue);
                dismiss();
                break;
            case R.id.iv_close:
                // Dismisses first, then notifies the close callback; confirm never calls it.
                dismiss();
                if (onCloseCallBack != null) {
                    onCloseCallBack.onClose();
                }
                break;
        }
    }

    public interface OnSelectValueCallBack {
        /**
         * type is the value given to the constructor, so one callback can serve both modes.
         */
        void onSelectValue(int type, float heightWeightValue);

    }

    public interface OnCloseCallBack {
        void onClose();
    }
}
