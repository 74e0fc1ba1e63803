/*
 * Binds the status bar view and title of AnnouncementListActivity and sends back-view clicks to
 * its onViewClicked; unbind clears those fields and the listener. The one-argument constructor
 * searches the window's decor view, so the content view must already contain these ids or the
 * required lookups throw.
 */
package com.melvetor.medical.ui.main.community.announcement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
    private AnnouncementListActivity target;

    private View view7f090141;

    public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnnouncementListActivity_ViewBinding(final AnnouncementListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Back is held only here, not on the activity, so unbind can remove its listener.
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnnouncementListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
