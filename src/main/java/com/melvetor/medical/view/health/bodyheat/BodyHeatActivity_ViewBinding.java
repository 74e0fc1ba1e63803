/*
 * Binds views from the BodyHeatActivity layout into the activity's fields with ButterKnife's
 * lookup helpers, and sends clicks on eight views to the activity's single onViewClicked method.
 * The constructor does every lookup and wires every listener at once. unbind reverses this: it
 * nulls each bound field on the activity, detaches each stored listener and drops the target. The
 * eight view fields hold the clickable views so unbind can still reach them after the activity
 * fields are cleared. Construct the binding after the layout is set, and call unbind exactly once.
 */
package com.melvetor.medical.view.health.bodyheat;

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

public class BodyHeatActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and a second unbind call
     * detects that null.
     */
    private BodyHeatActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners. Three of them
     * (ll_dele, ll_device_set, ll_his) back no activity field at all.
     */
    private View view7f090614;
    private View view7f090421;
    private View view7f090141;
    private View view7f090682;
    private View view7f090f07;
    private View view7f0904c4;
    private View view7f0904ca;
    private View view7f090516;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public BodyHeatActivity_ViewBinding(BodyHeatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup takes a description naming the field and/or method. ButterKnife puts
     * this into the exception it throws when the id is missing or the view has the wrong type, so
     * binding fails outright instead of leaving a field null.
     */
    public BodyHeatActivity_ViewBinding(final BodyHeatActivity target, View source) {
        this.target = target;

        target.ll_look_me = Utils.findRequiredViewAsType(source, R.id.ll_look_me, "field 'll_look_me'", LinearLayout.class);
        target.ll_look_other = Utils.findRequiredViewAsType(source, R.id.ll_look_other, "field 'll_look_other'", LinearLayout.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Fetched as a plain View and then cast, so the same instance serves both as the activity
        // field and as the listener holder kept for unbind.
        view7f090614 = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
        target.ll_write = Utils.castView(view7f090614, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        // All eight listeners call the same onViewClicked, so the activity has to branch on the
        // clicked view's id. DebouncingOnClickListener ignores further clicks until a re-enable
        // step it posts to the view has run.
        view7f090614.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f090421 = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
        target.left = Utils.castView(view7f090421, R.id.left, "field 'left'", TextView.class);
        view7f090421.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view7f090141 = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view7f090141, R.id.back, "field 'back'", ImageView.class);
        view7f090141.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_nicheng_title = Utils.findRequiredViewAsType(source, R.id.tv_nicheng_title, "field 'tv_nicheng_title'", TextView.class);
        target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_baojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tv_baojing'", TextView.class);
        target.iv_gaoshao = Utils.findRequiredViewAsType(source, R.id.iv_gaoshao, "field 'iv_gaoshao'", ImageView.class);
        target.iv_dishao = Utils.findRequiredViewAsType(source, R.id.iv_dishao, "field 'iv_dishao'", ImageView.class);
        target.iv_zhengchang = Utils.findRequiredViewAsType(source, R.id.iv_zhengchang, "field 'iv_zhengchang'", ImageView.class);
        target.iv_diwen = Utils.findRequiredViewAsType(source, R.id.iv_diwen, "field 'iv_diwen'", ImageView.class);
        // Field tv_starttime is looked up by id tv_startime; the two spellings differ, so renaming
        // either side means checking the other.
        target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tv_starttime'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
        target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
        // rl_time is looked up by id one_layout, and rl_mesure below by two_layout, so these field
        // names do not match their ids.
        view7f090682 = Utils.findRequiredView(source, R.id.one_layout, "field 'rl_time' and method 'onViewClicked'");
        target.rl_time = Utils.castView(view7f090682, R.id.one_layout, "field 'rl_time'", RelativeLayout.class);
        view7f090682.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view7f090f07 = Utils.findRequiredView(source, R.id.two_layout, "field 'rl_mesure' and method 'onViewClicked'");
        target.rl_mesure = Utils.castView(view7f090f07, R.id.two_layout, "field 'rl_mesure'", RelativeLayout.class);
        view7f090f07.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
        target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
        target.rb_zhou = Utils.findRequiredViewAsType(source, R.id.rb_zhou, "field 'rb_zhou'", RadioButton.class);
        target.rb_yue = Utils.findRequiredViewAsType(source, R.id.rb_yue, "field 'rb_yue'", RadioButton.class);
        // These last three clickable views have no activity field; only this class holds them, for
        // their listeners.
        view7f0904c4 = Utils.findRequiredView(source, R.id.ll_dele, "method 'onViewClicked'");
        view7f0904c4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view7f0904ca = Utils.findRequiredView(source, R.id.ll_device_set, "method 'onViewClicked'");
        view7f0904ca.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view7f090516 = Utils.findRequiredView(source, R.id.ll_his, "method 'onViewClicked'");
        view7f090516.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BodyHeatActivity target = this.target;
        // A second unbind finds target null and throws here instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to exactly the set of fields the constructor
        // assigned.
        target.ll_look_me = null;
        target.ll_look_other = null;
        target.statusBarView = null;
        target.ll_write = null;
        target.tv_right = null;
        target.left = null;
        target.title = null;
        target.back = null;
        target.tv_nicheng_title = null;
        target.tv_tiwen = null;
        target.tv_time = null;
        target.tv_baojing = null;
        target.iv_gaoshao = null;
        target.iv_dishao = null;
        target.iv_zhengchang = null;
        target.iv_diwen = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.mChart = null;
        target.rl_background = null;
        target.rl_time = null;
        target.rl_mesure = null;
        target.nogriview = null;
        target.rg_check = null;
        target.rb_zhou = null;
        target.rb_yue = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from the view tree.
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090682.setOnClickListener(null);
        view7f090682 = null;
        view7f090f07.setOnClickListener(null);
        view7f090f07 = null;
        view7f0904c4.setOnClickListener(null);
        view7f0904c4 = null;
        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
    }
}
