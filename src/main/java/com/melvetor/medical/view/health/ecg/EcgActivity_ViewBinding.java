/*
 * Binds the views of an ECG screen's layout to fields of EcgActivity, routes clicks on eight of
 * them to the activity's single onViewClicked handler, and undoes all of it in unbind. The
 * constructor looks up each view by resource id under a root view and stores it on the target. For
 * each clickable view it also keeps its own reference, so unbind can detach that view's listener
 * later. Every id must resolve, because the required-view helpers end the binding with an
 * exception when a view is absent. Unbind may run only once; after it, target is null.
 */
package com.melvetor.medical.view.health.ecg;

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
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;
import com.melvetor.medical.widget.HorizontialListView;
import com.github.mikephil.charting.charts.LineChart;

public class EcgActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private EcgActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. The last three
     * have no field on the activity and exist in the binding alone.
     */
    private View mRightView;
    private View mBackView;
    private View mRlTimeView;
    private View mRlMesureView;
    private View mDrawRunableView;
    private View mLlDeviceSetView;
    private View mLlDeleView;
    private View mLlHisView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this constructor runs.
     */
    public EcgActivity_ViewBinding(EcgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source. A missing id, or a view of the wrong type, stops the
     * binding with an exception that names the field from the description string.
     */
    public EcgActivity_ViewBinding(final EcgActivity target, View source) {
        this.target = target;

        target.ll_look_me = Utils.findRequiredViewAsType(source, R.id.ll_look_me, "field 'll_look_me'", LinearLayout.class);
        target.ll_look_other = Utils.findRequiredViewAsType(source, R.id.ll_look_other, "field 'll_look_other'", LinearLayout.class);
        // The view is found as a plain View first, so the same object can be cast into the field
        // and also given a listener.
        View view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        mRightView = view;
        // Each listener forwards the clicked view, so onViewClicked must branch on v's id to tell
        // the eight sources apart. The debouncing base drops a click that arrives before an
        // earlier one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view2, R.id.back, "field 'back'", ImageView.class);
        mBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_nicheng_title = Utils.findRequiredViewAsType(source, R.id.tv_nicheng_title, "field 'tv_nicheng_title'", TextView.class);
        target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_maibo = Utils.findRequiredViewAsType(source, R.id.tv_maibo, "field 'tv_maibo'", TextView.class);
        // The layout id spelled tv_sarttime feeds the field tv_starttime; renaming either side
        // must keep this pairing.
        target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_sarttime, "field 'tv_starttime'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
        target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
        // The layout ids one_layout and two_layout back the fields rl_time and rl_mesure.
        // onViewClicked sees these ids, not the field names.
        View view3 = Utils.findRequiredView(source, R.id.one_layout, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view3, R.id.one_layout, "field 'rl_time'", RelativeLayout.class);
        mRlTimeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.two_layout, "field 'rl_mesure' and method 'onViewClicked'");
        target.rl_mesure = Utils.castView(view4, R.id.two_layout, "field 'rl_mesure'", RelativeLayout.class);
        mRlMesureView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.main_pc80B_view_draw, "field 'drawRunable' and method 'onViewClicked'");
        // The drawing view must be a DrawThreadPC80B in the layout, or the cast fails at bind
        // time.
        target.drawRunable = Utils.castView(view5, R.id.main_pc80B_view_draw, "field 'drawRunable'", DrawThreadPC80B.class);
        mDrawRunableView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.drawBG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_bg, "field 'drawBG'", BackGround.class);
        target.tv_MSG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_MSG, "field 'tv_MSG'", TextView.class);
        target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
        target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
        target.rb_zhou = Utils.findRequiredViewAsType(source, R.id.rb_zhou, "field 'rb_zhou'", RadioButton.class);
        target.rb_yue = Utils.findRequiredViewAsType(source, R.id.rb_yue, "field 'rb_yue'", RadioButton.class);
        // These bindings are click-only: the views are not stored on the activity, so the
        // binding's own reference is the only handle unbind has to them.
        mLlDeviceSetView = Utils.findRequiredView(source, R.id.ll_device_set, "method 'onViewClicked'");
        mLlDeviceSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlDeleView = Utils.findRequiredView(source, R.id.ll_dele, "method 'onViewClicked'");
        mLlDeleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlHisView = Utils.findRequiredView(source, R.id.ll_his, "method 'onViewClicked'");
        mLlHisView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears this.target before anything else, so a repeat call hits the exception instead of
        // nulling the fields twice.
        EcgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references lets the views go once the screen is gone; any use of
        // these fields after unbind sees null.
        target.ll_look_me = null;
        target.ll_look_other = null;
        target.right = null;
        target.statusBarView = null;
        target.ll_write = null;
        target.title = null;
        target.back = null;
        target.tv_nicheng_title = null;
        target.tv_zt = null;
        target.tv_time = null;
        target.tv_maibo = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.mChart = null;
        target.rl_background = null;
        target.rl_time = null;
        target.rl_mesure = null;
        target.drawRunable = null;
        target.drawBG = null;
        target.tv_MSG = null;
        target.nogriview = null;
        target.rg_check = null;
        target.rb_zhou = null;
        target.rb_yue = null;

        // Each listener holds the activity through target, so it is removed before the view
        // reference is dropped.
        mRightView.setOnClickListener(null);
        mRightView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mRlTimeView.setOnClickListener(null);
        mRlTimeView = null;
        mRlMesureView.setOnClickListener(null);
        mRlMesureView = null;
        mDrawRunableView.setOnClickListener(null);
        mDrawRunableView = null;
        mLlDeviceSetView.setOnClickListener(null);
        mLlDeviceSetView = null;
        mLlDeleView.setOnClickListener(null);
        mLlDeleView = null;
        mLlHisView.setOnClickListener(null);
        mLlHisView = null;
    }
}
