/*
 * Connects ConfinementRegionPopupWindow's two RecyclerView fields to the layout and routes a
 * debounced click on the ll view to onViewClicked(). unbind may be called once: it nulls the
 * target, clears both fields and removes the listener. A second call throws IllegalStateException.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConfinementRegionPopupWindow_ViewBinding implements Unbinder {
    private ConfinementRegionPopupWindow target;

    /**
     * Held only so that unbind can detach its listener.
     */
    private View view7f090450;

    public ConfinementRegionPopupWindow_ViewBinding(final ConfinementRegionPopupWindow target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception naming the field when the id is absent or the view is not
        // a RecyclerView.
        target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
        view7f090450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfinementRegionPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProvince = null;
        target.rvCity = null;

        view7f090450.setOnClickListener(null);
        view7f090450 = null;
    }
}
