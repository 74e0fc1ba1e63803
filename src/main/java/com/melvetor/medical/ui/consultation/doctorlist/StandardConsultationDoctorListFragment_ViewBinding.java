/*
 * Binds the fragment's views and click handlers for it. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and wires the two clickable views to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners, so the
 * fragment's view fields are null before construction and again after unbind.
 */
package com.melvetor.medical.ui.consultation.doctorlist;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.google.android.material.appbar.AppBarLayout;

public class StandardConsultationDoctorListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private StandardConsultationDoctorListFragment target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View alSearchView;
    private View ivBannerView;

    public StandardConsultationDoctorListFragment_ViewBinding(final StandardConsultationDoctorListFragment target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is missing or is of another
        // type.
        target.rvHotDepartment = Utils.findRequiredViewAsType(source, R.id.rv_hot_department, "field 'rvHotDepartment'", RecyclerView.class);
        target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
        target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
        alSearchView = view;
        // The debouncing listener ignores a click that arrives right after another, so rapid taps
        // do not open several screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_banner, "method 'onViewClicked'");
        ivBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StandardConsultationDoctorListFragment target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotDepartment = null;
        target.rvConsultationDoctor = null;
        target.selectConditionLayout = null;
        target.appBarLayout = null;
        target.coordinatorLayout = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        alSearchView.setOnClickListener(null);
        alSearchView = null;
        ivBannerView.setOnClickListener(null);
        ivBannerView = null;
    }
}
