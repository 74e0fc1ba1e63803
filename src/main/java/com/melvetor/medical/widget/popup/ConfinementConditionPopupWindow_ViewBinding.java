/*
 * Wires ConfinementConditionPopupWindow to its layout. The constructor looks up the two
 * TagFlowLayout fields and attaches debouncing click listeners for reset, confirm and the ll area.
 * All three listeners route to the single onViewClicked(View), which switches on the view id.
 * unbind reverses this once: it clears the target's fields and detaches each listener, so the
 * views no longer reference the popup.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConfinementConditionPopupWindow_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call can be detected.
     */
    private ConfinementConditionPopupWindow target;

    /**
     * The three clicked views are kept only so that unbind can remove their listeners.
     */
    private View view7f090dcf;
    private View view7f090b82;
    private View view7f090450;

    public ConfinementConditionPopupWindow_ViewBinding(final ConfinementConditionPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is of another type.
        target.tagPrice = Utils.findRequiredViewAsType(source, R.id.tag_price, "field 'tagPrice'", TagFlowLayout.class);
        target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view7f090dcf = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap on
        // confirm cannot fire the callback and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
        view7f090b82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
        view7f090450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfinementConditionPopupWindow target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagPrice = null;
        target.tagTitle = null;

        view7f090dcf.setOnClickListener(null);
        view7f090dcf = null;
        view7f090b82.setOnClickListener(null);
        view7f090b82 = null;
        view7f090450.setOnClickListener(null);
        view7f090450 = null;
    }
}
