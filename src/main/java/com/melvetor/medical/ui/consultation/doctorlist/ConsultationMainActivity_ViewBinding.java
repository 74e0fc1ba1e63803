/*
 * Links ConsultationMainActivity to its layout. It fills the status bar and title fields and wires
 * the back button to onViewClicked. unbind reverses this once, clearing the fields and detaching
 * the listener.
 */
package com.melvetor.medical.ui.consultation.doctorlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConsultationMainActivity_ViewBinding implements Unbinder {
    private ConsultationMainActivity target;

    /**
     * Keeps the back button view so unbind can remove its click listener later.
     */
    private View view2131296577;

    /**
     * Uses the window's decor view as the root, so every view id below is searched in the whole
     * activity layout.
     */
    public ConsultationMainActivity_ViewBinding(ConsultationMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultationMainActivity_ViewBinding(final ConsultationMainActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from the layout, so a layout
        // without statusBarView, title or back fails here and not later.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConsultationMainActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.statusBarView = null;
        target.title = null;

        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
