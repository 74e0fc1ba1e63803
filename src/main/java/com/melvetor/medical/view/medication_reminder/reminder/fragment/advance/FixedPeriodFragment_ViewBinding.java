/*
 * Binds FixedPeriodFragment's recyclerView and llAdd fields to views under a root view. A tap on
 * llAdd calls the fragment's onViewClicked(), which opens the time picker. The llAdd view is also
 * stored in view7f09045c so that unbind can later remove its click listener.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment.advance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FixedPeriodFragment_ViewBinding implements Unbinder {
    private FixedPeriodFragment target;

    private View view7f09045c;

    public FixedPeriodFragment_ViewBinding(final FixedPeriodFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        view7f09045c = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FixedPeriodFragment target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llAdd = null;

        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
    }
}
