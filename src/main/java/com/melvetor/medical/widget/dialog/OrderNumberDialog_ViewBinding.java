/*
 * Binds the thirteen views that OrderNumberDialog declares with BindView, looking each one up by
 * id in the dialog's decor view and casting it to its declared type. No click handlers are wired
 * here; the cancel action and radio listener are set in the dialog's onCreate. unbind clears every
 * field and can run only once.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OrderNumberDialog_ViewBinding implements Unbinder {
    private OrderNumberDialog target;

    @UiThread
    public OrderNumberDialog_ViewBinding(OrderNumberDialog target) {
        // The one-argument form searches the window's decor view, so it works only after
        // setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderNumberDialog_ViewBinding(final OrderNumberDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so the layout must keep all thirteen ids.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
        target.ivWeChatQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrCode, "field 'ivWeChatQrCode'", ImageView.class);
        target.ivAlipayQrCode = Utils.findRequiredViewAsType(source, R.id.iv_alipay_qrCode, "field 'ivAlipayQrCode'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tvOrderAmount'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.rbAiJia = Utils.findRequiredViewAsType(source, R.id.rb_aiJia, "field 'rbAiJia'", RadioButton.class);
        target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.llAiJiaQrCode = Utils.findRequiredViewAsType(source, R.id.ll_aiJia_qrCode, "field 'llAiJiaQrCode'", LinearLayout.class);
        target.llAliPayQrCode = Utils.findRequiredViewAsType(source, R.id.ll_aliPay_qrCode, "field 'llAliPayQrCode'", LinearLayout.class);
        target.llWeChantQrCode = Utils.findRequiredViewAsType(source, R.id.ll_weChant_qrCode, "field 'llWeChantQrCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNumberDialog target = this.target;
        // Target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the dialog's references to its views.
        target.ivQrCode = null;
        target.ivWeChatQrCode = null;
        target.ivAlipayQrCode = null;
        target.tvProductName = null;
        target.tvOrderAmount = null;
        target.tvCancel = null;
        target.rbAiJia = null;
        target.rbZfb = null;
        target.rbWx = null;
        target.rg = null;
        target.llAiJiaQrCode = null;
        target.llAliPayQrCode = null;
        target.llWeChantQrCode = null;
    }
}
