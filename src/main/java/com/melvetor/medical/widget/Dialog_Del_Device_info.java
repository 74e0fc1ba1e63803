/*
 * Shows a dialog that the user cannot dismiss by back press or outside tap, listing up to five
 * text values about a device. The confirm button reports to a caller's listener and the cancel
 * button closes the dialog. Values are held from the constructor and pushed into the views only in
 * onCreate, after the layout is inflated. Three of the lines hide themselves when their text is
 * empty.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class Dialog_Del_Device_info extends Dialog {

    private Context mContext;
    private OnDialogListen listen;
    private AnsenLinearLayout tv_qd, tv_qx;

    TextView tv_one, tv_two, tv_three, tv_zt, tv_time;
    String one, two, three, zt, time;


    /**
     * Seeds two, three and zt with "" so the equals checks in onCreate do not throw on them;
     * listen stays unset, so confirm then does nothing.
     */
    public Dialog_Del_Device_info(Context context) {
        super(context);
        this.mContext = context;
        this.two = "";
        this.three = "";
        this.zt = "";
    }

    public Dialog_Del_Device_info(Context context, String one, String two, String three, String zt, String time, OnDialogListen listen) {
        super(context);
        this.mContext = context;
        this.listen = listen;
        this.one = one;
        this.two = two;
        this.three = three;
        this.zt = zt;
        this.time = time;
    }

    /**
     * Called when the confirm button is tapped; the dialog itself does not call dismiss around
     * this callback.
     */
    public interface OnDialogListen {
        public void Onsure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close it; the cancel button is the path here that
        // calls dismiss.
        setCancelable(false);
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getWindow();
        // 设置背景
        dialogWindow.setBackgroundDrawableResource(R.drawable.loc_background);
        // The title feature request above must come before this call, since Android rejects window
        // features once content is set.
        setContentView(R.layout.dialog_del_device_info);

        tv_qx = findViewById(R.id.tv_qx);
        tv_qd = findViewById(R.id.tv_qd);

        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_zt = findViewById(R.id.tv_zt);
        tv_time = findViewById(R.id.tv_time);

        tv_one.setText(one);
        // An empty string hides the line with GONE, so it takes no space and the lines below move
        // up; three and zt follow the same rule.
        if (!two.equals("")) {
            tv_two.setText(two);
        } else {
            tv_two.setVisibility(View.GONE);
        }

        if (!three.equals("")) {
            tv_three.setText(three);
        } else {
            tv_three.setVisibility(View.GONE);
        }

        if (!zt.equals("")) {
            tv_zt.setText(zt);
        } else {
            tv_zt.setVisibility(View.GONE);
        }
        tv_time.setText(time);


        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null) {
                    listen.Onsure();
                }
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
