/*
 * Connects InviteFamilyMemberView to its layout. The constructor looks up each required view by
 * id, stores it in the target's fields and attaches click listeners that all forward to
 * onViewClicked. unbind reverses this. The view fields here keep the clickable views so unbind can
 * remove their listeners after it has nulled the target's own fields.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InviteFamilyMemberView_ViewBinding implements Unbinder {
  private InviteFamilyMemberView target;

  private View view2131299680;

  private View view2131297743;

  private View view2131297741;

  /**
   * Uses the view itself as the search root, which works because its layout is inflated directly
   * into it.
   */
  public InviteFamilyMemberView_ViewBinding(InviteFamilyMemberView target) {
    this(target, target);
  }

  public InviteFamilyMemberView_ViewBinding(final InviteFamilyMemberView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent.
    // tv_psw is both a field and a click source, so it is cast to TextView and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_psw, "field 'tvPsw' and method 'onViewClicked'");
    target.tvPsw = Utils.castView(view, R.id.tv_psw, "field 'tvPsw'", TextView.class);
    view2131299680 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable task runs, then passes the clicked view to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sms, "method 'onViewClicked'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFamilyMemberView target = this.target;
    // A second unbind throws, because target is set to null on the first call. Afterwards tvPsw
    // and ivQrCode are null on the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPsw = null;
    target.ivQrCode = null;

    view2131299680.setOnClickListener(null);
    view2131299680 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
  }
}
