/*
 * Binds AskDetailsActivity's view fields to views found by id under a root view. It wires the
 * clicks of four views (tv_qzx, tv_pay, tv_fp_look and back) to onViewClicked. References to those
 * four views are kept so unbind can detach their listeners and null every field. It must be built
 * after the content view is set, and unbind can run only once per instance.
 */
package com.melvetor.medical.view.askdetials;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private AskDetailsActivity target;

    /**
     * The four clickable views, kept only so unbind can remove their listeners; back has no field
     * in the activity.
     */
    private View qzxView;
    private View payView;
    private View fpLookView;
    private View backView;

    @UiThread
    public AskDetailsActivity_ViewBinding(AskDetailsActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskDetailsActivity_ViewBinding(final AskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws when the id is missing or the view has the wrong
        // type, and the quoted text names the field in the message.
        target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
        // The clickable views are first found as plain Views, then cast into the field, so the
        // same view both fills the field and gets the listener; the description names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_qzx, "field 'tv_qzx' and method 'onViewClicked'");
        target.tv_qzx = Utils.castView(view, R.id.tv_qzx, "field 'tv_qzx'", TextView.class);
        qzxView = view;
        // This is ButterKnife's debouncing listener, and each bound click goes to the single
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tv_bt'", TextView.class);
        target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
        target.tv_zxys = Utils.findRequiredViewAsType(source, R.id.tv_zxys, "field 'tv_zxys'", TextView.class);
        target.tv_zxhb = Utils.findRequiredViewAsType(source, R.id.tv_zxhb, "field 'tv_zxhb'", TextView.class);
        target.tv_zxks = Utils.findRequiredViewAsType(source, R.id.tv_zxks, "field 'tv_zxks'", TextView.class);
        target.tv_zxsc = Utils.findRequiredViewAsType(source, R.id.tv_zxsc, "field 'tv_zxsc'", TextView.class);
        target.tv_zxfy = Utils.findRequiredViewAsType(source, R.id.tv_zxfy, "field 'tv_zxfy'", TextView.class);
        target.tv_dknl = Utils.findRequiredViewAsType(source, R.id.tv_dknl, "field 'tv_dknl'", TextView.class);
        target.ll_dk_nl = Utils.findRequiredViewAsType(source, R.id.ll_dk_nl, "field 'll_dk_nl'", LinearLayout.class);
        target.tv_yxsc = Utils.findRequiredViewAsType(source, R.id.tv_yxsc, "field 'tv_yxsc'", TextView.class);
        target.ll_yxsc = Utils.findRequiredViewAsType(source, R.id.ll_yxsc, "field 'll_yxsc'", LinearLayout.class);
        target.ll_zx_sc = Utils.findRequiredViewAsType(source, R.id.ll_zx_sc, "field 'll_zx_sc'", LinearLayout.class);
        target.tvSerObj = Utils.findRequiredViewAsType(source, R.id.tv_ser_obj, "field 'tvSerObj'", TextView.class);
        target.tvSerName = Utils.findRequiredViewAsType(source, R.id.tv_ser_name, "field 'tvSerName'", TextView.class);
        target.llSer = Utils.findRequiredViewAsType(source, R.id.ll_ser, "field 'llSer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fp_look, "field 'tv_fp_look' and method 'onViewClicked'");
        target.tv_fp_look = Utils.castView(view, R.id.tv_fp_look, "field 'tv_fp_look'", TextView.class);
        fpLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_fp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'll_fp'", LinearLayout.class);
        // back is bound only for its click and fills no field in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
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
        AskDetailsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer holds views after unbinding.
        target.ll_write = null;
        target.title = null;
        target.statusBarView = null;
        target.tv_zt = null;
        target.tv_qzx = null;
        target.tv_bt = null;
        target.tv_ddh = null;
        target.tv_zxys = null;
        target.tv_zxhb = null;
        target.tv_zxks = null;
        target.tv_zxsc = null;
        target.tv_zxfy = null;
        target.tv_dknl = null;
        target.ll_dk_nl = null;
        target.tv_yxsc = null;
        target.ll_yxsc = null;
        target.ll_zx_sc = null;
        target.tvSerObj = null;
        target.tvSerName = null;
        target.llSer = null;
        target.tvPay = null;
        target.tv_fp_look = null;
        target.ll_fp = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // back into the activity.
        qzxView.setOnClickListener(null);
        qzxView = null;
        payView.setOnClickListener(null);
        payView = null;
        fpLookView.setOnClickListener(null);
        fpLookView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
