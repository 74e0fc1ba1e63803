/*
 * Keeps at most one full-screen loading dialog in the static field dialog. Each showLoad dismisses
 * a showing dialog, builds a new one with a GIF loaded by Glide and, for an Activity, registers a
 * callback that dismisses it when that Activity is destroyed. hideLoad cancels and clears the
 * field.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.SelectDialog;
import com.bumptech.glide.Glide;

public class LoadingUtil {
    private static AnimationDrawable animation;

    private static SelectDialog dialog;


    public static void showLoad(Activity activity) {
        // The old dialog is dismissed before the field is overwritten; otherwise it would stay on
        // screen with nothing left referencing it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new SelectDialog(activity, R.style.load);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_load, null);
        ImageView gif = layout.findViewById(R.id.load_img);
        Glide.with(activity).load(R.drawable.gif_loading).into(gif);

        // The content is sized to the full screen so the loading layer covers it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(),
                com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        dialog.setContentView(layout, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        releaseOnDestroy(activity, dialog);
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
        // A plain Context gets no destroy hook, so its dialog stays until hideLoad or the next
        // showLoad.
        if (context instanceof Activity) {
            releaseOnDestroy((Activity) context, dialog);
        }
    }

    /**
     * Releases the dialog shown last when its Activity is destroyed; each showLoad replaces it.
     */
    private static Application.ActivityLifecycleCallbacks release;

    private static void releaseOnDestroy(final Activity activity, final SelectDialog shown) {
        final Application app = activity.getApplication();
        // Only one callback stays registered. The older dialog it guarded was already dismissed by
        // showLoad.
        if (release != null) {
            app.unregisterActivityLifecycleCallbacks(release);
        }
        release = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // The callback fires for every Activity in the app, so other Activities are
                // ignored.
                if (a != activity) {
                    return;
                }
                // Unregistering drops this callback's references to the Activity and the dialog.
                app.unregisterActivityLifecycleCallbacks(this);
                release = null;
                if (shown.isShowing()) {
                    shown.dismiss();
                }
                // The field is cleared only if it still holds this dialog. A later
                // showLoad(Context) replaces the dialog without removing this callback, and its
                // dialog must not be lost.
                if (dialog == shown) {
                    dialog = null;
                }
            }
        };
        app.registerActivityLifecycleCallbacks(release);
    }

    /**
     * Returns null before any showLoad, after hideLoad, or after the owning Activity was
     * destroyed.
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
        // cancel runs any cancel listener, then dismisses. The destroy callback stays registered
        // until its Activity ends, and then finds nothing left to do.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
