/*
 * Shows a bottom-sheet dialog with one non-cyclic wheel of four fixed text options and reports the
 * option chosen. onCreate inflates the same layout the registration-time dialog uses, binds the
 * buttons, sizes the window to a third of the screen height and fills the wheel. item starts at
 * the first option and then follows the wheel. The ok button passes item to the listener, and the
 * cancel button dismisses.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class  DialogSelectPurpose extends Dialog{


    List<String> dataList=new ArrayList<>();
    Context context;
    OnTimeSelectedListener onTimeSelectedListener;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(io.rong.callkit.R.id.tv_ok)
    TextView tvOk;
    private String item;
    public DialogSelectPurpose(@NonNull Context context, OnTimeSelectedListener onTimeSelectedListener) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onTimeSelectedListener = onTimeSelectedListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the registration-time layout, so that layout must provide tv_no, tv_ok and a
        // WheelView with id wheelview for this dialog as well.
        setContentView(R.layout.dialog_select_registration_time);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height=ScreenUtils.getScreenHeight()/3;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports item without closing the dialog; dismissal is left to the listener.
                onTimeSelectedListener.onTimeSelected( item);
            }
        });
        WheelView wheelView = findViewById(R.id.wheelview);

        wheelView.setCyclic(false);

        final List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("病情报告解读");
        mOptionsItems.add("是否需要就诊");
        mOptionsItems.add("咨询用药建议");
        mOptionsItems.add("了解日常护理");
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        // Seeded with the first option, matching the wheel's starting position, so ok sends a
        // value even if the wheel is never scrolled.
        item=mOptionsItems.get(0);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is the wheel position. It lines up with mOptionsItems because the adapter
                // was built from that same list.
                item=mOptionsItems.get(index);
            }
        });
    }
    /**
     * Named like the time dialog's callback, but here the argument is the chosen option text.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String date);
    }

}
