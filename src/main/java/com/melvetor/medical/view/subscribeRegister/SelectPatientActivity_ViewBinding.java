/*
 * Connects SelectPatientActivity's annotated fields to the views in its layout and sends clicks on
 * back, ll_write and btn_sure to its onViewClicked. The constructor looks up every view once and
 * keeps the three clickable views, so unbind can later clear their listeners along with the
 * activity's fields. unbind may run only once, and a second call throws.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPatientActivity_ViewBinding implements Unbinder {
    private SelectPatientActivity target;

    /**
     * Kept only so that unbind can remove the click listeners installed here.
     */
    private View backView;
    private View llWriteView;
    private View btnSureView;

    public SelectPatientActivity_ViewBinding(SelectPatientActivity target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPatientActivity_ViewBinding(SelectPatientActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout that lacks one of
        // these views fails at bind time rather than later.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patient_recycleView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.patient_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // ll_write has no field in the activity, only this click binding.
        view = Utils.findRequiredView(source, R.id.ll_write, "method 'onViewClicked'");
        llWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPatientActivity target = this.target;
        // target is cleared right after this check, so any second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.back = null;
        target.title = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvRight = null;

        // Removing the listeners breaks the links from these views back to the activity.
        backView.setOnClickListener(null);
        backView = null;
        llWriteView.setOnClickListener(null);
        llWriteView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
