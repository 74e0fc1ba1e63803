/*
 * Binds RegisterOrderSelectPatientPopup's recyclerView field and routes clicks on R.id.ll to its
 * no-argument onViewClicked. unbind clears the field and that listener, and throws if it is called
 * a second time.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class RegisterOrderSelectPatientPopup_ViewBinding implements Unbinder {
    private RegisterOrderSelectPatientPopup target;

    private View view7f090450;

    @UiThread
    public RegisterOrderSelectPatientPopup_ViewBinding(final RegisterOrderSelectPatientPopup target, View source) {
        this.target = target;

        View view;
        // The recyclerView id comes from the imported com.luck.picture.lib R class, matching the
        // popup's field annotation; the click id comes from the app's R.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.ll, "method 'onViewClicked'");
        view7f090450 = view;
        // Debounced so that taps in quick succession reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterOrderSelectPatientPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090450.setOnClickListener(null);
        view7f090450 = null;
    }
}
