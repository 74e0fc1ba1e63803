/*
 * Binds WeatherCityActivity's status bar view, title, add icon, list and location label, and
 * routes clicks on the add icon and the back view to onViewClicked. The constructor finds each
 * view under the decor view and fails at once if one is missing. unbind nulls the activity's
 * fields and removes both listeners. It may run only once.
 */
package com.melvetor.medical.view.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class WeatherCityActivity_ViewBinding implements Unbinder {
    private WeatherCityActivity target;

    /**
     * These fields hold the two clickable views so unbind can detach their listeners. The back
     * view is kept only here, since the activity has no field for it.
     */
    private View view59d4;

    private View view0219;

    public WeatherCityActivity_ViewBinding(WeatherCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeatherCityActivity_ViewBinding(final WeatherCityActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The add icon is looked up once, cast into the activity's ivWrite field, and kept untyped
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
        target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        view59d4 = view;
        // The debouncing listener filters rapid repeat taps, so one quick double tap does not
        // start AddCityActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view0219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeatherCityActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.ivWrite = null;
        target.recyclerView = null;
        target.tvLocationAddress = null;

        // Detaching the listeners drops their references to the activity.
        view59d4.setOnClickListener(null);
        view59d4 = null;
        view0219.setOnClickListener(null);
        view0219 = null;
    }
}
