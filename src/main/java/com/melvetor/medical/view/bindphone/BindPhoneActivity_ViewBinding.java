/*
 * Wires BindPhoneActivity's annotated fields to views in the layout and routes clicks on four
 * views to its onViewClicked. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the id is absent or the view has the wrong type, and the error names
 * the field. The clickable views are also held here so unbind can detach their listeners and null
 * every reference; a second unbind throws.
 */
package com.melvetor.medical.view.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * Click targets held only so unbind can remove their listeners. back has no field on the
     * activity, so view7f090141 is the only reference to it here.
     */
    private View view7f090174;
    private View view7f0903a7;
    private View view7f090e7c;
    private View view7f090141;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // bt_send is both a field and a click target. It is found untyped and then cast, so the
        // same View gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
        target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", TextView.class);
        view7f090174 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_delete, "field 'ivLoginDelete' and method 'onViewClicked'");
        target.ivLoginDelete = Utils.castView(view, R.id.iv_login_delete, "field 'ivLoginDelete'", ImageView.class);
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tj_wj, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_tj_wj, "field 'tvBind'", TextView.class);
        view7f090e7c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back is looked up only to attach its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // target doubles as the bound flag. It is cleared first, so a repeat unbind throws here
        // instead of nulling again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.et_phone = null;
        target.et_code = null;
        target.bt_send = null;
        target.ivLoginDelete = null;
        target.tvBind = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold a path back to the activity.
        view7f090174.setOnClickListener(null);
        view7f090174 = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f090e7c.setOnClickListener(null);
        view7f090e7c = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
