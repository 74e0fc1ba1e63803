/*
 * Base for the app's full-screen popups. The constructor inflates the subclass layout from
 * getLayoutId, binds its views with ButterKnife, makes the window fill its parent, and puts a
 * translucent black background behind the content. Because binding happens inside this
 * constructor, a subclass's bound fields are already set when its own constructor body runs.
 * showAsDropDown resizes the popup on newer platforms so it fills only the space below the anchor.
 */
package com.melvetor.medical.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopup extends PopupWindow {

    public BasePopup(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);

    }

    /**
     * Called from the base constructor before the subclass constructor body runs, so the result
     * must not depend on subclass fields.
     */
    protected abstract int getLayoutId();


    //适配7.0
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 and up, the constructor's MATCH_PARENT height is replaced by the distance from
        // the anchor's bottom to the bottom of the window's visible frame. The anchor's context
        // must be an Activity, or the cast throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            Rect decorFrame = new Rect();
            ((Activity) anchor.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(decorFrame);
            // For example, a decor frame bottom of 1800 and an anchor bottom of 600 give a popup
            // height of 1200.
            int height = decorFrame.bottom - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
