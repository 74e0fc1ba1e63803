/*
 * Binds a BuyGoodsActivity's views to its fields and routes clicks on four views to its single
 * onViewClicked method, as a ButterKnife Unbinder. The constructor looks up every view by id under
 * a source view and fails at once if one is missing or has the wrong type. The views that get a
 * click listener are also kept in private fields, so unbind can detach those listeners later. Call
 * unbind at most once after construction: it nulls the activity's view fields and clears every
 * listener, and a second call throws.
 */
package com.melvetor.medical.view.buygood;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
  private BuyGoodsActivity target;

  private View view7f0903e2;

  private View view7f090073;

  private View view7f09008e;

  private View view7f0902c0;

  @UiThread
  public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target) {
    // Searches the whole window's decor view, so the activity must have set its content view
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoodsActivity_ViewBinding(final BuyGoodsActivity target, View source) {
    // Kept so unbind can clear the same activity; a null here later marks the bindings as already
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view cannot be cast; the quoted
    // description is only used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound as a plain View, so no cast is checked for this one.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.iv_tp = Utils.findRequiredViewAsType(source, R.id.iv_tp, "field 'iv_tp'", ImageView.class);
    target.tv_bt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tv_bt'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address_details = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tv_address_details'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_yf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tv_yf'", TextView.class);
    target.tv_fp_line = Utils.findRequiredViewAsType(source, R.id.tv_fp_line, "field 'tv_fp_line'", TextView.class);
    target.ll_bj_fp = Utils.findRequiredViewAsType(source, R.id.ll_bj_fp, "field 'll_bj_fp'", LinearLayout.class);
    target.tv_fp_lx = Utils.findRequiredViewAsType(source, R.id.tv_fp_lx, "field 'tv_fp_lx'", TextView.class);
    target.tv_fp_tt = Utils.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tv_fp_tt'", TextView.class);
    target.tv_fp_sh = Utils.findRequiredViewAsType(source, R.id.tv_fp_sh, "field 'tv_fp_sh'", TextView.class);
    target.rg_kfp = Utils.findRequiredViewAsType(source, R.id.rg_kfp, "field 'rg_kfp'", RadioGroup.class);
    target.rb_ok = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rb_ok'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    // ll_select is both a field and a click target, so it is found once, then cast for the field,
    // and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view7f0903e2 = view;
    // The debouncing listener drops a click that follows another too quickly. All four listeners
    // call the same onViewClicked, which has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", RelativeLayout.class);
    // back, bt_zhifu and iv_select_fp get only a listener and no activity field; the local view
    // variable is reused for each of them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zhifu, "method 'onViewClicked'");
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_fp, "method 'onViewClicked'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsActivity target = this.target;
    // Stops a second unbind from running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so any use of these fields after unbind sees
    // null.
    target.title = null;
    target.statusBarView = null;
    target.iv_tp = null;
    target.tv_bt = null;
    target.tv_money = null;
    target.tv_name_phone = null;
    target.tv_address_details = null;
    target.tv_all_money = null;
    target.tv_yf = null;
    target.tv_fp_line = null;
    target.ll_bj_fp = null;
    target.tv_fp_lx = null;
    target.tv_fp_tt = null;
    target.tv_fp_sh = null;
    target.rg_kfp = null;
    target.rb_ok = null;
    target.rb_no = null;
    target.ll_select = null;
    target.ll_address = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}
