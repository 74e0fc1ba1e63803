/*
 * Binds a FeedbackListActivity's view fields and click handling to views found under a root view,
 * and later removes them. The constructor looks up each required view by id and stores it in the
 * activity's fields. The right-side text view and the back view each get a debounced click
 * listener that calls the activity's single onViewClicked handler. unbind clears those fields,
 * detaches the listeners and drops the target, so one binding can be unbound only once.
 */
package com.melvetor.medical.ui.main.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    private FeedbackListActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later; the back view
     * has no activity field of its own.
     */
    private View view7f09080e;
    private View view7f090141;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
     * the activity's window.
     */
    public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // The right view is found once and used both as a field and as a click source, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
        view7f09080e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackListActivity target = this.target;
        // The target is nulled below, so a second unbind call fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.rvFeedback = null;

        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
