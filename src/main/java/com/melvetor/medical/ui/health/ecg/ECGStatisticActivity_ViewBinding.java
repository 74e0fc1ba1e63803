/*
 * Links the activity's annotated view fields to views in the layout and routes five clickable
 * views to onViewClicked. The one-argument constructor binds against the window's decor view. Each
 * lookup is required, so a missing or wrongly typed view fails during binding rather than later.
 * The clickable views are kept in fields so that unbind can detach their listeners. unbind nulls
 * every bound field on the activity.
 */
package com.melvetor.medical.ui.health.ecg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.ansen.shape.AnsenLinearLayout;

public class ECGStatisticActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ECGStatisticActivity target;

    /**
     * Views that received click listeners, kept only so that unbind can remove those listeners.
     */
    private View view2131296577;
    private View view2131296387;
    private View view2131299193;
    private View view2131298318;
    private View view2131298898;

    public ECGStatisticActivity_ViewBinding(ECGStatisticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ECGStatisticActivity_ViewBinding(final ECGStatisticActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field in the message, if the id is not found in
        // source.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The right view is both a field and a click target, so it is found once, then cast to the
        // field's type and stored for unbind.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view2131298318 = view;
        // A debouncing listener ignores a click that comes too soon after a previous accepted
        // click, which prevents screens from being opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_emptyData, "field 'llEmptyData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heartRateValue, "field 'tvHeartRateValue'", TextView.class);
        target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
        target.rv_family = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rv_family'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.al_addECGRecord, "field 'alAddECGRecord' and method 'onViewClicked'");
        target.alAddECGRecord = Utils.castView(view, R.id.al_addECGRecord, "field 'alAddECGRecord'", AnsenLinearLayout.class);
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The waveform view is bound by its own type, DrawThreadPC80B, so the activity can call
        // its drawing methods directly.
        target.drawThreadPC80B = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_draw, "field 'drawThreadPC80B'", DrawThreadPC80B.class);
        target.tvEcgResult = Utils.findRequiredViewAsType(source, R.id.tv_ecg_result, "field 'tvEcgResult'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
        // Back has no field in the activity; only its listener is wired, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty_addRecord, "method 'onViewClicked'");
        view2131299193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allRecord, "method 'onViewClicked'");
        view2131298898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ECGStatisticActivity target = this.target;
        // A second call fails, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what lets the activity's delayed task in initView detect that the
        // views are gone.
        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.llEmptyData = null;
        target.tvNoData = null;
        target.tvHeartRateValue = null;
        target.llHasData = null;
        target.rv_family = null;
        target.alAddECGRecord = null;
        target.drawThreadPC80B = null;
        target.tvEcgResult = null;
        target.tvMeasureTime = null;

        // Removes each listener so the views no longer hold the activity through the click
        // callbacks.
        view2131298318.setOnClickListener(null);
        view2131298318 = null;
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131299193.setOnClickListener(null);
        view2131299193 = null;
        view2131298898.setOnClickListener(null);
        view2131298898 = null;
    }
}
