/*
 * Binds ConsultationComprehensivePopupWindow's recyclerView and sends a debounced click on the ll
 * view to onViewClicked(). unbind works only once: it clears the target reference and the field
 * and removes the listener. It throws IllegalStateException if called again.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ConsultationComprehensivePopupWindow_ViewBinding implements Unbinder {
    private ConsultationComprehensivePopupWindow target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View view7f090450;

    public ConsultationComprehensivePopupWindow_ViewBinding(final ConsultationComprehensivePopupWindow target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field if the layout lacks this id or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll, "method 'onViewClicked'");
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
        ConsultationComprehensivePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090450.setOnClickListener(null);
        view7f090450 = null;
    }
}
