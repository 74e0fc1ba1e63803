/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the back
 * view to onViewClicked, then undoes this in unbind. The one-argument constructor searches the
 * window's decor view, and the other searches any given root. unbind can run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.melvetor.medical.view.hospitallist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HospitalPaihangListActivity_ViewBinding implements Unbinder {
    private HospitalPaihangListActivity target;

    /**
     * Keeps the back view so that unbind can remove its listener.
     */
    private View view7f090073;

    @UiThread
    public HospitalPaihangListActivity_ViewBinding(HospitalPaihangListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalPaihangListActivity_ViewBinding(final HospitalPaihangListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.hospitalRecycleView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'hospitalRecycleView'", RecyclerView.class);
        target.hospitalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'hospitalRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090073 = view;
        // The debouncing listener drops clicks that follow too soon after a handled one, before
        // the activity's own check runs.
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
        HospitalPaihangListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.hospitalRecycleView = null;
        target.hospitalRefreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
    }
}
