/*
 * Wires HealthRecordsActivity to its layout and removes the wiring again. The constructor looks up
 * each required view in a root view, stores the title and status bar views into the activity's
 * fields, and attaches a listener to each of the five clickable views. Every listener forwards its
 * view to the activity's onViewClicked. unbind undoes all of this exactly once.
 */
package com.melvetor.medical.view.healthrecords;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthRecordsActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and it doubles as the already-unbound
     * flag.
     */
    private HealthRecordsActivity target;

    /**
     * view2131296371, view2131297966, view2131297903, view2131297931 and view2131297924 keep the
     * back, rl_tj_bg, rl_bl_jia, rl_health_msg and rl_health_data views so unbind can detach their
     * listeners.
     */
    private View view2131296371;
    private View view2131297966;
    private View view2131297903;
    private View view2131297931;
    private View view2131297924;

    @UiThread
    public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthRecordsActivity_ViewBinding(final HealthRecordsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is absent from source,
        // naming the field or method from the description string.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296371 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick
        // passes the clicked view on, so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tj_bg, "method 'onViewClicked'");
        view2131297966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bl_jia, "method 'onViewClicked'");
        view2131297903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_msg, "method 'onViewClicked'");
        view2131297931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_data, "method 'onViewClicked'");
        view2131297924 = view;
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
        HealthRecordsActivity target = this.target;
        // A second unbind throws instead of dereferencing the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields and the listeners below drops every reference between the
        // views and the activity that the constructor created.
        target.title = null;
        target.statusBarView = null;

        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131297966.setOnClickListener(null);
        view2131297966 = null;
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
        view2131297931.setOnClickListener(null);
        view2131297931 = null;
        view2131297924.setOnClickListener(null);
        view2131297924 = null;
    }
}
