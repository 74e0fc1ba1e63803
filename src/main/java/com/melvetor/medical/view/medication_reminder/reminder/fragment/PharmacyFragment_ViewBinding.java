/*
 * Connects PharmacyFragment's two view fields to views found under a root view, and clears them
 * again on unbind.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PharmacyFragment_ViewBinding implements Unbinder {
    private PharmacyFragment target;

    public PharmacyFragment_ViewBinding(PharmacyFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id fails here instead of leaving a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.rv_around = Utils.findRequiredViewAsType(source, R.id.rv_around, "field 'rv_around'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PharmacyFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.rv_around = null;
    }
}
