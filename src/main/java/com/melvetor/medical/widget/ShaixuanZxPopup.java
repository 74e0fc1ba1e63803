/*
 * Full-screen filter popup with three single-choice groups: tv_y and tv_e set lx, four grade
 * options set dj to a fixed text, and tv_tw, tv_yy and tv_sp set zxlx. onClick restyles each
 * option's text and AnsenLinearLayout frame through checkText and UnCheckText and records the
 * value. Confirm passes all three values to OnUpdateListen and closes, while reset clears them and
 * stays open. A click on popupLL outside the content area closes the popup, and show drops it
 * below an anchor, sized to the space beneath it.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 筛选pop布局
 */
public class ShaixuanZxPopup extends PopupWindow implements View.OnClickListener {

    private View myMenuView;
    private Context myContext;

    private TextView tv_y, tv_e;
    private AnsenLinearLayout ansenLinearLayout_y, ansenLinearLayout_e;

    private TextView tv_s, tv_si, tv_w, tv_l;
    private AnsenLinearLayout ansenLinearLayout_s, ansenLinearLayout_si, ansenLinearLayout_w, ansenLinearLayout_l;
    private TextView tv_tw, tv_yy, tv_sp;//图文，语音，视频
    private AnsenLinearLayout ansenLinearLayout_tw, ansenLinearLayout_yy, ansenLinearLayout_sp;
    private LinearLayout popupLL;
    private LinearLayout ll_contentView;
    private TextView tv_chongzhi, tv_queding;
    private boolean myIsDirty = true;
    private LayoutInflater inflater = null;

    private OnUpdateListen listen;

    /**
     * Inflates shaixuan_zx_popup before initWidget and setPopup because both read myMenuView; the
     * superclass is built through PopupWindow's no-argument constructor.
     */
    public ShaixuanZxPopup(Context context, OnUpdateListen listen) {

        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.myMenuView = inflater.inflate(R.layout.shaixuan_zx_popup, null);

        this.myContext = context;
        this.listen = listen;
        initWidget();
        setPopup();
    }

