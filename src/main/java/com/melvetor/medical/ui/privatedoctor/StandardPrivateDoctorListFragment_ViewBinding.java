/*
 * Binds the fragment's views by ID, hooks the search entry to onViewClicked, and clears all of it
 * on unbind. The constructor assigns each bound field from the source view, and unbind sets every
 * field it set back to null and removes the click listener.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConsultationSelectConditionLayout;
import com.google.android.material.appbar.AppBarLayout;

public class StandardPrivateDoctorListFragment_ViewBinding implements Unbinder {

    private StandardPrivateDoctorListFragment target;
    /**
     * Kept so unbind can remove the click listener installed on it.
     */
    private View alSearchView;

    public StandardPrivateDoctorListFragment_ViewBinding(StandardPrivateDoctorListFragment target, View source) {
        this.target = target;

        // Each lookup fails if the ID is missing from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rvHotDepartment = Utils.findRequiredViewAsType(source, R.id.rv_hot_department, "field 'rvHotDepartment'", RecyclerView.class);
        target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
        target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
        alSearchView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        StandardPrivateDoctorListFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws, and the binder stops
        // holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHotDepartment = null;
        target.rvConsultationDoctor = null;
        target.selectConditionLayout = null;
        target.appBarLayout = null;
        target.coordinatorLayout = null;

        alSearchView.setOnClickListener(null);
        alSearchView = null;
    }
}
