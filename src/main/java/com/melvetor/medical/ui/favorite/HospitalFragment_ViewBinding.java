/*
 * Links HospitalFragment's rvHospital field to the RecyclerView with id rv_hospital in a given
 * root view, and clears it on unbind. The lookup fails with an exception naming the field if the
 * view is missing or of another type, and unbind throws if called a second time.
 */
package com.melvetor.medical.ui.favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HospitalFragment_ViewBinding implements Unbinder {
    private HospitalFragment target;

    @UiThread
    public HospitalFragment_ViewBinding(HospitalFragment target, View source) {
        this.target = target;

        target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHospital = null;
    }
}
