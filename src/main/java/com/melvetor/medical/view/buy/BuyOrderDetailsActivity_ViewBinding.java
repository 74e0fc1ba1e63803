/*
 * Connects BuyOrderDetailsActivity's annotated fields to views in the layout and sends clicks on
 * five views to its onViewClicked. When built from the activity alone, lookups run against the
 * window's decor view. Each required lookup throws if its id is absent or the view has another
 * type, and the error names the field. Views with a listener are held in fields so unbind can
 * clear those listeners; unbind then nulls every bound field and rejects a second call.
 */
package com.melvetor.medical.view.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BuyOrderDetailsActivity_ViewBinding implements Unbinder {
    private BuyOrderDetailsActivity target;

    /**
     * References to the five click targets, kept only for unbind. back and ll_call have no
     * activity field, so these are their only references here.
     */
    private View view7f090497;
    private View view7f09080e;
    private View view7f090bd6;
    private View view7f090efe;
    private View view7f090141;

    public BuyOrderDetailsActivity_ViewBinding(BuyOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuyOrderDetailsActivity_ViewBinding(final BuyOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields use findRequiredViewAsType, which checks the type in the same call.
        // statusBarView is kept as a bare View, so it needs no cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        // right is both a field and a click target. It is found untyped first, so the same View
        // can be cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view7f09080e = view;
        // Each click target gets its own debouncing listener. All of them forward to the one
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zhuangtai'", TextView.class);
        target.tv_sh_name = Utils.findRequiredViewAsType(source, R.id.tv_sh_name, "field 'tv_sh_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
        target.tv_spmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tv_spmc'", TextView.class);
        target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
        target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
        // tv_fp_look gets a listener like the others, so its clicks pass through onViewClicked and
        // its AntiShake check.
        view = Utils.findRequiredView(source, R.id.tv_fp_look, "field 'tv_fp_look' and method 'onViewClicked'");
        target.tv_fp_look = Utils.castView(view, R.id.tv_fp_look, "field 'tv_fp_look'", TextView.class);
        view7f090bd6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_fp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'll_fp'", LinearLayout.class);
        // tv_zhifu is the pay button. Its click reaches onViewClicked, which reads the order data
        // the activity loaded.
        view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tv_zhifu' and method 'onViewClicked'");
        target.tv_zhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
        view7f090efe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_zf = Utils.findRequiredViewAsType(source, R.id.ll_zf, "field 'll_zf'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_call is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuyOrderDetailsActivity target = this.target;
        // A null target means the bindings were already cleared. The target is nulled before
        // anything else, so a repeat call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.statusBarView = null;
        target.ll_write = null;
        target.right = null;
        target.iv_write = null;
        target.tv_money = null;
        target.tv_zhuangtai = null;
        target.tv_sh_name = null;
        target.tv_address = null;
        target.tv_ddh = null;
        target.tv_spmc = null;
        target.tv_kddh = null;
        target.tv_jysj = null;
        target.tv_fp_look = null;
        target.ll_fp = null;
        target.tv_zhifu = null;
        target.ll_zf = null;

        // Each stored click view drops its listener before its reference is cleared, which breaks
        // the listener's link back to the activity.
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f090bd6.setOnClickListener(null);
        view7f090bd6 = null;
        view7f090efe.setOnClickListener(null);
        view7f090efe = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
    }
}
