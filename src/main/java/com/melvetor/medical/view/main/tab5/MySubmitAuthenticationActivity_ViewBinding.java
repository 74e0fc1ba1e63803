/*
 * Binds MySubmitAuthenticationActivity to its layout. It looks up the status bar, title and both
 * input fields by id and stores them in the activity's fields. It routes clicks on back and
 * al_submit, through debounced listeners, to the single onViewClicked(View), which tells them
 * apart by view id. unbind undoes every step and throws if the binding was already cleared. The
 * two button views are stored only so their listeners can be removed later.
 */
package com.melvetor.medical.view.main.tab5;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MySubmitAuthenticationActivity_ViewBinding implements Unbinder {
    private MySubmitAuthenticationActivity target;

    private View view7f090141;
    /**
     * The submit button, kept so that unbind can remove its listener.
     */
    private View view7f09011a;

    public MySubmitAuthenticationActivity_ViewBinding(MySubmitAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below throws if its id is missing from source, naming the member in the
     * message.
     */
    public MySubmitAuthenticationActivity_ViewBinding(final MySubmitAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
        target.etPatientIDCard = Utils.findRequiredViewAsType(source, R.id.et_patient_IDCard, "field 'etPatientIDCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted reset runs, so
        // a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_submit, "method 'onViewClicked'");
        view7f09011a = view;
        // Same debounced forwarding for submit, which keeps a double tap from sending the
        // verification request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySubmitAuthenticationActivity target = this.target;
        // A null target means this binding was already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.etPatientName = null;
        target.etPatientIDCard = null;

        // Detaching both listeners drops the anonymous classes' reference to the activity, so the
        // views no longer keep it reachable.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
    }
}
