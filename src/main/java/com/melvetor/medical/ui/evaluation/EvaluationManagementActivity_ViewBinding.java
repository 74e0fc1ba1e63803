/*
 * Wires EvaluationManagementActivity's views and click handlers through ButterKnife's Utils, and
 * unbind undoes that wiring. The constructor looks up each required view under the source and
 * stores it on the activity. It routes clicks on the right and back views to onViewClicked and
 * keeps those two views in view7f09080e and view7f090141, so unbind can detach their listeners.
 */
package com.melvetor.medical.ui.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class EvaluationManagementActivity_ViewBinding implements Unbinder {
    private EvaluationManagementActivity target;

    private View view7f09080e;
    private View view7f090141;

    public EvaluationManagementActivity_ViewBinding(EvaluationManagementActivity target) {
        // With only the activity given, the window's decor view is the search root, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationManagementActivity_ViewBinding(final EvaluationManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and names the field in its message. A
        // layout lacking a view therefore fails at bind time instead of leaving a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
        view7f09080e = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
        EvaluationManagementActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.rv = null;

        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
