/*
 * Links BloodOxygenDeviceMeasureActivity to its layout by setting its statusBarView, title and
 * right fields. It routes clicks on the right and back views to the activity's onViewClicked, and
 * unbind undoes all of this. The one-argument constructor searches the window's decor view, so it
 * has to run after the activity's content view is set.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodOxygenDeviceMeasureActivity_ViewBinding implements Unbinder {
    private BloodOxygenDeviceMeasureActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View rightView;
    private View backView;

    public BloodOxygenDeviceMeasureActivity_ViewBinding(BloodOxygenDeviceMeasureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenDeviceMeasureActivity_ViewBinding(final BloodOxygenDeviceMeasureActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; if the view is absent from the
        // layout, the lookup throws with this description in the message.
        view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
        rightView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // previous one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BloodOxygenDeviceMeasureActivity target = this.target;
        // A second unbind throws instead of doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;

        // Removing the listeners drops the reference that their anonymous classes hold to the
        // activity.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
