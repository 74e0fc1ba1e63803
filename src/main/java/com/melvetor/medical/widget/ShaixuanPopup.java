/*
 * Full-screen filter popup with two single-choice groups: tv_y and tv_e set lx, and tv_s, tv_si,
 * tv_w and tv_l set dj to a fixed text. onClick restyles each group through checkText and
 * UnCheckText and records the value. Confirm hands lx and dj to OnUpdateListen and closes; reset
 * clears everything and closes. A root touch listener closes the popup on release outside popupLL,
 * and show drops it below an anchor.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvetor.medical.view.R;

/**
 * 筛选pop布局
 */
public class ShaixuanPopup extends PopupWindow implements View.OnClickListener {

    private View myMenuView;
    private Context myContext;

    private TextView tv_y, tv_e;
    private TextView tv_s, tv_si, tv_w, tv_l;
    private LinearLayout popupLL;
    private TextView tv_chongzhi, tv_queding;
    private boolean myIsDirty = true;
    private LayoutInflater inflater = null;

    private OnUpdateListen listen;

    /**
     * The layout must be inflated before initWidget and setPopup because both read myMenuView.
     */
    public ShaixuanPopup(Context context, OnUpdateListen listen) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myMenuView = inflater.inflate(R.layout.shaixuan_popup, null);

        this.myContext = context;
        this.listen = listen;
        initWidget();
        setPopup();
    }

    private void initWidget() {
        popupLL = (LinearLayout) myMenuView.findViewById(R.id.popup_layout);
        tv_y = myMenuView.findViewById(R.id.tv_y);
        tv_e = myMenuView.findViewById(R.id.tv_e);
        tv_s = myMenuView.findViewById(R.id.tv_s);
        tv_si = myMenuView.findViewById(R.id.tv_si);
        tv_w = myMenuView.findViewById(R.id.tv_w);
        tv_l = myMenuView.findViewById(R.id.tv_l);
        tv_chongzhi = myMenuView.findViewById(R.id.tv_chongzhi);
        tv_queding = myMenuView.findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(this);
        tv_chongzhi.setOnClickListener(this);
        tv_y.setOnClickListener(this);
        tv_e.setOnClickListener(this);
        tv_s.setOnClickListener(this);
        tv_si.setOnClickListener(this);
        tv_w.setOnClickListener(this);
        tv_l.setOnClickListener(this);
    }

    /**
     * Selections stay on the instance across dismiss and show; both start empty, so Onsure gets ""
     * for a group nobody picked.
     */
    String lx = "";
    String dj = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queding:
                // Confirm reports the current lx and dj even if nothing changed; with no listener
                // it only closes.
                if (listen != null) {
                    listen.Onsure(lx, dj);
                }
                dismiss();
                break;
            case R.id.tv_chongzhi:
                // Reset clears all six option styles and both values, then closes without calling
                // the listener, so the caller is not told of the cleared filter.
                UnCheckText(tv_y);
                UnCheckText(tv_e);
                UnCheckText(tv_s);
                UnCheckText(tv_si);
                UnCheckText(tv_w);
                UnCheckText(tv_l);
                lx = "";
                dj = "";
                dismiss();
                break;
            // tv_y and tv_e exclude each other: tv_y stores "2" and tv_e stores "1" in lx.
            case R.id.tv_y:
                checkText(tv_y);
                UnCheckText(tv_e);
                lx = "2";
                break;
            case R.id.tv_e:
                checkText(tv_e);
                UnCheckText(tv_y);
                lx = "1";
                break;
            // The four grade options are exclusive; each click checks itself, unchecks the other
            // three and overwrites dj.
            case R.id.tv_s:
                checkText(tv_s);
                UnCheckText(tv_si);
                UnCheckText(tv_w);
                UnCheckText(tv_l);
                dj = "三级乙等";
                break;
            case R.id.tv_si:
                UnCheckText(tv_s);
                checkText(tv_si);
                UnCheckText(tv_w);
                UnCheckText(tv_l);
                dj = "一级甲等";
                break;
            case R.id.tv_w:
                UnCheckText(tv_s);
                UnCheckText(tv_si);
                checkText(tv_w);
                UnCheckText(tv_l);
                dj = "三级甲等";
                break;
            case R.id.tv_l:
                UnCheckText(tv_s);
                UnCheckText(tv_si);
                UnCheckText(tv_w);
                checkText(tv_l);
                dj = "社区卫生服务中心";
                break;
            default:
                break;
        }
    }

    /**
     * 弹窗设置
     */
    private void setPopup() {
        // 设置视图
        this.setContentView(myMenuView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置 PopupWindow 的背景
        this.setFocusable(true);
        // 0x33000000 is black at alpha 0x33 (51 of 255), dimming what lies behind the panel.
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        // Compares the touch point in myMenuView with popupLL's edges. A release below popupLL's
        // bottom or past its left or right edge closes the popup; for example, with a bottom of
        // 600, a release at y 750 dismisses it. Returning true consumes every touch on the root.
        myMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = popupLL.getBottom();
                int left = popupLL.getLeft();
                int right = popupLL.getRight();
                System.out.println("--popupLL.getBottom()--:"
                        + popupLL.getBottom());
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击位置在popupLL之外则关闭
                    if (y > height || x < left || x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    // 处理兼容的问题
    public void show(View anchor) {

        if (myIsDirty) {
            myIsDirty = false;
        }
        ShaixuanPopup.showAsDropDown(this, anchor, 0, 0);

    }

    //android 7.0弹框兼容
    public static void showAsDropDown(PopupWindow window, View anchor, int offsetX,
                                      int offsetY) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(anchor, offsetX, offsetY);
        } else {
            window.showAsDropDown(anchor, offsetX, offsetY);
        }
    }

    /**
     * The selected look uses the jx_green background with white text, and UnCheckText restores
     * shape_white with color_848484 text.
     */
    void checkText(TextView tv) {
        tv.setBackground(myContext.getResources().getDrawable(R.drawable.jx_green));
        tv.setTextColor(myContext.getResources().getColor(com.luck.picture.lib.R.color.white));
    }

    void UnCheckText(TextView tv) {
        tv.setBackground(myContext.getResources().getDrawable(R.drawable.shape_white));
        tv.setTextColor(myContext.getResources().getColor(R.color.color_848484));
    }

    /**
     * Called only on confirm with lx first and dj second, either possibly empty.
     */
    public interface OnUpdateListen {
        void Onsure(String lx, String hos);
    }
}
