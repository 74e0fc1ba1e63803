/*
 * Connects CheckReportDetailsActivity's view fields to views under a source view and sends clicks
 * on right, tv_del and back to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that source. Each lookup is required, so a missing id or wrong type fails
 * at bind time with the quoted description. unbind may run once: it clears the target, nulls every
 * bound field and removes the three listeners.
 */
package com.melvetor.medical.view.checkreportdetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CheckReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CheckReportDetailsActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View rightView;
    private View delView;
    private View backView;

    @UiThread
    public CheckReportDetailsActivity_ViewBinding(CheckReportDetailsActivity target) {
        // Uses the decor view as the root for every findRequiredView lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckReportDetailsActivity_ViewBinding(final CheckReportDetailsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // One lookup serves both the right field and its listener. The description names both, so
        // a failure message points at the field and the method.
        View view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        rightView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. This comes on top of the activity's own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a plain View, so no cast is done.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.iv_select_city = Utils.findRequiredViewAsType(source, R.id.iv_select_city, "field 'iv_select_city'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.et_tj_lx = Utils.findRequiredViewAsType(source, R.id.et_tj_lx, "field 'et_tj_lx'", EditText.class);
        target.et_jigou = Utils.findRequiredViewAsType(source, R.id.et_jigou, "field 'et_jigou'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
        target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_sc_tp = Utils.findRequiredViewAsType(source, R.id.ll_sc_tp, "field 'll_sc_tp'", LinearLayout.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        // back is not stored on the activity; only its listener is attached, and backView keeps
        // the reference for unbind.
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
    @CallSuper
    public void unbind() {
        CheckReportDetailsActivity target = this.target;
        // A second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.right = null;
        target.statusBarView = null;
        target.iv_select_city = null;
        target.tv_time = null;
        target.et_tj_lx = null;
        target.et_jigou = null;
        target.tv_del = null;
        target.ll_sc_tp = null;
        target.tv_line = null;
        target.gridView = null;

        // Removing the listeners stops these views from holding the anonymous classes that capture
        // the activity.
        rightView.setOnClickListener(null);
        rightView = null;
        delView.setOnClickListener(null);
        delView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
