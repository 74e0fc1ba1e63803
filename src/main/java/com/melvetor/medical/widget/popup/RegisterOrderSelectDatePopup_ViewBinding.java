/*
 * Wires the views of RegisterOrderSelectDatePopup into its fields by id and routes clicks on five
 * of them to onViewClicked. The clicked view is passed on so that method's switch can branch on
 * its id. The clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind then clears the popup's view fields and may run only once per binding.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class RegisterOrderSelectDatePopup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private RegisterOrderSelectDatePopup target;

    /**
     * The five clickable views, held only so unbind can remove their listeners.
     */
    private View view7f090118;
    private View view7f0900bc;
    private View view7f090dcf;
    private View view7f090b82;
    private View view7f090450;

    @UiThread
    public RegisterOrderSelectDatePopup_ViewBinding(final RegisterOrderSelectDatePopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView and the cast helpers fail with the given description if an id is absent
        // from source or has the wrong type, so every listed view must exist in the layout.
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        // A view that both fills a field and takes clicks is looked up once, then cast, stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.al_startDate, "field 'alStartDate' and method 'onViewClicked'");
        target.alStartDate = Utils.castView(view, R.id.al_startDate, "field 'alStartDate'", AnsenLinearLayout.class);
        view7f090118 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not open two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.al_endDate, "field 'alEndDate' and method 'onViewClicked'");
        target.alEndDate = Utils.castView(view, R.id.al_endDate, "field 'alEndDate'", AnsenLinearLayout.class);
        view7f0900bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f090dcf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        view7f090b82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
        target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
        view7f090450 = view;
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
        RegisterOrderSelectDatePopup target = this.target;
        // A second unbind throws IllegalStateException instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDate = null;
        target.tvStartDate = null;
        target.alStartDate = null;
        target.tvEndDate = null;
        target.alEndDate = null;
        target.tvReset = null;
        target.tvEnsure = null;
        target.ll = null;

        // Each anonymous listener holds the final target, so removing the listeners stops the
        // views from keeping the popup reachable.
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
        view7f0900bc.setOnClickListener(null);
        view7f0900bc = null;
        view7f090dcf.setOnClickListener(null);
        view7f090dcf = null;
        view7f090b82.setOnClickListener(null);
        view7f090b82 = null;
        view7f090450.setOnClickListener(null);
        view7f090450 = null;
    }
}