    private void initWidget() {
        popupLL = (LinearLayout) myMenuView.findViewById(R.id.popup_layout);
        ll_contentView = (LinearLayout) myMenuView.findViewById(R.id.ll_contentView);
        tv_y = myMenuView.findViewById(R.id.tv_y);
        ansenLinearLayout_y = myMenuView.findViewById(R.id.ansenLinearLayout_y);

        tv_e = myMenuView.findViewById(R.id.tv_e);
        ansenLinearLayout_e = myMenuView.findViewById(R.id.ansenLinearLayout_e);


        tv_w = myMenuView.findViewById(R.id.tv_w);
        ansenLinearLayout_w = myMenuView.findViewById(R.id.ansenLinearLayout_w);

        tv_si = myMenuView.findViewById(R.id.tv_si);
        ansenLinearLayout_si = myMenuView.findViewById(R.id.ansenLinearLayout_si);

        tv_s = myMenuView.findViewById(R.id.tv_s);
        ansenLinearLayout_s = myMenuView.findViewById(R.id.ansenLinearLayout_s);

        tv_l = myMenuView.findViewById(R.id.tv_l);
        ansenLinearLayout_l = myMenuView.findViewById(R.id.ansenLinearLayout_l);

        tv_tw = myMenuView.findViewById(R.id.tv_tw);
        ansenLinearLayout_tw = myMenuView.findViewById(R.id.ansenLinearLayout_tw);

        tv_yy = myMenuView.findViewById(R.id.tv_yy);
        ansenLinearLayout_yy = myMenuView.findViewById(R.id.ansenLinearLayout_yy);

        tv_sp = myMenuView.findViewById(R.id.tv_sp);
        ansenLinearLayout_sp = myMenuView.findViewById(R.id.ansenLinearLayout_sp);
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
        tv_tw.setOnClickListener(this);
        tv_yy.setOnClickListener(this);
        tv_sp.setOnClickListener(this);

        // Setting a listener makes ll_contentView clickable, so taps inside the content area are
        // consumed there and never reach popupLL, whose click closes the popup.
        ll_contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消费contentView的点击事件
            }
        });
    }

    /**
     * State kept on the instance across shows: lx and dj start empty, while zxlx starts at "0",
     * which Onsure receives when no consult type was chosen.
     */
    String lx = "";
    String dj = "";
    String zxlx = "0";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm passes lx, dj and zxlx in that order, matching reverse_major, hospital and
            // inquisition_type, then closes; with no listener it only closes.
            case R.id.tv_queding:
                if (listen != null) {
                    listen.Onsure(lx, dj, zxlx);
                }
                dismiss();
                break;
            // Reset restores all nine options to the unchecked look and the three values to their
            // start values. Unlike ShaixuanPopup, it leaves the popup open so the user can pick
            // again.
            case R.id.tv_chongzhi:
                UnCheckText(tv_y, ansenLinearLayout_y);
                UnCheckText(tv_e, ansenLinearLayout_e);
                UnCheckText(tv_s, ansenLinearLayout_s);
                UnCheckText(tv_si, ansenLinearLayout_si);
                UnCheckText(tv_w, ansenLinearLayout_w);
                UnCheckText(tv_l, ansenLinearLayout_l);
                UnCheckText(tv_yy, ansenLinearLayout_yy);
                UnCheckText(tv_tw, ansenLinearLayout_tw);
                UnCheckText(tv_sp, ansenLinearLayout_sp);
                lx = "";
                dj = "";
                zxlx = "0";
                break;
            // tv_y and tv_e exclude each other and store "2" and "1" in lx.
            case R.id.tv_y:
                checkText(tv_y, ansenLinearLayout_y);
                UnCheckText(tv_e, ansenLinearLayout_e);
                lx = "2";
                break;
            case R.id.tv_e:
                UnCheckText(tv_y, ansenLinearLayout_y);
                checkText(tv_e, ansenLinearLayout_e);
                lx = "1";
                break;
            // Each grade option checks itself, unchecks the other three and stores its fixed text
            // in dj.
            case R.id.tv_s:
                checkText(tv_s, ansenLinearLayout_s);
                UnCheckText(tv_si, ansenLinearLayout_si);
                UnCheckText(tv_w, ansenLinearLayout_w);
                UnCheckText(tv_l, ansenLinearLayout_l);
                dj = "三级乙等";
                break;
            case R.id.tv_si:
                UnCheckText(tv_s, ansenLinearLayout_s);
                checkText(tv_si, ansenLinearLayout_si);
                UnCheckText(tv_w, ansenLinearLayout_w);
                UnCheckText(tv_l, ansenLinearLayout_l);
                dj = "一级甲等";
                break;
            case R.id.tv_w:
                UnCheckText(tv_s, ansenLinearLayout_s);
                UnCheckText(tv_si, ansenLinearLayout_si);
                checkText(tv_w, ansenLinearLayout_w);
                UnCheckText(tv_l, ansenLinearLayout_l);
                dj = "三级甲等";
                break;
            case R.id.tv_l:
                UnCheckText(tv_s, ansenLinearLayout_s);
                UnCheckText(tv_si, ansenLinearLayout_si);
                UnCheckText(tv_w, ansenLinearLayout_w);
                checkText(tv_l, ansenLinearLayout_l);
                dj = "社区卫生服务中心";
                break;
            // The three consult-type options exclude each other and store "1", "2" or "3" in zxlx,
            // replacing "0".
            case R.id.tv_tw:
                UnCheckText(tv_yy, ansenLinearLayout_yy);
                UnCheckText(tv_sp, ansenLinearLayout_sp);
                checkText(tv_tw, ansenLinearLayout_tw);
                zxlx = "1";
                break;
            case R.id.tv_yy:
                UnCheckText(tv_tw, ansenLinearLayout_tw);
                UnCheckText(tv_sp, ansenLinearLayout_sp);
                checkText(tv_yy, ansenLinearLayout_yy);
                zxlx = "2";
                break;
            case R.id.tv_sp:
                UnCheckText(tv_yy, ansenLinearLayout_yy);
                UnCheckText(tv_tw, ansenLinearLayout_tw);
                checkText(tv_sp, ansenLinearLayout_sp);
                zxlx = "3";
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
        // This MATCH_PARENT height survives only below API 24; showAsDropDown replaces it
        // otherwise. No background drawable is set here.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 点击popupLL关闭弹窗
        popupLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShaixuanZxPopup.this.dismiss();
            }
        });
    }

    // 处理兼容的问题
    public void show(View anchor) {

        if (myIsDirty) {
            myIsDirty = false;
        }
        showAsDropDown(anchor, 0, 0);

    }

    /**
     * Overridden so every drop-down show, including show(), is sized on API 24+. The height
     * becomes the bottom of the visible display frame minus the anchor's visible bottom, e.g. 1794
     * − 400 = 1394 pixels, and stays set afterward. anchor.getContext() must be an Activity, or
     * the cast throws ClassCastException.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        //适配安卓7.0及以上版本
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            Activity aty = (Activity) anchor.getContext();
            Rect outRect = new Rect();
            // The visible display frame leaves out areas covered by system decorations such as the
            // navigation bar, so the popup stops at the usable area.
            aty.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            setHeight(outRect.bottom - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Selected look: theme-coloured text, a #F0FFED fill and a 1dp theme-coloured stroke, with
     * dp2px turning 1dp into pixels for the screen density. resetBackground runs last, after the
     * fill and stroke are set.
     */
    void checkText(TextView tv, AnsenLinearLayout ansenLinearLayout) {
        tv.setTextColor(myContext.getResources().getColor(R.color.themeColor));
        ansenLinearLayout.setSolidColor(Color.parseColor("#F0FFED"));
        ansenLinearLayout.setStrokeWidth(SizeUtils.dp2px(1));
        ansenLinearLayout.setStrokeColor(myContext.getResources().getColor(R.color.themeColor));
        ansenLinearLayout.resetBackground();
    }

    /**
     * Unselected look: color_666666 text and stroke with a white fill and the same 1dp width, so
     * toggling changes colours without resizing.
     */
    void UnCheckText(TextView tv, AnsenLinearLayout ansenLinearLayout) {
        tv.setTextColor(myContext.getResources().getColor(R.color.color_666666));
        ansenLinearLayout.setSolidColor(myContext.getResources().getColor(com.luck.picture.lib.R.color.white));
        ansenLinearLayout.setStrokeWidth(SizeUtils.dp2px(1));
        ansenLinearLayout.setStrokeColor(myContext.getResources().getColor(R.color.color_666666));
        ansenLinearLayout.resetBackground();
    }

    /**
     * Fired only on confirm with lx, dj and zxlx; the first two may be empty, and the last is one
     * of "0" to "3".
     */
    public interface OnUpdateListen {
        void Onsure(String reverse_major, String hospital, String inquisition_type);
    }
}
