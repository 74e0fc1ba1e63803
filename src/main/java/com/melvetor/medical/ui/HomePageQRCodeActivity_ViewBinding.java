/*
 * Wires the scanner activity's layout into it: it looks up the ZBarView into mZBarView and
 * attaches a debounced click listener on the back button that calls onViewClicked. unbind reverses
 * this once, clearing the field and the listener, and throws if it is called again.
 */
package com.melvetor.medical.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melvetor.medical.view.R;

public class HomePageQRCodeActivity_ViewBinding implements Unbinder {
    private HomePageQRCodeActivity target;

    /**
     * Back button kept so unbind can detach its listener.
     */
    private View view7f090346;

    public HomePageQRCodeActivity_ViewBinding(HomePageQRCodeActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HomePageQRCodeActivity_ViewBinding(final HomePageQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageQRCodeActivity target = this.target;
        // Clearing target right after this check makes a second unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZBarView = null;

        view7f090346.setOnClickListener(null);
        view7f090346 = null;
    }
}
