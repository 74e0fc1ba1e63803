/*
 * Connects SelectDepartmentsActivity's annotated fields to views looked up by id in the layout.
 * Clicks on the back icon, the confirm button and the search box all go to onViewClicked through
 * DebouncingOnClickListener. The three clickable views are kept in fields so that unbind can
 * detach their listeners and clear every reference. unbind must be called at most once.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectDepartmentsActivity_ViewBinding implements Unbinder {
    private SelectDepartmentsActivity target;

    /**
     * Held only so that unbind can remove the click listeners; the search box has no matching
     * field in the activity.
     */
    private View view7f090073;
    private View view7f0900a8;
    private View view7f0906e9;

    @UiThread
    public SelectDepartmentsActivity_ViewBinding(SelectDepartmentsActivity target) {
        // Uses the window's decor view as the root, so every looked-up id must exist somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDepartmentsActivity_ViewBinding(final SelectDepartmentsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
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
        target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
        target.mainRecyclerviewAll = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewAll, "field 'mainRecyclerviewAll'", RecyclerView.class);
        target.mainRecyclerviewDetail = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewDetail, "field 'mainRecyclerviewDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure_sure, "field 'btnSureSure' and method 'onViewClicked'");
        target.btnSureSure = Utils.castView(view, R.id.btn_sure_sure, "field 'btnSureSure'", Button.class);
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box gets only a click binding and no field, so the activity reaches it solely
        // through onViewClicked.
        view = Utils.findRequiredView(source, R.id.search_box_bg, "method 'onViewClicked'");
        view7f0906e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDepartmentsActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.relSearch = null;
        target.mainRecyclerviewAll = null;
        target.mainRecyclerviewDetail = null;
        target.btnSureSure = null;

        // Removing the listeners drops their references to target, so the views no longer point
        // back to the activity.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0906e9.setOnClickListener(null);
        view7f0906e9 = null;
    }
}
