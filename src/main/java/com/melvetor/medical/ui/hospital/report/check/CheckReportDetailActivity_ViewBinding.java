/*
 * Connects CheckReportDetailActivity to its layout. The constructor finds each view by id under
 * the given root and stores it in the activity's fields. It then attaches listeners to back and
 * right that forward clicks to onViewClicked. The one-argument form uses the window's decor view
 * as the root. unbind reverses all of this and may run only once.
 */
package com.melvetor.medical.ui.hospital.report.check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CheckReportDetailActivity_ViewBinding implements Unbinder {

    /**
     * This stays non-null from construction until unbind, and unbind uses the null to detect a
     * second call.
     */
    private CheckReportDetailActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131296577;

    /**
     * Kept so unbind can detach the right button's listener.
     */
    private View view2131298318;

    public CheckReportDetailActivity_ViewBinding(CheckReportDetailActivity target) {
        // Lookups search the whole window, so the layout must already be set; a required view that
        // is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public CheckReportDetailActivity_ViewBinding(final CheckReportDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is absent under source, and the AsType variant
        // also casts to the class given.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
        target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_IDCard, "field 'tvIDCard'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "method 'onViewClicked'");
        view2131298318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CheckReportDetailActivity target = this.target;
        // A second unbind throws here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvPatientName = null;
        target.tvPatientSex = null;
        target.tvPatientAge = null;
        target.tvIDCard = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from keeping the anonymous listeners alive, since
        // those listeners capture target.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131298318.setOnClickListener(null);
        view2131298318 = null;
    }
}
