/*
 * Connects MyDoctorActivity to its layout. The constructor finds the status bar, title and
 * RecyclerView by id and stores them in the activity's fields. It also gives back a debounced
 * listener that calls the no-argument onViewClicked. unbind clears those fields and the listener,
 * and throws if called a second time.
 */
package com.melvetor.medical.view.main.tab5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyDoctorActivity_ViewBinding implements Unbinder {
    private MyDoctorActivity target;

    private View view7f090141;

    /**
     * Looks views up under the window's decor view, so the content view must already be set.
     */
    public MyDoctorActivity_ViewBinding(MyDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDoctorActivity_ViewBinding(final MyDoctorActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyDoctorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.rvDoctor = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
