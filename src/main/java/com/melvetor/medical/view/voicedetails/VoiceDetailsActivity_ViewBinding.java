/*
 * Connects VoiceDetailsActivity's view fields to views in its layout and sends clicks on three
 * views to onViewClicked. The constructor looks up each required view by id and type and keeps the
 * three clickable views. unbind uses those views to detach their listeners and clears the
 * activity's fields. unbind can run only once per binding.
 */
package com.melvetor.medical.view.voicedetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VoiceDetailsActivity_ViewBinding implements Unbinder {
    private VoiceDetailsActivity target;

    private View sqkpView;
    private View backView;
    private View chakanView;

    @UiThread
    public VoiceDetailsActivity_ViewBinding(VoiceDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceDetailsActivity_ViewBinding(final VoiceDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, and the quoted text names the field in
        // the error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
        target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_fp_zt = Utils.findRequiredViewAsType(source, R.id.tv_fp_zt, "field 'tv_fp_zt'", TextView.class);
        target.tv_fp_je = Utils.findRequiredViewAsType(source, R.id.tv_fp_je, "field 'tv_fp_je'", TextView.class);
        target.tv_tt_lx = Utils.findRequiredViewAsType(source, R.id.tv_tt_lx, "field 'tv_tt_lx'", TextView.class);
        target.tv_fp_tt = Utils.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tv_fp_tt'", TextView.class);
        // tv_sqkp is both a field and a click target, so it is found once and then cast for the
        // field.
        View view = Utils.findRequiredView(source, R.id.tv_sqkp, "field 'tv_sqkp' and method 'onViewClicked'");
        target.tv_sqkp = Utils.castView(view, R.id.tv_sqkp, "field 'tv_sqkp'", TextView.class);
        sqkpView = view;
        // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, on
        // top of the activity's own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chakan, "method 'onViewClicked'");
        chakanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceDetailsActivity target = this.target;
        // The target is nulled just below, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tv_sp_name = null;
        target.tv_ddh = null;
        target.tv_time = null;
        target.tv_fp_zt = null;
        target.tv_fp_je = null;
        target.tv_tt_lx = null;
        target.tv_fp_tt = null;
        target.tv_sqkp = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        sqkpView.setOnClickListener(null);
        sqkpView = null;
        backView.setOnClickListener(null);
        backView = null;
        chakanView.setOnClickListener(null);
        chakanView = null;
    }
}
