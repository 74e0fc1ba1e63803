/*
 * Connects SelectFamilyGroupActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view and assigns it to the activity. The back and
 * create-order views get listeners that forward to onViewClicked. unbind reverses all of this once
 * and rejects a second call.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectFamilyGroupActivity_ViewBinding implements Unbinder {
    private SelectFamilyGroupActivity target;

    private View view7f090141;
    private View view7f0900ad;

    public SelectFamilyGroupActivity_ViewBinding(SelectFamilyGroupActivity target) {
        // With no view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectFamilyGroupActivity_ViewBinding(final SelectFamilyGroupActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws when the ID is not in the layout, so a missing view fails
        // at bind time rather than on later use.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
        target.rvFamilyMember = Utils.findRequiredViewAsType(source, R.id.rv_family_member, "field 'rvFamilyMember'", RecyclerView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled, which keeps a double tap from sending two create-order requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_create_order, "method 'onViewClicked'");
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectFamilyGroupActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.rvFamily = null;
        target.rvFamilyMember = null;
        target.tvDesc = null;

        // The listeners are removed so the views no longer hold a reference back to the activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
    }
}
