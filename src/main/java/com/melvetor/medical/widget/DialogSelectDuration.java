/*
 * Shows a bottom-sheet dialog with two non-cyclic wheels, a count from 1 to 10 and a unit chosen
 * from five labels, and reports the chosen pair as one string. onCreate binds the buttons, sizes
 * the window and fills both wheels. The item field is seeded at the end of onCreate and then kept
 * in step with whichever wheel moves. The ok button hands item to the listener given at
 * construction, and the cancel button dismisses the dialog.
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

public class DialogSelectDuration extends Dialog{
    List<String> dataList=new ArrayList<>();
    Context context;
    /**
     * Current selection: the count text joined directly to the unit text, with no separator. It is
     * seeded at the end of onCreate and rewritten by either wheel's listener.
     */
    private String item;
    /**
     * Receives item when ok is tapped. It is not null-checked, so a null listener fails only at
     * that tap.
     */
    OnTimeSelectedListener onTimeSelectedListener;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * The ok button id comes from io.rong.callkit.R rather than the app's R, so the inflated
     * layout must hold a TextView under that id or binding throws.
     */
    @BindView(io.rong.callkit.R.id.tv_ok)
    TextView tvOk;
    public DialogSelectDuration(@NonNull Context context,OnTimeSelectedListener onTimeSelectedListener) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onTimeSelectedListener=onTimeSelectedListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_duration);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must run after setContentView, because binding looks the views up in the window's
        // content. tvNo and tvOk stay null until this call.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Integer division: a 2400-pixel-tall screen gives an 800-pixel dialog. The width fills
        // the screen and the gravity pins the dialog to the bottom.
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
                // Only reports the selection; the dialog stays open unless the listener dismisses
                // it.
                onTimeSelectedListener.onTimeSelected( item);
            }
        });
        final WheelView wheelView1 = findViewById(R.id.wheelview1);
        final WheelView wheelView2 = findViewById(R.id.wheelview2);
        // Non-cyclic, so each wheel stops at its first and last entries instead of wrapping
        // around.
        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        final List<String> mOptionsItems1 = new ArrayList<>();
        mOptionsItems1.add("1");
        mOptionsItems1.add("2");
        mOptionsItems1.add("3");
        mOptionsItems1.add("4");
        mOptionsItems1.add("5");
        mOptionsItems1.add("6");
        mOptionsItems1.add("7");
        mOptionsItems1.add("8");
        mOptionsItems1.add("9");
        mOptionsItems1.add("10");
        wheelView1.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems1));
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // wheelView2 gets its adapter further down in onCreate, which finishes before the
                // user can scroll, so getAdapter() is set by the time this runs.
                item=mOptionsItems1.get(index)+wheelView2.getAdapter().getItem(wheelView2.getCurrentItem());
            }
        });


        final List<String> mOptionsItems2 = new ArrayList<>();
        mOptionsItems2.add("小时");
        mOptionsItems2.add("日");
        mOptionsItems2.add("周");
        mOptionsItems2.add("月");
        mOptionsItems2.add("年");
        wheelView2.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems2));
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Both wheels write the same field with the count followed by the unit.
                item=mOptionsItems1.get(wheelView1.getCurrentItem())+mOptionsItems2.get(index);
            }
        });
        // Seeds item so that tapping ok without scrolling still sends a value. With the wheels at
        // indices 0 and 0 this is "1" plus the first unit label; with indices 2 and 1 it would be
        // "3" plus the second.
        item=mOptionsItems1.get(wheelView1.getCurrentItem())+mOptionsItems2.get(wheelView2.getCurrentItem());
    }
    /**
     * Callback for the ok button. Despite the parameter name, it carries the count-plus-unit text.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String date);
    }
}
