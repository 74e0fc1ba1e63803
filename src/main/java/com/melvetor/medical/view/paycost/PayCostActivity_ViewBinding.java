/*
 * Connects PayCostActivity to its layout: the constructor looks up each bound view under the given
 * root, stores it in the activity's fields, and attaches click listeners that forward to
 * onViewClicked, while unbind reverses this. The one-argument constructor uses the window's decor
 * view as root, so it must run after setContentView. Each clickable view is also held in a private
 * field so unbind can detach its listener, including back, which has no field on the activity. A
 * binding is used once: after unbind the target is null and a second call throws.
 */
package com.melvetor.medical.view.paycost;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PayCostActivity_ViewBinding implements Unbinder {
    private PayCostActivity target;

    /**
     * Held only so unbind can remove the listeners; the activity's own fields are cleared
     * separately.
     */
    private View viewTabOne;
    private View viewTabTwo;
    private View viewTabThree;
    private View viewTabFour;
    private View viewBack;

    @UiThread
    public PayCostActivity_ViewBinding(PayCostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayCostActivity_ViewBinding(final PayCostActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout
        // or the view has another type, so dropping or retyping one of these views fails at bind
        // time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tab_one, "field 'tab_one' and method 'onViewClicked'");
        target.tab_one = Utils.castView(view, R.id.tab_one, "field 'tab_one'", RadioButton.class);
        viewTabOne = view;
        // DebouncingOnClickListener filters repeated taps before onViewClicked, which then applies
        // its own AntiShake check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tab_two' and method 'onViewClicked'");
        target.tab_two = Utils.castView(view, R.id.tab_two, "field 'tab_two'", RadioButton.class);
        viewTabTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_three, "field 'tab_three' and method 'onViewClicked'");
        target.tab_three = Utils.castView(view, R.id.tab_three, "field 'tab_three'", RadioButton.class);
        viewTabThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_four, "field 'tab_four' and method 'onViewClicked'");
        target.tab_four = Utils.castView(view, R.id.tab_four, "field 'tab_four'", RadioButton.class);
        viewTabFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // back is looked up only for its listener; PayCostActivity has no field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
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
        PayCostActivity target = this.target;
        // A null target marks a binding that was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second call hit the check above.
        this.target = null;

        target.title = null;
        target.tab_one = null;
        target.tab_two = null;
        target.tab_three = null;
        target.tab_four = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners drops the views' references to the activity through the
        // forwarding callbacks.
        viewTabOne.setOnClickListener(null);
        viewTabOne = null;
        viewTabTwo.setOnClickListener(null);
        viewTabTwo = null;
        viewTabThree.setOnClickListener(null);
        viewTabThree = null;
        viewTabFour.setOnClickListener(null);
        viewTabFour = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
