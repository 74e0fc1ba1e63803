/*
 * Binds SocialWorkerContactsActivity's status bar, title and indexable layout fields to views
 * under a root view, and sends clicks on the back view to the activity's no-argument onViewClicked
 * through a debounced listener. unbind nulls those fields, detaches the listener and drops the
 * target, so only the first call succeeds.
 */
package com.melvetor.medical.ui.main.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SocialWorkerContactsActivity_ViewBinding implements Unbinder {
    private SocialWorkerContactsActivity target;

    private View view7f090141;

    public SocialWorkerContactsActivity_ViewBinding(SocialWorkerContactsActivity target) {
        // The window's decor view is the lookup root, so the bound ids must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SocialWorkerContactsActivity_ViewBinding(final SocialWorkerContactsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        // The back view is looked up only as a click source; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SocialWorkerContactsActivity target = this.target;
        // The target is cleared right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.indexableLayout = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
