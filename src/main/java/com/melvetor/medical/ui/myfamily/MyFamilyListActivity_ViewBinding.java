/*
 * Looks up the four views that MyFamilyListActivity uses, stores them in its fields, and sends
 * back-button clicks to onViewClicked. unbind clears these fields and detaches the click listener.
 */
package com.melvetor.medical.ui.myfamily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyFamilyListActivity_ViewBinding implements Unbinder {
    private MyFamilyListActivity target;

    /**
     * Holds the back button so that unbind can remove its listener.
     */
    private View view7f090141;

    public MyFamilyListActivity_ViewBinding(MyFamilyListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyFamilyListActivity_ViewBinding(final MyFamilyListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout, so a layout mismatch
        // fails when the views are bound.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyFamilyListActivity target = this.target;
        // Calling unbind a second time throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.iv_write = null;
        target.recyclerView = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
