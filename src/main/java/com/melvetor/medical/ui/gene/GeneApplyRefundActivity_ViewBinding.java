/*
 * Connects GeneApplyRefundActivity's view fields to views in its layout and routes clicks on the
 * back button and the refund-reason row to onViewClicked. The constructor finds each required view
 * and fails with a message naming the field when one is missing or of the wrong type. unbind
 * reverses this by clearing the fields and removing both click listeners. Both click listeners
 * filter rapid repeat taps before calling the activity.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class GeneApplyRefundActivity_ViewBinding implements Unbinder {
    private GeneApplyRefundActivity target;

    /**
     * Held only so unbind can remove the listeners set on these two views.
     */
    private View tvRefundReasonView;
    private View backView;

    @UiThread
    public GeneApplyRefundActivity_ViewBinding(GeneApplyRefundActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneApplyRefundActivity_ViewBinding(final GeneApplyRefundActivity target, View source) {
        this.target = target;

        // statusBarView needs no cast because the field is a plain View.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.sdProjectImg = Utils.findRequiredViewAsType(source, R.id.sd_project_img, "field 'sdProjectImg'", SimpleDraweeView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_amount, "field 'tvProjectAmount'", TextView.class);
        target.tvProjectHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_project_hospital_name, "field 'tvProjectHospitalName'", TextView.class);
        target.etRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'etRefundReason'", EditText.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", CommonCornerButton.class);
        View view;
        // The reason row is both a field and a click target, so it is found once, cast for the
        // field and kept for unbind; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onViewClicked'");
        target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        tvRefundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // back has no field in the activity, only the click handler, so the view is kept just in
        // backView.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneApplyRefundActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.sdProjectImg = null;
        target.tvProjectName = null;
        target.tvProjectAmount = null;
        target.tvProjectHospitalName = null;
        target.etRefundReason = null;
        target.tvRefundAmount = null;
        target.tvRefundWay = null;
        target.btCommit = null;
        target.tvRefundReason = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        tvRefundReasonView.setOnClickListener(null);
        tvRefundReasonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
