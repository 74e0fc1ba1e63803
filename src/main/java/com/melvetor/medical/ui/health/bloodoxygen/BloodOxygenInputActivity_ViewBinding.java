/*
 * Links BloodOxygenInputActivity to its layout by setting its statusBarView, title and right
 * fields and sending clicks on the right and back views to onViewClicked; unbind undoes this. The
 * one-argument constructor reads the window's decor view, so the content view must already be set.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodOxygenInputActivity_ViewBinding implements Unbinder {
    private BloodOxygenInputActivity target;

    private View rightView;
    private View backView;

    public BloodOxygenInputActivity_ViewBinding(BloodOxygenInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenInputActivity_ViewBinding(final BloodOxygenInputActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        View view;
        // If the right view is missing, or is not a TextView in the castView step below, binding
        // throws and names the field.
        view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field and exists only to receive clicks, so it is kept just in
        // backView for unbind.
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
        BloodOxygenInputActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;

        // Listeners are removed before the references are dropped, so their anonymous classes no
        // longer keep the activity reachable.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
