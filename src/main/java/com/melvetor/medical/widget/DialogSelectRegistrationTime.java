/*
 * Shows a bottom-sheet dialog whose wheel lists the getHxsjd() text of each RegistrationTimeResult
 * passed in, and reports the chosen text. The list from the constructor replaces the default empty
 * list and is read once in onCreate to build the wheel entries. time follows the wheel. The ok
 * button hands time to the listener, and the cancel button dismisses.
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

import com.melvetor.medical.bean.RegistrationTimeResult;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectRegistrationTime extends Dialog{
    List<RegistrationTimeResult> dataList=new ArrayList<>();
    Context context;
    OnTimeSelectedListener onTimeSelectedListener;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(io.rong.callkit.R.id.tv_ok)
    TextView tvOk;
    private String time;
    public DialogSelectRegistrationTime(@NonNull Context context, List<RegistrationTimeResult> dataList, OnTimeSelectedListener onTimeSelectedListener) {
        super(context, R.style.commonDialog);
        this.context=context;
        // Stored as given; a null list makes the loop in onCreate throw. Entries added after
        // onCreate do not reach the wheel, which copies their text only once.
        this.dataList=dataList;
        this.onTimeSelectedListener = onTimeSelectedListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                // Passes time as it stands, which is null when the list was empty.
                onTimeSelectedListener.onTimeSelected( time);
            }
        });
        WheelView wheelView = findViewById(R.id.wheelview);

        wheelView.setCyclic(false);

        final List<String> mOptionsItems = new ArrayList<>();
        // One wheel entry per result, in list order, so wheel index i matches dataList index i.
        for (RegistrationTimeResult dto : dataList){
            mOptionsItems.add(dto.getHxsjd());
        }
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        // With an empty list there is no entry to read, so time stays null until a selection is
        // made.
        if (!mOptionsItems.isEmpty()) {
            time = mOptionsItems.get(wheelView.getCurrentItem());
        }
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the text reaches the listener, not the RegistrationTimeResult it came from.
                time=mOptionsItems.get(index);
            }
        });
    }
    public interface OnTimeSelectedListener {
        void onTimeSelected(String date);
    }

}
