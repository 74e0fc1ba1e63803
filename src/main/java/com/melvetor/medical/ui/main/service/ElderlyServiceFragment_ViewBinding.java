/*
 * Connects ElderlyServiceFragment to its inflated layout. The constructor looks up four required
 * views into the fragment's fields. It also attaches debouncing click listeners to three views,
 * each forwarding to onViewClicked, and keeps those views so unbind can detach them. unbind nulls
 * the fragment's fields and the listeners and may run only once.
 */
package com.melvetor.medical.ui.main.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.youth.banner.Banner;

public class ElderlyServiceFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ElderlyServiceFragment target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View view7f090406;
    private View view7f0903cf;
    private View view7f090598;

    public ElderlyServiceFragment_ViewBinding(final ElderlyServiceFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the layout lacks the id or the view has another type; the
        // quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_volunteer_service, "method 'onViewClicked'");
        view7f090406 = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish_volunteer_service, "method 'onViewClicked'");
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_category, "method 'onViewClicked'");
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ElderlyServiceFragment target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.llTitle = null;
        target.rvService = null;
        target.rvCategory = null;

        // Removing the listeners stops these views from holding on to the fragment after
        // unbinding.
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
    }
}
