/*
 * Wires the five clickable views of DfTypeDialog to its single onViewClicked method, which tells
 * them apart by view id, and removes those listeners in unbind. No fields are assigned into the
 * dialog; each view is kept here only so unbind can clear its listener. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DfTypeDialog_ViewBinding implements Unbinder {
    private DfTypeDialog target;

    /**
     * One field per clickable view, in the order family, stage, wechat, alipay, cancel as bound
     * below.
     */
    private View view2131298239;
    private View view2131298241;
    private View view2131298245;
    private View view2131298237;
    private View view2131298975;

    @UiThread
    public DfTypeDialog_ViewBinding(DfTypeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DfTypeDialog_ViewBinding(final DfTypeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, so every id in the dialog's
        // OnClick list must exist in its layout.
        view = Utils.findRequiredView(source, R.id.ll_df_family, "method 'onViewClicked'");
        view2131298239 = view;
        // Each listener forwards the clicked view itself, so onViewClicked can switch on its id;
        // debouncing means a rapid second tap on any option is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_df_stage, "method 'onViewClicked'");
        view2131298241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_df_wechat, "method 'onViewClicked'");
        view2131298245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_df_alipay, "method 'onViewClicked'");
        view2131298237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131298975 = view;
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
        // A second unbind throws; target is cleared first so any later call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each view drops its listener, and with it the listener's reference to the dialog.
        view2131298239.setOnClickListener(null);
        view2131298239 = null;
        view2131298241.setOnClickListener(null);
        view2131298241 = null;
        view2131298245.setOnClickListener(null);
        view2131298245 = null;
        view2131298237.setOnClickListener(null);
        view2131298237 = null;
        view2131298975.setOnClickListener(null);
        view2131298975 = null;
    }
}
