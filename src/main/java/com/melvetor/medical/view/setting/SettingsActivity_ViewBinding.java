/*
 * Binds the settings screen's status, cache-size, account-binding and checkbox views, and routes
 * fourteen clickable ids to onViewClicked in one loop. The id array and the view array share
 * indexes, so unbind() can detach each listener by position.
 */
package com.melvetor.medical.view.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds the settings views, and wires every row listed in SettingsActivity's @OnClick to
 * onViewClicked. unbind() undoes both and may run only once.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * Its order decides which clickViews slot each view takes; adding a click target here is
     * enough, provided SettingsActivity's onViewClicked handles the new id.
     */
    private static final int[] CLICK_IDS = {R.id.back, R.id.rl_about, R.id.rl_zhuxiao, R.id.rl_ystk, R.id.rl_password,
            R.id.rl_huancun, R.id.rl_flsm, R.id.rl_person_info, R.id.tv_finsh_login, R.id.rl_cz_zn, R.id.rl_weixin,
            R.id.rl_yhxy, R.id.rl_qq, R.id.rl_fenxiang};
    /**
     * Sized from CLICK_IDS so both arrays always have the same length; the array itself stays, and
     * only its entries are nulled on unbind.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        target.tv_huancun_size = Utils.findRequiredViewAsType(source, R.id.tv_huancun_size, "field 'tv_huancun_size'", TextView.class);
        target.tv_qq_bd = Utils.findRequiredViewAsType(source, R.id.tv_qq_bd, "field 'tv_qq_bd'", TextView.class);
        target.tv_wx_bd = Utils.findRequiredViewAsType(source, R.id.tv_wx_bd, "field 'tv_wx_bd'", TextView.class);
        target.cbReceiveSos = Utils.findRequiredViewAsType(source, R.id.cb_receive_sos, "field 'cbReceiveSos'", CheckBox.class);
        target.cbElderly = Utils.findRequiredViewAsType(source, R.id.cb_elderly, "field 'cbElderly'", CheckBox.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // A required lookup throws if any listed id is missing from the layout.
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Once the first unbind() has nulled every slot, a second call would fail on clickViews;
        // this check throws a clear error first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.ll_write = null;
        target.tv_huancun_size = null;
        target.tv_qq_bd = null;
        target.tv_wx_bd = null;
        target.cbReceiveSos = null;
        target.cbElderly = null;
        for (int i = 0; i < clickViews.length; i++) {
            // The slot is nulled after its listener is detached, so the array no longer holds the
            // old views.
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
