/*
 * Binds AddTimeAxisActivity's annotated fields to views looked up by id in a source view, and
 * routes clicks on the back, text, visibility and publish views to onViewClicked through
 * DebouncingOnClickListener. The constructor does all lookups, and a missing required view fails
 * there. unbind reverses every binding and may run only once.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddTimeAxisActivity_ViewBinding implements Unbinder {
    private AddTimeAxisActivity target;

    /**
     * The four clickable views are kept so unbind can remove their click listeners.
     */
    private View view7f090073;
    private View view7f09019c;
    private View view7f090432;
    private View view7f0900a2;

    @UiThread
    public AddTimeAxisActivity_ViewBinding(AddTimeAxisActivity target) {
        // With no source given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTimeAxisActivity_ViewBinding(final AddTimeAxisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_time_axis, "field 'etTimeAxis' and method 'onViewClicked'");
        target.etTimeAxis = Utils.castView(view, R.id.et_time_axis, "field 'etTimeAxis'", EditText.class);
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.ll_who_see, "field 'llWhoSee' and method 'onViewClicked'");
        target.llWhoSee = Utils.castView(view, R.id.ll_who_see, "field 'llWhoSee'", LinearLayout.class);
        view7f090432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
        target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJurisdiction = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'tvJurisdiction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTimeAxisActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.back = null;
        target.title = null;
        target.etTimeAxis = null;
        target.gridView = null;
        target.llWhoSee = null;
        target.btnPublish = null;
        target.tvJurisdiction = null;

        // Detaching listeners drops the anonymous listeners that hold the activity as target.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f090432.setOnClickListener(null);
        view7f090432 = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
    }
}
