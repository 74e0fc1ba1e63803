/*
 * Looks up the activity's status bar, title, search box, doctor list and refresh-layout views
 * under a source view, assigns them to the activity's fields, and forwards taps on the back view
 * to the activity's onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisterDoctorListActivity_ViewBinding implements Unbinder {
    private RegisterDoctorListActivity target;

    /**
     * Kept only so unbind can detach the back view's click listener.
     */
    private View view7f090141;

    public RegisterDoctorListActivity_ViewBinding(RegisterDoctorListActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs; each lookup requires its id to exist under that root.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterDoctorListActivity_ViewBinding(final RegisterDoctorListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etSearchDoctor = Utils.findRequiredViewAsType(source, R.id.et_search_doctor, "field 'etSearchDoctor'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap triggers only one
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterDoctorListActivity target = this.target;
        // Clearing target first makes a second unbind fail here rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.etSearchDoctor = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing the listener stops the back view's anonymous listener from keeping the activity
        // reachable.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
