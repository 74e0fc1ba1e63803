/*
 * Connects GeneTestSelectHospitalActivity's @BindView fields to its layout's views, and routes
 * clicks on the back, province and date-selection views to its onViewClicked. The one-argument
 * constructor searches the window's decor view. Each view lookup is required and names the field
 * or method it serves, so a missing or wrongly typed view can be reported by name. All three click
 * views go to the same handler, which tells them apart by view id. Each click view is kept in its
 * own field so that unbind can later detach its listener.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GeneTestSelectHospitalActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind so that a repeated unbind can be detected.
     */
    private GeneTestSelectHospitalActivity target;

    private View view7f090141;
    private View view7f090614;
    private View view7f0905c5;

    public GeneTestSelectHospitalActivity_ViewBinding(GeneTestSelectHospitalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneTestSelectHospitalActivity_ViewBinding(GeneTestSelectHospitalActivity target, View source) {
        this.target = target;

        View view;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
        // The local view variable is reused for each click target. The field assigned right after
        // a lookup is what keeps that view for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_write, "method 'onViewClicked'");
        view7f090614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
        view7f0905c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeneTestSelectHospitalActivity target = this.target;
        // A second call throws instead of clearing already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are cleared, so the binding no longer refers to
        // the activity.
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.ivWrite = null;
        target.tvRight = null;
        target.rvDate = null;
        target.rvHospital = null;

        // Removing each listener stops a late click from calling onViewClicked on an activity
        // whose view fields are now null.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
        view7f0905c5.setOnClickListener(null);
        view7f0905c5 = null;
    }
}
