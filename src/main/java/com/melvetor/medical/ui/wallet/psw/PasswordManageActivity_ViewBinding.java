/*
 * Binds PasswordManageActivity for ButterKnife. It looks up the status bar view and the title in
 * the root view, and gives the back, change-password and forgot-password views debounced listeners
 * that all call target.onViewClicked with the clicked view. The three click views are kept so
 * unbind can detach them, and unbind also clears the two fields and throws if called again.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PasswordManageActivity_ViewBinding implements Unbinder {
    private PasswordManageActivity target;

    private View view7f090141;
    private View view7f09082b;
    private View view7f090845;

    /**
     * Uses the decor view, so every id is searched across the whole window.
     */
    public PasswordManageActivity_ViewBinding(PasswordManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordManageActivity_ViewBinding(final PasswordManageActivity target, View source) {
        this.target = target;

        View view;
        // Taken as a plain View with no type check, matching the activity's View field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Shares onViewClicked with the other two views, and the activity's switch separates them
        // by id.
        view = Utils.findRequiredView(source, R.id.rl_changePsw, "method 'onViewClicked'");
        view7f09082b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_forgetPsw, "method 'onViewClicked'");
        view7f090845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordManageActivity target = this.target;
        // Clearing target first means a repeat call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;

        // Listeners are removed before the fields are nulled, so the views no longer reference the
        // activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09082b.setOnClickListener(null);
        view7f09082b = null;
        view7f090845.setOnClickListener(null);
        view7f090845 = null;
    }
}
