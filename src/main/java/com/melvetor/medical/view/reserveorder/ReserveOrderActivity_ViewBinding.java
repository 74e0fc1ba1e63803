/*
 * Connects ReserveOrderActivity's title, list and refresh layout fields to views in its layout,
 * and forwards clicks on back and right to onViewClicked. The constructor does the lookups and
 * keeps each clicked view in a field. unbind clears the activity's fields, removes both listeners
 * and can run only once.
 */
package com.melvetor.medical.view.reserveorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReserveOrderActivity_ViewBinding implements Unbinder {
    @UiThread
    public ReserveOrderActivity_ViewBinding(ReserveOrderActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReserveOrderActivity_ViewBinding(final ReserveOrderActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The layout id is recycleView while the field is recyclerView; the quoted text names the
        // field if the lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        // The view found must implement RefreshLayout, or the typed lookup fails.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        view7f09065c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Null after unbind; a second unbind then throws IllegalStateException.
     */
    private ReserveOrderActivity target;
    private View view7f090073;
    private View view7f09065c;

    @Override
    @CallSuper
    public void unbind() {
        ReserveOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        // Each listener is removed before its view reference is dropped, so the view no longer
        // reaches back to the activity.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f09065c.setOnClickListener(null);
        view7f09065c = null;
    }
}
