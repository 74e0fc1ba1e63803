/*
 * Links ElderlyConsultationDoctorListFragment to the views inside its root. It fills the two
 * lists, the filter panel, the app bar and the coordinator fields, and routes search clicks to
 * onViewClicked. unbind reverses this once.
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

public class ElderlyConsultationDoctorListFragment_ViewBinding implements Unbinder {
    private ElderlyConsultationDoctorListFragment target;

    /**
     * Keeps the search view so unbind can later remove the listener set on it.
     */
    private View view2131296530;

    /**
     * Only this constructor exists, taking the source view the ids are searched under. Each
     * required lookup throws if its id is missing or the view is of the wrong type.
     */
    public ElderlyConsultationDoctorListFragment_ViewBinding(final ElderlyConsultationDoctorListFragment target, View source) {
        this.target = target;

        View view;
        target.rvHotDepartment = Utils.findRequiredViewAsType(source, R.id.rv_hot_department, "field 'rvHotDepartment'", RecyclerView.class);
        target.rvConsultationDoctor = Utils.findRequiredViewAsType(source, R.id.rv_consultation_doctor, "field 'rvConsultationDoctor'", RecyclerView.class);
        target.selectConditionLayout = Utils.findRequiredViewAsType(source, R.id.selectConditionLayout, "field 'selectConditionLayout'", ConsultationSelectConditionLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
        view2131296530 = view;
        // The listener passes the clicked view through, so onViewClicked receives it and can
        // compare its id with al_search. Quick repeat clicks are dropped by the debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElderlyConsultationDoctorListFragment target = this.target;
        // Calling unbind again throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields means the fragment no longer refers to these views after
        // unbinding. Any callback that touches them after this point finds null.
        target.rvHotDepartment = null;
        target.rvConsultationDoctor = null;
        target.selectConditionLayout = null;
        target.appBarLayout = null;
        target.coordinatorLayout = null;

        // The listener is detached and the saved view dropped, so the button no longer refers back
        // to the fragment.
        view2131296530.setOnClickListener(null);
        view2131296530 = null;
    }
}
