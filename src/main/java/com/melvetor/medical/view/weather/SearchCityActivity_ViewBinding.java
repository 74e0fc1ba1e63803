/*
 * Binds SearchCityActivity's status bar view, search field and list, and routes clicks on the
 * search field and the cancel view to onViewClicked. unbind clears the fields and detaches both
 * listeners, and it may run only once.
 */
package com.melvetor.medical.view.weather;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
    private SearchCityActivity target;

    /**
     * These keep the two clickable views so unbind can remove their listeners. The cancel view has
     * no field in the activity.
     */
    private View view0919;

    private View view256b;

    public SearchCityActivity_ViewBinding(SearchCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The search field is both stored as a field and given a click listener, so it is looked
        // up once and cast from the same view.
        view = Utils.findRequiredView(source, R.id.et_search_city, "field 'etSearchCity' and method 'onViewClicked'");
        target.etSearchCity = Utils.castView(view, R.id.et_search_city, "field 'etSearchCity'", EditText.class);
        view0919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view256b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchCityActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.etSearchCity = null;
        target.recyclerView = null;

        // Clearing the listeners drops their references back to the activity.
        view0919.setOnClickListener(null);
        view0919 = null;
        view256b.setOnClickListener(null);
        view256b = null;
    }
}
