/*
 * Connects MedicineChestFragment to its inflated layout: the constructor looks up each view by id,
 * assigns it to the fragment's bound fields, and sends clicks on back and ll_write to
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears the fragment's fields and drops the target, and a second call throws.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MedicineChestFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind uses this as its guard against a second call.
     */
    private MedicineChestFragment target;

    /**
     * Holds the back view so that unbind can remove its click listener.
     */
    private View view7f090141;

    /**
     * Holds the ll_write view so that unbind can remove its click listener.
     */
    private View view7f090614;

    @UiThread
    public MedicineChestFragment_ViewBinding(final MedicineChestFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the quoted description names the field
        // in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090141 = view;
        // Butterknife's DebouncingOnClickListener drops a click that comes right after another, so
        // a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        // ll_write has no field on the fragment; it is looked up only to take clicks.
        view = Utils.findRequiredView(source, R.id.ll_write, "method 'onViewClicked'");
        view7f090614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineChestFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.back = null;
        target.title = null;
        target.tvRight = null;
        target.ivWrite = null;
        target.rvCategory = null;
        target.rvMedicine = null;
        target.rvUser = null;

        // Removing the listeners stops the views from holding a reference to the fragment through
        // the click handlers.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
    }
}
