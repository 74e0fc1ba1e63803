/*
 * Binds the views of the blood-pressure activity's layout to fields of a BloodPressActivity and
 * routes clicks on seven views to its single onViewClicked method. The constructor looks up each
 * id under a root view, casts it and writes it into the activity's fields. It keeps its own
 * references only to the views that got a click listener. unbind reverses this: it nulls the
 * activity's fields, detaches those listeners and drops every reference, and may be called only
 * once per binding.
 */
package com.melvetor.medical.view.health.bloodpress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.HorizontialListView;
import com.github.mikephil.charting.charts.LineChart;

public class BloodPressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null and uses that null to detect a second call.
     */
    private BloodPressActivity target;

    /**
     * These views are kept only so unbind can remove their listeners. Four of them (back, ll_dele,
     * ll_device_set, ll_his) have no field in the activity, so these fields are their only
     * references here.
     */
    private View llWriteView;
    private View rlTimeView;
    private View rlMesureView;
    private View backView;
    private View llDeleView;
    private View llDeviceSetView;
    private View llHisView;

    /**
     * Uses the window's decor view as the lookup root, so every id must be somewhere in the
     * activity's whole view tree, and the activity's window must already exist.
     */
    public BloodPressActivity_ViewBinding(BloodPressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: Butterknife's Utils throws an IllegalStateException naming the
     * quoted field or method when an id is missing under source. A layout change that drops one of
     * these ids therefore fails here, not later with a null field.
     */
    public BloodPressActivity_ViewBinding(final BloodPressActivity target, View source) {
        this.target = target;

        target.ll_look_me = Utils.findRequiredViewAsType(source, R.id.ll_look_me, "field 'll_look_me'", LinearLayout.class);
        target.ll_look_other = Utils.findRequiredViewAsType(source, R.id.ll_look_other, "field 'll_look_other'", LinearLayout.class);
        View view;
        // A view that carries a click handler is first found untyped, so that one View can be cast
        // for the field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
        target.ll_write = Utils.castView(view, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        llWriteView= view;
        // Every listener forwards to the one target.onViewClicked, which receives the clicked view
        // and must tell the views apart itself, for example by id. The debouncing base class
        // ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_nicheng_title = Utils.findRequiredViewAsType(source, R.id.tv_nicheng_title, "field 'tv_nicheng_title'", TextView.class);
        // The field tv_starttime is filled from the id tv_startime. The id here must match the
        // layout's spelling exactly, not the field name.
        target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_starttime'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        target.tv_shousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'tv_shousuoya'", TextView.class);
        target.tv_shuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'tv_shuzhangya'", TextView.class);
        target.tv_maibo = Utils.findRequiredViewAsType(source, R.id.tv_maibo, "field 'tv_maibo'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_gaoya = Utils.findRequiredViewAsType(source, R.id.iv_gaoya, "field 'iv_gaoya'", ImageView.class);
        target.iv_zhengchang = Utils.findRequiredViewAsType(source, R.id.iv_zhengchang, "field 'iv_zhengchang'", ImageView.class);
        target.iv_diya = Utils.findRequiredViewAsType(source, R.id.iv_diya, "field 'iv_diya'", ImageView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
        target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);

        // rl_time and rl_mesure take their views from the ids one_layout and two_layout. Renaming
        // those ids in the layout means changing these lookups too.
        view = Utils.findRequiredView(source, R.id.one_layout, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view, R.id.one_layout, "field 'rl_time'", RelativeLayout.class);
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_layout, "field 'rl_mesure' and method 'onViewClicked'");
        target.rl_mesure = Utils.castView(view, R.id.two_layout, "field 'rl_mesure'", RelativeLayout.class);
        rlMesureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);

        // The radio group and its two buttons are bound without listeners, so any checked-change
        // handling has to be set up by the activity itself.
        target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
        target.rb_zhou = Utils.findRequiredViewAsType(source, R.id.rb_zhou, "field 'rb_zhou'", RadioButton.class);
        target.rb_yue = Utils.findRequiredViewAsType(source, R.id.rb_yue, "field 'rb_yue'", RadioButton.class);

        // From here on only a click handler is bound: the message names just the method, and the
        // activity gets no field for these views.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dele, "method 'onViewClicked'");
        llDeleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_set, "method 'onViewClicked'");
        llDeviceSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_his, "method 'onViewClicked'");
        llHisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field does two things: the method can
        // detect a repeated unbind and throw, and it can still null the activity's fields below.
        BloodPressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets go of the layout's views. After this, any use of
        // these fields by the activity throws a NullPointerException.
        target.ll_look_me = null;
        target.ll_look_other = null;
        target.ll_write = null;
        target.tv_right = null;
        target.title = null;
        target.tv_nicheng_title = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.tv_shousuoya = null;
        target.tv_shuzhangya = null;
        target.tv_maibo = null;
        target.tv_time = null;
        target.iv_gaoya = null;
        target.iv_zhengchang = null;
        target.iv_diya = null;
        target.mChart = null;
        target.rl_background = null;
        target.rl_time = null;
        target.rl_mesure = null;
        target.nogriview = null;
        target.rg_check = null;
        target.rb_zhou = null;
        target.rb_yue = null;

        // Each anonymous listener captured the activity, so removing it stops the view tree from
        // holding the activity. The listener has to be removed before the reference is dropped,
        // because afterwards nothing here points to the view.
        llWriteView.setOnClickListener(null);
        llWriteView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlMesureView.setOnClickListener(null);
        rlMesureView = null;
        backView.setOnClickListener(null);
        backView = null;
        llDeleView.setOnClickListener(null);
        llDeleView = null;
        llDeviceSetView.setOnClickListener(null);
        llDeviceSetView = null;
        llHisView.setOnClickListener(null);
        llHisView = null;
    }
}
