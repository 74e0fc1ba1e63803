/*
 * Shows and hides one full-screen loading dialog kept in a static field. Each showLoad call
 * dismisses any dialog still showing, builds a new one whose image view Glide fills with the
 * gif_loading drawable, and stores it. hideLoad cancels it and clears the field. Only one dialog
 * is tracked, so a second showLoad replaces the first.
 */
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
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

public class NoGifLoadingUtil {
    private static AnimationDrawable animation;
    /**
     * Shared by all callers; null before the first showLoad and after hideLoad.
     */
    private static SelectDialog dialog;

    /**
     * Chosen over the Context overload when the argument's static type is Activity; it inflates
     * dialog_load_no_gif instead of dialog_load.
     */
    public static void showLoad(Activity context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SelectDialog(context, R.style.load);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_no_gif, null);
        ImageView loadImg = view.findViewById(R.id.load_img);
        Glide.with(context).load(R.drawable.gif_loading).into(loadImg);
        // Sizing the content to the screen's width and height makes the dialog cover the whole
        // screen, and touches outside it cannot close it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        dialog.setContentView(view, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoad(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SelectDialog(context, R.style.load);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load, null);
        ImageView loadImg = view.findViewById(R.id.load_img);
        Glide.with(context).load(R.drawable.gif_loading).into(loadImg);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        dialog.setContentView(view, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns null when no dialog has been shown or hideLoad has run since.
     */
    public static Dialog getDialog() {
        return dialog;
    }

    public static void hideLoad() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
