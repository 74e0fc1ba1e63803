/*
 * Bottom dialog for picking a blood-sugar threshold on a scrolling ruler. The header reads "最低值"
 * or "最高值" depending on isMin. Every ruler change is scaled by 0.1, formatted to one decimal and
 * shown live. The confirm button passes that string to OnSelectValueCallBack and closes the
 * dialog, while cancel only closes it.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;

import java.text.DecimalFormat;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerCallback;

/**
 * 选择血糖阈值
 *
 */
public class SelectBloodSugarValueDialog extends Dialog {
    private Context context;

    private OnSelectValueCallBack onSelectValueCallBack;

    @BindView(R.id.tv_min_max_value)
    TextView tvMinMaxValue;
    @BindView(R.id.booheeRuler)
    BooheeRuler booheeRuler;
    @BindView(R.id.tv_value)
    TextView tvValue;
    /**
     * Only picks the header text.
     */
    private boolean isMin;
    private int type;
    /**
     * Stays null until the ruler first reports a scale, so confirming before any change passes
     * null.
     */
    private String value;

    public SelectBloodSugarValueDialog(Context context, boolean isMin, int type,OnSelectValueCallBack onSelectValueCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.isMin = isMin;
        this.type = type;
        this.onSelectValueCallBack = onSelectValueCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bloodsugar_value);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);
        if (isMin){
            tvMinMaxValue.setText("最低值");
        }else {
            tvMinMaxValue.setText("最高值");
        }


        // The ruler reports tenths: a scale of 65 becomes 6.5 and shows "6.5". Because the pattern
        // has no integer digit, a scale of 5 shows ".5".
        booheeRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                DecimalFormat decimalFormat = new DecimalFormat(".0");
                String p = decimalFormat.format(scale * 0.1);//format 返回的是字符串
                value = p;
                tvValue.setText(value);
            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes without calling back.
            case R.id.tv_cancel:
                dismiss();
                break;
            // Confirm hands over the last shown value before closing.
            case R.id.tv_ensure:
                onSelectValueCallBack.onSelectValue(value);
                dismiss();
                break;
        }
    }

    public interface OnSelectValueCallBack {
        void onSelectValue(String value);
    }
}
