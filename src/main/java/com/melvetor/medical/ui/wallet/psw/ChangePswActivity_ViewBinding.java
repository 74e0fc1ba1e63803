/*
 * Binds ChangePswActivity's views and click handlers for ButterKnife. The constructor looks up
 * four fields and three clickable views in the given root, and unbind later detaches them. The
 * three click views are kept in fields so unbind can remove their listeners. Each listener
 * forwards the clicked view to target.onViewClicked, whose switch tells them apart by id.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
    private ChangePswActivity target;

    private View view7f090141;
    private View view7f090bd3;
    private View view7f0904ae;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity layout
     * once its content view is set.
     */
    public ChangePswActivity_ViewBinding(ChangePswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
        view7f090bd3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The complete view starts the change request, so the debounce here keeps a double tap
        // from sending it twice.
        view = Utils.findRequiredView(source, R.id.ll_complete, "method 'onViewClicked'");
        view7f0904ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePswActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.etOldPassword = null;
        target.etNewPassword = null;

        // Listeners are removed before the fields are cleared, so the views no longer hold
        // references back to the activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090bd3.setOnClickListener(null);
        view7f090bd3 = null;
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
    }
}
