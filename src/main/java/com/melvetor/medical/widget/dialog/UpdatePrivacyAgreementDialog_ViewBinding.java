/*
 * Connects UpdatePrivacyAgreementDialog's title and content text views and its five clickable
 * views, and acts as ButterKnife's Unbinder. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Each clickable view gets a debouncing listener
 * that calls onViewClicked with the tapped view, and the dialog picks its branch from that view's
 * ID. unbind clears the fields and listeners and can succeed only once.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class UpdatePrivacyAgreementDialog_ViewBinding implements Unbinder {
    private UpdatePrivacyAgreementDialog target;
    /**
     * Held only so unbind can detach their listeners.
     */
    private View noView;

    private View yesView;

    private View tv1View;

    private View tv2View;

    private View tv3View;

    @UiThread
    public UpdatePrivacyAgreementDialog_ViewBinding(UpdatePrivacyAgreementDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePrivacyAgreementDialog_ViewBinding(final UpdatePrivacyAgreementDialog target,
                                                    View source) {
        this.target = target;

        // Required lookups throw if an ID is missing from the layout, so the problem shows at bind
        // time rather than later.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // no and yes both go to onViewClicked, which tells them apart by view ID.
        view = Utils.findRequiredView(source, R.id.no, "method 'onViewClicked'");
        noView = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread, so a very quick double tap calls the callback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes, "method 'onViewClicked'");
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three link views share one handler; only the URL chosen in onViewClicked differs.
        view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
        tv3View = view;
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
        UpdatePrivacyAgreementDialog target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
        target.tvTitle = null;

        // Removing listeners stops later taps from reaching the dialog after unbinding.
        noView.setOnClickListener(null);
        noView = null;
        yesView.setOnClickListener(null);
        yesView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
    }
}
