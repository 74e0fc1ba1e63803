package com.melvetor.medical.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.SelectDialog;
import com.bumptech.glide.Glide;

public class LoadingUtil {
    private static AnimationDrawable animation;

    /**
     * Only one loading dialog exists at a time across the whole app.
     */
    private static SelectDialog dialog;


    /**
     * A loading dialog that is already showing is dismissed first, so repeated calls never stack
     * dialogs.
     */
    public static void showLoad(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new SelectDialog(activity, R.style.load);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_load, null);
        ImageView gif = layout.findViewById(R.id.load_img);
        Glide.with(activity).load(R.drawable.gif_loading).into(gif);

        // The content fills the screen so the loader covers the whole window, and touching outside
        // does not close it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(),
                com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        dialog.setContentView(layout, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoad(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new SelectDialog(context, R.style.load);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_load, null);
        ImageView gif = layout.findViewById(R.id.load_img);
        Glide.with(context).load(R.drawable.gif_loading).into(gif);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(),
                com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        dialog.setContentView(layout, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns null before the first showLoad and after hideLoad.
     */
    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * 方法名: hideLoad
     * <p/>
     * 功能描述:关闭动画
     */
    public static void hideLoad() {
        // cancel also fires any cancel listener. Clearing the field makes later calls do nothing.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
