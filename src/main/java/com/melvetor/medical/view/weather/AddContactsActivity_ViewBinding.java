/*
 * Binds the add-contacts screen's views and click handlers into an AddContactsActivity and
 * releases them again. The constructor looks up each view by id under a root view, stores it in
 * the activity's fields and routes five clickable views to the one onViewClicked method. unbind
 * reverses that work. It may run only once per binding, and after it runs the activity's view
 * fields are null.
 */
package com.melvetor.medical.view.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddContactsActivity_ViewBinding implements Unbinder {
    private AddContactsActivity target;

    /**
     * Each view that gets a click listener is kept in one of these fields, so that unbind can
     * remove the listener even from views the activity holds no field for.
     */
    private View view1608;

    private View view07ab;

    private View view2108;

    private View view0219;

    private View view1c1e;

    public AddContactsActivity_ViewBinding(AddContactsActivity target) {
        // The window's decor view is used as the search root, so every bound id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public AddContactsActivity_ViewBinding(final AddContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, so a layout without any of these views
        // fails here at bind time rather than later with a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view is looked up once and used twice. It is cast into the activity's field, and it
        // is also kept untyped so its listener can be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onViewClicked'");
        target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        view1608 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks, so a double tap does not
        // run onViewClicked twice. Every clickable view shares the same handler, which tells them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view07ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contactsName, "field 'etContactsName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cityName, "field 'tvCityName' and method 'onViewClicked'");
        target.tvCityName = Utils.castView(view, R.id.tv_cityName, "field 'tvCityName'", TextView.class);
        view2108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back and search views have no field in the activity. Only their listeners are wired,
        // and they are tracked here so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view0219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
        view1c1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddContactsActivity target = this.target;
        // A second unbind on the same binding throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tv_complete = null;
        target.tv_delete = null;
        target.etContactsName = null;
        target.tvCityName = null;
        target.recyclerView = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and
        // nulling the field lets the view itself be released.
        view1608.setOnClickListener(null);
        view1608 = null;
        view07ab.setOnClickListener(null);
        view07ab = null;
        view2108.setOnClickListener(null);
        view2108 = null;
        view0219.setOnClickListener(null);
        view0219 = null;
        view1c1e.setOnClickListener(null);
        view1c1e = null;
    }
}
