/*
 * Connects the activity's annotated fields and its click method to views in its layout, and later
 * disconnects them. The views are looked up under the window's decor view, so the layout must be
 * set before this binding is made. Each required view is looked up and type-checked and then
 * stored on the target. The back button, the subscribe row and the team-member row each get a
 * debouncing listener that forwards to onViewClicked. The binding keeps those three views so that
 * unbind can remove their listeners and null every field it set.
 */
package com.melvetor.medical.view.privatedoctor.details;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrivateDoctorTeamDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which marks the binding as cleared.
     */
    private PrivateDoctorTeamDetailsActivity target;

    /**
     * The back button view, kept only so unbind can remove its click listener.
     */
    private View view7f090073;
    /**
     * The subscribe row, which has no field on the activity; it is kept here so unbind can remove
     * its listener.
     */
    private View view7f090403;
    /**
     * The team-member row, kept for the same reason as the subscribe row.
     */
    private View view7f09040a;

    @UiThread
    public PrivateDoctorTeamDetailsActivity_ViewBinding(PrivateDoctorTeamDetailsActivity target) {
        // Uses the window's decor view as the lookup root. That view holds the layout only after
        // setContentView, which is why onCreate binds after setting the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateDoctorTeamDetailsActivity_ViewBinding(final PrivateDoctorTeamDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails at once with an error built from the description string. Without that
        // check, a null would surface later in a click or a callback.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090073 = view;
        // Clicks pass through ButterKnife's debouncing listener before reaching the activity's own
        // AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The layout id spelled "recycleView" is bound to the field named recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
        target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
        target.circleOnlineDoctor = Utils.findRequiredViewAsType(source, R.id.circle_online_doctor, "field 'circleOnlineDoctor'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
        target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
        target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_teamNum, "field 'tvTeamNum'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_serviceCount, "field 'tvServiceCount'", TextView.class);
        // The status bar spacer is kept as a plain View, so no cast is needed.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");

        // This row has only a click method and no field, so it is found without a type check and
        // kept only in this class.
        view = Utils.findRequiredView(source, R.id.ll_subscribe, "method 'onViewClicked'");
        view7f090403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teamMember, "method 'onViewClicked'");
        view7f09040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing the target first makes a second unbind throw instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        PrivateDoctorTeamDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field set in the constructor so the activity no longer holds the views after
        // unbinding.
        target.back = null;
        target.title = null;
        target.recyclerView = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.tv_five = null;
        target.circleOnlineDoctor = null;
        target.tvDoctorName = null;
        target.tv_ks = null;
        target.tv_hospital = null;
        target.tvTitle = null;
        target.tagFlowLayout = null;
        target.nestFullListView = null;
        target.tvTeamNum = null;
        target.tvEvaluate = null;
        target.tvServiceCount = null;
        target.statusBarView = null;

        // Removes each listener before dropping the view reference. This stops the views from
        // keeping the activity reachable through the anonymous listeners.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f090403.setOnClickListener(null);
        view7f090403 = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
    }
}
