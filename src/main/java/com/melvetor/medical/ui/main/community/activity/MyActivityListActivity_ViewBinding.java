/*
 * Binds the views of a MyActivityListActivity to its fields and sends clicks on the right and back
 * views to its onViewClicked method; unbind undoes all of it. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one works against any given
 * root. Every lookup is required, so a missing id, or a view of another class for a typed lookup,
 * throws at bind time. unbind may run only once, and a second call throws.
 */
package com.melvetor.medical.ui.main.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyActivityListActivity_ViewBinding implements Unbinder {
    private MyActivityListActivity target;

    private View view7f090141;
    private View view7f09080e;

    public MyActivityListActivity_ViewBinding(MyActivityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyActivityListActivity_ViewBinding(final MyActivityListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The right view is both a field and a click target. It is looked up once untyped, cast to
        // TextView, and kept in view7f09080e so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view7f09080e = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Back has no field on the activity, so the reference kept here is the only handle unbind
        // has on it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
        MyActivityListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above instead of clearing
        // the fields again.
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.etSearch = null;
        target.rv = null;

        // Removing the listeners drops the anonymous listener objects, which hold the activity.
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
