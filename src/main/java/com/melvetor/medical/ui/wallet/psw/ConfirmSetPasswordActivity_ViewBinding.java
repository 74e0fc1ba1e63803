/*
 * Wires ConfirmSetPasswordActivity for ButterKnife. It looks up the status bar view, the password
 * view and the title in the root view, and attaches a debounced listener to the back view that
 * calls the no-argument onViewClicked. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InputPasswordView;

public class ConfirmSetPasswordActivity_ViewBinding implements Unbinder {
    private ConfirmSetPasswordActivity target;

    private View view7f090141;

    public ConfirmSetPasswordActivity_ViewBinding(ConfirmSetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmSetPasswordActivity_ViewBinding(final ConfirmSetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredViewAsType also checks the found view is an InputPasswordView and throws
        // with the field name if not.
        target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", InputPasswordView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The back view is kept in view7f090141 only so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed because the activity binds a single click and its handler
                // takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmSetPasswordActivity target = this.target;
        // Clearing target first means a repeat call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.pwdView = null;
        target.title = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
