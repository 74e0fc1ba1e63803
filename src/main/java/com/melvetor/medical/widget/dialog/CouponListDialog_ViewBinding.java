/*
 * Connects CouponListDialog's two RecyclerView fields and its close handler to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the dialog window's
 * decor view as root, so the content view must already be set. Each lookup throws if the id is
 * absent or, for fields, of the wrong type.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CouponListDialog_ViewBinding implements Unbinder {

    private CouponListDialog target;

    /**
     * Held so unbind can detach the close listener.
     */
    private View view2131297107;

    @UiThread
    public CouponListDialog_ViewBinding(CouponListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponListDialog_ViewBinding(final CouponListDialog target, View source) {
        this.target = target;

        View view;
        target.rvUnReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rv_unReceive_coupon, "field 'rvUnReceiveCoupon'", RecyclerView.class);
        target.rvReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rv_receive_coupon, "field 'rvReceiveCoupon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297107 = view;
        // DebouncingOnClickListener drops a click arriving before the previous one has finished
        // dispatching, so a fast double tap dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListDialog target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvUnReceiveCoupon = null;
        target.rvReceiveCoupon = null;

        view2131297107.setOnClickListener(null);
        view2131297107 = null;
    }
}
