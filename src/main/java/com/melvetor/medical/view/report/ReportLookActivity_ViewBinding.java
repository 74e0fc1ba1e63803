/*
 * Connects ReportLookActivity's six TextView fields and six clickable views to its layout. The
 * constructor looks up each required view and assigns the text fields on the activity. It attaches
 * a listener to each clickable view that forwards the click to onViewClicked.
 * ButterKnife.bind(this) in the activity reaches this class through the single-argument
 * constructor, which searches the window's decor view. unbind reverses all of this and may run
 * only once.
 */
package com.melvetor.medical.view.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ReportLookActivity_ViewBinding implements Unbinder {
    @UiThread
    public ReportLookActivity_ViewBinding(ReportLookActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportLookActivity_ViewBinding(final ReportLookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView; the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);

        target.tv_xm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tv_xm'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);

        // The same local is reused for every clickable view, and each view is also kept in its own
        // field so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090073 = view;
        // Clicks pass through DebouncingOnClickListener, which can drop a click that arrives right
        // after another, before onViewClicked applies its own util.check gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cx, "method 'onViewClicked'");
        view7f0907d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All six listeners forward to the same method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_jzr, "method 'onViewClicked'");
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hos, "method 'onViewClicked'");
        view7f090370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        view7f0903ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
        view7f09034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Set from construction until unbind; a null value marks the bindings as cleared.
     */
    private ReportLookActivity target;
    /**
     * One field per clicked view, kept only so unbind can remove that view's listener.
     */
    private View view7f090073;
    private View view7f0907d1;
    private View view7f090386;
    private View view7f090370;
    private View view7f0903ff;
    private View view7f09034c;

    @Override
    @CallSuper
    public void unbind() {
        ReportLookActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even if a later step throws.
        this.target = null;

        // After these fields are nulled, any use of them in the activity throws
        // NullPointerException.
        target.title = null;
        target.tv_start_time = null;
        target.tv_end_time = null;

        target.tv_xm = null;
        target.tv_idcard = null;
        target.tv_phone = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f0907d1.setOnClickListener(null);
        view7f0907d1 = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
        view7f090370.setOnClickListener(null);
        view7f090370 = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
        view7f09034c.setOnClickListener(null);
        view7f09034c = null;
    }
}
