/*
 * Connects TumorActivity to its layout: the constructor looks up each required view by id, taken
 * from the window's decor view by default, and stores it in the matching activity field. For each
 * of the five clickable ids it installs a DebouncingOnClickListener that passes the click to
 * onViewClicked, and it keeps those views in fields so unbind can detach them. unbind can run only
 * once and clears every field it set.
 */
package com.melvetor.medical.view.tumor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TumorActivity_ViewBinding implements Unbinder {
    private TumorActivity target;

    /**
     * Each holds one view with a click listener, assigned from back, fab, tv_rbtj_xx, ll_pj and
     * ll_xq in that order.
     */
    private View view7f090073;
    private View view7f0901ad;
    private View view7f09094e;
    private View view7f0903c1;
    private View view7f09043e;

    @UiThread
    public TumorActivity_ViewBinding(TumorActivity target) {
        // Binding against the decor view means every id must be found in the activity's inflated
        // content, so this has to run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TumorActivity_ViewBinding(final TumorActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so layout and field types must match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The layout id recycleView is bound to the field recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
        target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
        target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
        target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // Bound as a plain View, so it only needs to exist in the layout, with no type check.
        target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090073 = view;
        // The debouncing listener drops a click that comes right after another, so onViewClicked
        // also gets its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rbtj_xx, "method 'onViewClicked'");
        view7f09094e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'");
        view7f0903c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'");
        view7f09043e = view;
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
        TumorActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tv_xq = null;
        target.tv_xq_line = null;
        target.tv_pj = null;
        target.tv_pj_line = null;
        target.fl = null;
        target.view_pj_list = null;

        // Removing listeners stops the views from holding a reference to the activity after
        // unbinding.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f09094e.setOnClickListener(null);
        view7f09094e = null;
        view7f0903c1.setOnClickListener(null);
        view7f0903c1 = null;
        view7f09043e.setOnClickListener(null);
        view7f09043e = null;
    }
}
