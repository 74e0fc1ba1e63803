/*
 * Binds SelectCityActivity's two region lists, status bar placeholder and title into its fields,
 * and routes debounced clicks on the back view to onViewClicked. The title id comes from
 * butterknife's own R class rather than the app's. unbind may run once: it nulls the fields and
 * removes the click listener, and a second call throws IllegalStateException.
 */
package com.melvetor.medical.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    /**
     * Back view kept so unbind can remove its listener.
     */
    private View view7f090141;

    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // Searches from the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from source, naming the field in the
        // message.
        target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.rvProvince = null;
        target.rvCity = null;
        target.statusBarView = null;
        target.title = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
