/*
 * Looks up the activity's red-spot badge TextView and its bottom bar in a view tree, stores them
 * in the activity's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, and each binding can be unbound only once.
 */
package com.melvetor.medical.view.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MainBottomBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the root of the whole window, so both ids are searched across the
        // activity's full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.imgRedSpot = Utils.findRequiredViewAsType(source, R.id.img_red_spot, "field 'imgRedSpot'", TextView.class);
        target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.mainBottomBar, "field 'mainBottomBar'", MainBottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind lands here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRedSpot = null;
        target.mainBottomBar = null;
    }
}
