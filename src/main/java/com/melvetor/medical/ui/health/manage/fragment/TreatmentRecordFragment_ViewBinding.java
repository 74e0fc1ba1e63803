/*
 * Binds rvRecord from the fragment's root view by id, failing with a message that names the field
 * if no RecyclerView has that id, and clears it again on unbind.
 */
package com.melvetor.medical.ui.health.manage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TreatmentRecordFragment_ViewBinding implements Unbinder {
    private TreatmentRecordFragment target;

    public TreatmentRecordFragment_ViewBinding(TreatmentRecordFragment target, View source) {
        this.target = target;

        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TreatmentRecordFragment target = this.target;
        // unbind works once: the target is cleared before the field, so a second call throws
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecord = null;
    }
}
