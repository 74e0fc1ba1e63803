/*
 * Connects PayPasswordDialog to its layout. It finds the amount text, the password-free text and
 * the password input in the decor view. iv_close taps go through a debouncing listener to
 * onViewClicked, which dismisses the dialog. unbind clears these fields and the listener and
 * throws if called twice.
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
import com.melvetor.medical.widget.InputPasswordView;

public class PayPasswordDialog_ViewBinding implements Unbinder {
    private PayPasswordDialog target;

    /**
     * Holds the close view so unbind can detach its listener.
     */
    private View view7f090353;

    @UiThread
    public PayPasswordDialog_ViewBinding(PayPasswordDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordDialog_ViewBinding(final PayPasswordDialog target, View source) {
        this.target = target;

        View view;
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPasswordFree = Utils.findRequiredViewAsType(source, R.id.tv_passwordFree, "field 'tvPasswordFree'", TextView.class);
        target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", InputPasswordView.class);
        // This view is looked up only to attach the click; the dialog has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090353 = view;
        // Debouncing ignores a repeat tap that arrives before the listener re-enables on the main
        // thread.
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
        PayPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the null check above.
        this.target = null;

        target.tvAmount = null;
        target.tvPasswordFree = null;
        target.pwdView = null;

        view7f090353.setOnClickListener(null);
        view7f090353 = null;
    }
}
