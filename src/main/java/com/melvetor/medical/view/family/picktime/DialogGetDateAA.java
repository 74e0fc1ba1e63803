/*
 * Presents a dialog that lets the user pick either a date or a time with PickTimeViewAA pickers
 * and returns the result as text to a subclass. type 1 confirms the date reported by pickDate;
 * type 2 hides pickDate and confirms the time from pickTime. onCreate sets the content, binds the
 * views, positions the window and registers this dialog as the listener of both pickers. Each
 * selection overwrites strDate or strTime, and the confirm click hands over whichever one the mode
 * needs.
 */
package com.melvetor.medical.view.family.picktime;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

import java.text.SimpleDateFormat;

public abstract class DialogGetDateAA extends Dialog implements PickTimeViewAA.onSelectedChangeListener{

    private Activity activity;
    /**
     * Fixed at construction; only 1 and 2 have any effect in onCreate and in the confirm branch.
     */
    private int type;
    private SimpleDateFormat sdfDate,sdfTime;
    /**
     * Only onSelected assigns these, so both are null until a picker reports a value.
     */
    private String strDate,strTime;

    @BindView(R.id.tv_time_date)
    TextView tvTimeDate;
    @BindView(R.id.pickDate)
    PickTimeViewAA pickDate;
    @BindView(R.id.pickTime)
    PickTimeViewAA pickTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_false)
    TextView tvFalse;


    public DialogGetDateAA(Activity activity, int type) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_aa);
        // Must follow setContentView, because binding looks up the annotated ids in the content
        // view that was just set.
        ButterKnife.bind(this);
        //定位dialog显示位置
        setViewLocation();
        //点击空白处是否消失
        setCanceledOnTouchOutside(true);

        if (type == 1){

        }else if (type == 2){
            //隐藏选择日期控件
            pickDate.setVisibility(View.GONE);
            pickTime.setVisibility(View.VISIBLE);
            tvTimeDate.setText("时间选择");
        }

        // Each picker gets its view type and its listener even when hidden, so onSelected can
        // still receive values from either one.
        pickDate.setViewType(1);
        pickTime.setViewType(2);
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        sdfTime = new SimpleDateFormat("HH:mm");
        pickDate.setOnSelectedChangeListener(this);
        pickTime.setOnSelectedChangeListener(this);

    }

    @Override
    public void onSelected(PickTimeViewAA pickTimeViewAA, long selectedTime) {
        if (pickTimeViewAA == pickDate){
            // The long is taken as epoch milliseconds and formatted in the device's default time
            // zone with the yyyy-MM-dd pattern.
            String dateStr = sdfDate.format(selectedTime);
            strDate = dateStr;
        }else if (pickTimeViewAA == pickTime){
            String timeStr = sdfTime.format(selectedTime);
            // HH:mm gives a 24-hour, zero-padded value: 7:03 in the morning becomes "07:03".
            strTime = timeStr;
        }
    }

    /**
     * 把dialog位置固定在底部
     */
    private void setViewLocation() {
        //获取screenHeight 屏幕的高
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        int screenHeight = d.heightPixels;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;
        // The vertical offset equals the screen height in pixels, which pushes the full-width,
        // content-high window as far down as the window manager allows.
        p.y = screenHeight;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the window.
        onWindowAttributesChanged(p);
    }

    @OnClick({R.id.tv_sure, R.id.tv_false})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (type == 1){
                    // If the picker for this mode never reported a value, a toast is shown and the
                    // dialog stays open.
                    if (!TextUtils.isEmpty(strDate) && strDate != null){
                        // The subclass receives the string before cancel closes the dialog.
                        dateSure(strDate);
                        cancel();
                    }else {
                        ToastUtils.setToast("请选择日期");
                    }
                }else if (type == 2){
                    if (!TextUtils.isEmpty(strTime) && strTime != null){
                        dateSure(strTime);
                        cancel();
                    }else {
                        ToastUtils.setToast("请选择时间");
                    }
                }
                break;
            case R.id.tv_false:
                // The dismiss button calls dateFalse and then closes the dialog in every mode,
                // without checking any value.
                dateFalse();
                cancel();
                break;
        }
    }

    /**
     * Subclasses receive the confirmed string here: a yyyy-MM-dd date in type 1 or an HH:mm time
     * in type 2.
     */
    public abstract void dateSure(String date);
    public abstract void dateFalse();
}
