/*
 * Connects GengduoActivity's layout to its fields and its back handler. The constructor stores the
 * required title view into the activity and attaches a listener to back that forwards each click
 * to onViewClicked. unbind clears the title field and detaches that listener. A second unbind call
 * throws IllegalStateException.
 */
package com.melvetor.medical.view.hos;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GengduoActivity_ViewBinding implements Unbinder {
    /**
     * target stays non-null until unbind, which also uses it to detect a repeated call.
     */
    private GengduoActivity target;

    /**
     * view2131296371 keeps the back view so unbind can remove its listener.
     */
    private View view2131296371;

    @UiThread
    public GengduoActivity_ViewBinding(GengduoActivity target) {
        // The decor view is only a valid search root once setContentView has run on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GengduoActivity_ViewBinding(final GengduoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no title view, so a layout without one fails here instead of at
        // setText.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296371 = view;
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
        GengduoActivity target = this.target;
        // The null target marks an earlier unbind, so the view field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        view2131296371.setOnClickListener(null);
        view2131296371 = null;
    }
}
