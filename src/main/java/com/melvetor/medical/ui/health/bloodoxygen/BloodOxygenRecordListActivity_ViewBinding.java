/*
 * Connects the activity's annotated fields to views looked up under a root view and sends clicks
 * on back and iv_write to onViewClicked; unbind clears those fields and listeners.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodOxygenRecordListActivity_ViewBinding implements Unbinder {
    private BloodOxygenRecordListActivity target;

    private View view2131296577;
    private View view2131297290;

    public BloodOxygenRecordListActivity_ViewBinding(BloodOxygenRecordListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public BloodOxygenRecordListActivity_ViewBinding(final BloodOxygenRecordListActivity target, View source) {
        this.target = target;


        // findRequiredView throws if the id is absent, and the message names the field or method
        // that needed it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view2131296577 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view2131296577.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131297290 = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
        view2131297290.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BloodOxygenRecordListActivity target = this.target;
        // Calling unbind twice throws, because target is set to null before anything else is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.statusBarView = null;
        target.title = null;
        target.recyclerView = null;

        // Removing the listeners lets go of the anonymous classes that hold the activity.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131297290.setOnClickListener(null);
        view2131297290 = null;
    }
}
