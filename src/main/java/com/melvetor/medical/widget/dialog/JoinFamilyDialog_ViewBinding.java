/*
 * Wires JoinFamilyDialog to its layout. The constructor finds et_psw and tv_join in the dialog's
 * decor view, stores the field, and routes join taps to onViewClicked. unbind reverses this and
 * works only once.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class JoinFamilyDialog_ViewBinding implements Unbinder {
    private JoinFamilyDialog target;

    /**
     * Kept so unbind can remove the click listener from the join view.
     */
    private View view7f090c48;

    @UiThread
    public JoinFamilyDialog_ViewBinding(JoinFamilyDialog target) {
        // The one-argument form searches the window's decor view, so it works only after
        // setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinFamilyDialog_ViewBinding(final JoinFamilyDialog target, View source) {
        this.target = target;

        View view;
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
        view7f090c48 = view;
        // The debouncing listener ignores a second tap that arrives before it re-enables itself on
        // the main thread, so one quick double tap runs onViewClicked once.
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
        JoinFamilyDialog target = this.target;
        // Target is cleared on the first call, so a second unbind throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPsw = null;

        view7f090c48.setOnClickListener(null);
        view7f090c48 = null;
    }
}
