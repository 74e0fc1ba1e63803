/*
 * Connects the activity's bound fields to views found under a root view and routes clicks on the
 * back, close and confirm views to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Each clickable view is kept in a field so unbind can detach its
 * listener; unbind also nulls every bound field and may run only once.
 */
package com.melvetor.medical.view.watch.fence.family;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SegmentTabLayout;

public class SelectFenceObjectContactsActivity_ViewBinding implements Unbinder {
    private SelectFenceObjectContactsActivity target;

    /**
     * Held only so unbind can remove the click listener from each view.
     */
    private View view7f090141;
    private View view7f090353;
    private View view7f0904dc;

    public SelectFenceObjectContactsActivity_ViewBinding(SelectFenceObjectContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectFenceObjectContactsActivity_ViewBinding(final SelectFenceObjectContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under the root, and the quoted text names
        // the field or method in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a fast double tap on confirm does not run add or edit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ensure, "method 'onViewClicked'");
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectFenceObjectContactsActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.rlTip = null;
        target.segmentTabLayout = null;
        target.viewPager = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090353.setOnClickListener(null);
        view7f090353 = null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
    }
}
