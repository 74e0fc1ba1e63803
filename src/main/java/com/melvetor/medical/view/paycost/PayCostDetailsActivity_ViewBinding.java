/*
 * Binds PayCostDetailsActivity's title view and forwards back clicks to onViewClicked, using the
 * decor view as root when only the activity is given. unbind clears the title field and the back
 * listener, and throws if it is called a second time, since target is already null.
 */
package com.melvetor.medical.view.paycost;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PayCostDetailsActivity_ViewBinding implements Unbinder {
    private PayCostDetailsActivity target;

    private View viewBack;

    @UiThread
    public PayCostDetailsActivity_ViewBinding(PayCostDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayCostDetailsActivity_ViewBinding(final PayCostDetailsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // back is fetched only to attach the listener; the view is kept in viewBack so unbind can
        // detach it later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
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
        PayCostDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
